package photo.collage.photoeditor.free;

import android.content.DialogInterface;

class ShareNoListener implements DialogInterface.OnClickListener {

	final MultiGridStickerActivity owner;

	ShareNoListener(MultiGridStickerActivity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		// do nothing
	}
}
