/*
 * Closes the dialog, then opens ImagePickerActivity from the owner activity with request code 105,
 * so the owner's result handler must recognise that code to receive the picked image.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ActivityLaunchClickListener implements View.OnClickListener {
	
	private final Dialog dialog;
	final CollageEditorActivity3 owner;

	ActivityLaunchClickListener(CollageEditorActivity3 photo, final Dialog dialog) {
		this.owner = photo;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		this.dialog.dismiss();
		Intent imagePickIntent = new Intent(owner,
				ImagePickerActivity.class);
		owner.startActivityForResult(imagePickIntent, 105);
	}
}
