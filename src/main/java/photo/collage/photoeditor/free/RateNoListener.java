package photo.collage.photoeditor.free;

import android.content.DialogInterface;

class RateNoListener implements DialogInterface.OnClickListener {

	final MultiGridStickerActivity owner;

	RateNoListener(MultiGridStickerActivity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		// do nothing
	}
}
