/*
 * Passes the path at the tapped position in host.paths to host.pathCallback. Unlike folder item
 * clicks, it ignores host.selectable.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.AdapterView;

class StringItemClickListener implements AdapterView.OnItemClickListener {

	final HostFragment host;


	StringItemClickListener(HostFragment hostFragment) {
		this.host = hostFragment;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		host.pathCallback.onPathSelected(host.paths.get(position));
	}

}
