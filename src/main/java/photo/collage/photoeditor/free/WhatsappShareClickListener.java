/*
 * Click handler for a share button that passes its activity to InstaShareClickListener.share along
 * with WhatsApp's package name and label.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class WhatsappShareClickListener implements View.OnClickListener {

	final ShareActivity activity;

	WhatsappShareClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		InstaShareClickListener.share(activity, "com.whatsapp", "WhatsApp");
	}
}
