package photo.collage.photoeditor.free;

import android.content.DialogInterface;

class ShareNoListenerThree implements DialogInterface.OnClickListener {

	final SingleGridStickerActivity owner;

	ShareNoListenerThree(SingleGridStickerActivity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		// do nothing
	}
}
