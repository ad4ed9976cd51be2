/*
 * Click handler that closes its dialog and starts the image picker for a result, so the picker's
 * answer returns to the activity tagged with request code 105.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivityClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    private final Dialog dialog;
    
    OpenActivityClickListener(final CollageEditorActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, ImagePickerActivity.class), 105);
    }
}
