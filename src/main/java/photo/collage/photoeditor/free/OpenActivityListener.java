/*
 * Closes the dialog, then starts ImagePickerActivity for a result with request code 105, which the
 * activity's onActivityResult receives when the picker finishes.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivityListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;

    OpenActivityListener(CollageEditorActivity4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, ImagePickerActivity.class), 105);
    }
}
