package photo.collage.photoeditor.free;

import android.app.Activity;
import android.content.DialogInterface;

/** "Yes" in a template screen's rate dialog: opens this app's store page. */
class RateYesListener implements DialogInterface.OnClickListener {
	final Activity owner;

	RateYesListener(Activity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		AppDiskStore.rateApp(owner.getApplicationContext());
	}
}
