package photo.collage.photoeditor.free;

import android.app.Activity;
import android.content.DialogInterface;

/** "No" in a template screen's share dialog: does nothing, the dialog closes. */
class ShareNoListener implements DialogInterface.OnClickListener {
	ShareNoListener(Activity owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
