package photo.collage.photoeditor.free;

import android.content.DialogInterface;

class RateNoListenerThree implements DialogInterface.OnClickListener {

	final SingleGridStickerActivity owner;

	RateNoListenerThree(SingleGridStickerActivity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		// do nothing
	}
}
