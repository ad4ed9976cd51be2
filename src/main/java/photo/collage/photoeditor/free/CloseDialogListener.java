/*
 * Click handler that dismisses the dialog given at construction and touches nothing else.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity3 editor;

    CloseDialogListener(CollageEditorActivity3 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
