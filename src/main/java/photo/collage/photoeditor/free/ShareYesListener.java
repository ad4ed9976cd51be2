/*
 * Builds a plain-text message from the app name, a fixed pitch and a store link, and sends it
 * through a chooser.
 */
package photo.collage.photoeditor.free;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/** "Yes" in a template screen's share dialog: shares the app's store link through a chooser. */
class ShareYesListener implements DialogInterface.OnClickListener {
	final Activity owner;

	ShareYesListener(Activity owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		// getPackageName returns the running app's id, so the link follows the package this build
		// is installed under.
		String shareText = owner.getResources().getString(R.string.app_name) + ":-\n"
				+ "Create your cool photo collage with this awesome app. Please download via below link. " + "\n"
				+ "https://play.google.com/store/apps/details?id=" + owner.getPackageName();
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		owner.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
}
