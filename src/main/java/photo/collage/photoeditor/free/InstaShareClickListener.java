package photo.collage.photoeditor.free;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class InstaShareClickListener implements View.OnClickListener {

	final ShareActivity activity;

	InstaShareClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		share(activity, "com.instagram.android", "Instagram");
	}

	/**
	 * Sends the shown image with the share text. With a package the intent goes to that app only, and
	 * a missing app gives a toast; without one it goes through a chooser.
	 */
	static void share(ShareActivity activity, String packageName, String appName) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.imagePath)));
		intent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
		if (packageName == null) {
			activity.startActivity(Intent.createChooser(intent, "Share via"));
			return;
		}
		intent.setPackage(packageName);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
		}
	}
}
