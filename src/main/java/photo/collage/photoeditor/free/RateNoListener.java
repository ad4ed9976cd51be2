package photo.collage.photoeditor.free;

import android.app.Activity;
import android.content.DialogInterface;

/** "No" in a template screen's rate dialog: does nothing, the dialog closes. */
class RateNoListener implements DialogInterface.OnClickListener {
	RateNoListener(Activity owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
