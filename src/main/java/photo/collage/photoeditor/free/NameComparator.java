package photo.collage.photoeditor.free;

import java.util.Comparator;

class NameComparator implements Comparator<ItemData> {

	final HostFragment host;

	NameComparator(HostFragment hostFragment) {
		this.host = hostFragment;
	}

	/**
	 * Orders by name ignoring case. A null name throws NullPointerException.
	 */
	public int compare(ItemData paramattribute1, ItemData paramattribute2) {
		return compareNames(paramattribute1, paramattribute2);
	}

	public int compareNames(ItemData paramattribute1, ItemData paramattribute2) {
		return paramattribute1.getName().compareToIgnoreCase(paramattribute2.getName());
	}

}
