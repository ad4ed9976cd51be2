package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {


	final HostFragment host;

	ItemClickListener(HostFragment hostFragment) {
		this.host = hostFragment;
	}

	/**
	 * paramLong holds the int position. Clicks are ignored unless host.selectable; the item is
	 * selected before its path is opened.
	 */
	public void onItemClick(AdapterView paramView, View paramInt2, int paramLong, long arg) {
		if (host.selectable) {
			host.selectItem(paramLong);
			host.openItem(host.items.get(paramLong).path);
			host.scrolling = false;
		}
	}
}
