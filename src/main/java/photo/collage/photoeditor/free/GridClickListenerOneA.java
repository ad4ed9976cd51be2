package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens CollageEditorActivity on the tapped template. The grid shows a CollageIconIds set, so the
 * position indexes the TextureIds set of the same photo type (TextureSwatchPanel pairs them).
 */
class GridClickListenerOneA implements AdapterView.OnItemClickListener {

	final MultiGridStickerActivity owner;
	private final int photoType;
	private final int[] collageIds;

	GridClickListenerOneA(MultiGridStickerActivity owner) {
		this(owner, 20, TextureIds.textureSet1Ids);
	}

	GridClickListenerOneA(MultiGridStickerActivity owner, int photoType, int[] collageIds) {
		this.owner = owner;
		this.photoType = photoType;
		this.collageIds = collageIds;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", photoType);
		intent.putExtra("COLLAGE", collageIds[position]);
		intent.setClass(owner, CollageEditorActivity.class);
		owner.startActivity(intent);
		owner.showInterstitialAd();
	}
}
