/*
 * Click handler that only dismisses the dialog given to its constructor and leaves the editor and
 * collage untouched.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;

    CloseDialogClickListener2(CollageEditorActivity2 editorActivity, Dialog dialog) {
        this.editor = editorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
