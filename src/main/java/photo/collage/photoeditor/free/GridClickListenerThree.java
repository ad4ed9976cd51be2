package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridClickListenerThree implements AdapterView.OnItemClickListener {

	final SingleGridStickerActivity owner;

	GridClickListenerThree(SingleGridStickerActivity owner) {
		this.owner = owner;
	}

	/**
	 * The grid shows StickerIds.stickerIds, which PatternSwatchPanel pairs with FrameLayouts.ids.
	 * CollageEditorActivity3 ignores PHOTO_TYPE.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 0);
		intent.putExtra("COLLAGE", FrameLayouts.ids[position]);
		intent.setClass(owner, CollageEditorActivity3.class);
		owner.startActivity(intent);
		owner.showInterstitialAd();
	}
}
