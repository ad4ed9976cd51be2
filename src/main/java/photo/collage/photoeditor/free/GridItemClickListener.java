/*
 * Passes the tapped creation to ShareActivity through static fields, not intent extras, so both
 * are set before startActivity runs.
 */
package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import photo.collage.model.CreationItem;

/** Opens the tapped creation in ShareActivity, then offers the interstitial. */
class GridItemClickListener implements AdapterView.OnItemClickListener {

	final CreationsActivity activity;

	GridItemClickListener(CreationsActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition returns the adapter's own item, so the adapter must hold CreationItem
		// objects or this cast throws.
		AppPaths.imagePath = ((CreationItem) parent.getItemAtPosition(position)).path;
		FilterConfig.startIndex = 1;
		activity.startActivity(new Intent(activity, ShareActivity.class));
		activity.showInterstitial();
	}
}
