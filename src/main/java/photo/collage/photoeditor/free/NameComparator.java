/*
 * Orders ItemData by name ignoring case, so "apple" sorts before "Banana"; compare just delegates
 * to compareNames.
 */
package photo.collage.photoeditor.free;

import java.util.Comparator;

class NameComparator implements Comparator<ItemData> {

	final HostFragment host;

	NameComparator(HostFragment hostFragment) {
		this.host = hostFragment;
	}

	public int compare(ItemData first, ItemData second) {
		return compareNames(first, second);
	}

	public int compareNames(ItemData first, ItemData second) {
		// A null name on either item throws NullPointerException.
		return first.getName().compareToIgnoreCase(second.getName());
	}

}
