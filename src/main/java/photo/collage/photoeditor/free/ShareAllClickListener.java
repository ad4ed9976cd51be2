/*
 * Shares the shown image through the system chooser; the null package makes share skip targeting
 * one app.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class ShareAllClickListener implements View.OnClickListener {

	final ShareActivity activity;

	ShareAllClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		InstaShareClickListener.share(activity, null, null);
	}
}
