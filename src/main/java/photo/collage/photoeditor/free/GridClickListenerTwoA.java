package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens CollageEditorActivity2 on the tapped heart template of the 3-photo grid. B and C do the
 * same for the 4- and 5-photo grids.
 */
class GridClickListenerTwoA implements AdapterView.OnItemClickListener {

	final TripleGridStickerActivity owner;
	private final int photoType;
	private final int[] collageIds;

	GridClickListenerTwoA(TripleGridStickerActivity owner) {
		this(owner, 30, CollageApplication.creative3Drawables);
	}

	GridClickListenerTwoA(TripleGridStickerActivity owner, int photoType, int[] collageIds) {
		this.owner = owner;
		this.photoType = photoType;
		this.collageIds = collageIds;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", photoType);
		intent.putExtra("COLLAGE", collageIds[position]);
		intent.setClass(owner, CollageEditorActivity2.class);
		owner.startActivity(intent);
		owner.showInterstitialAd();
	}
}
