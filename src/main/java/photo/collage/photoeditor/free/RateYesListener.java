package photo.collage.photoeditor.free;

import android.content.DialogInterface;

class RateYesListener implements DialogInterface.OnClickListener {

	final MultiGridStickerActivity owner;

	RateYesListener(MultiGridStickerActivity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		AppDiskStore.rateApp(owner.getApplicationContext());
	}
}
