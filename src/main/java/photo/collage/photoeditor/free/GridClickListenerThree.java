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
	 * PHOTO_TYPE is 10 x the frame's slot count; CollageEditorActivity3 ignores it.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		int collageId = FrameLayouts.ids[position];
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", FrameTemplates.slotCount(collageId) * 10);
		intent.putExtra("COLLAGE", collageId);
		intent.setClass(owner, CollageEditorActivity3.class);
		owner.startActivity(intent);
		owner.showInterstitialAd();
	}
}
