/*
 * Confirms deletion of one collage item. It removes the item from collageView, redraws, then
 * closes the dialog.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;
    private final Object item;

    ConfirmDeleteClickListener(CollageEditorActivity2 editorActivity, Object item, Dialog dialog) {
        this.editor = editorActivity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The item is held as a plain Object and passed to removeItem as it is.
        this.editor.collageView.removeItem(this.item);
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
