package photo.collage.photoeditor.free;

import android.content.DialogInterface;

class RateYesListenerThree implements DialogInterface.OnClickListener {

	final SingleGridStickerActivity owner;

	RateYesListenerThree(SingleGridStickerActivity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		AppDiskStore.rateApp(owner.getApplicationContext());
	}
}
