/*
 * Click listener that only dismisses the dialog it was given; the activity reference is stored but
 * not read here.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener2 implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;

    CloseDialogListener2(CollageEditorActivity4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
