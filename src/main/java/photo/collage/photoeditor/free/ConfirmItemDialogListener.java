/*
 * Click handler that removes the item given at construction from the collage view. It then redraws
 * the view and dismisses the dialog it was built with.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class ConfirmItemDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity3 editor;
    private final Object item;

    ConfirmItemDialogListener(CollageEditorActivity3 editor, Object item, Dialog dialog) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.editor.collageView.removeItem(this.item);
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
