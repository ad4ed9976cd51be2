/*
 * Click handler that dismisses the dialog passed to its constructor; the click touches no other
 * state, including the activity it also receives.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    private final Dialog dialog;
    
    CloseDialogClickListener(final CollageEditorActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
