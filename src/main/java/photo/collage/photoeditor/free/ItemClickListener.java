package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {


	final HostFragment host;

	ItemClickListener(HostFragment hostFragment) {
		this.host = hostFragment;
	}

	/**
	 * Clicks are ignored unless host.selectable; the folder is selected before it is opened.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (host.selectable) {
			host.selectItem(position);
			host.openFolder(host.folders.get(position).path);
			host.scrolling = false;
		}
	}
}
