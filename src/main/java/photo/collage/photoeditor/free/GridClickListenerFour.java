/*
 * Starts CollageEditorActivity4 with photo type 20 and the tapped frame id, then asks the owner to
 * show its interstitial.
 */
package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens the couple-collage editor on the tapped frame; grid position i is FrameData.ids[i]. */
class GridClickListenerFour implements AdapterView.OnItemClickListener {

	final SingleGridFrameActivity owner;

	GridClickListenerFour(SingleGridFrameActivity owner) {
		this.owner = owner;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 20);
		// A position past the end of FrameData.ids throws, so the grid's items must match that
		// array one to one.
		intent.putExtra("COLLAGE", FrameData.ids[position]);
		intent.setClass(owner, CollageEditorActivity4.class);
		owner.startActivity(intent);
		owner.showInterstitialAd();
	}
}
