/*
 * Shares through the Facebook app by passing its package name and label to
 * InstaShareClickListener.share.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class FacebookShareClickListener implements View.OnClickListener {

	final ShareActivity activity;

	FacebookShareClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		InstaShareClickListener.share(activity, "com.facebook.katana", "Facebook");
	}
}
