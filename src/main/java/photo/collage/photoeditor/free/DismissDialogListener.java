/*
 * Click handler that dismisses the dialog passed to its constructor; no editor state is changed.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity3 editor;

    DismissDialogListener(CollageEditorActivity3 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
