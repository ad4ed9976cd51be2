/*
 * Closes its dialog and opens ImagePickerActivity for a result, so the reply comes back to the
 * editor tagged with REPLACE_PHOTO_REQUEST_CODE. No extras are sent.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSecondActivityClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;

    OpenSecondActivityClickListener(CollageEditorActivity2 editorActivity, Dialog dialog) {
        this.editor = editorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.editor.startActivityForResult(new Intent(this.editor, ImagePickerActivity.class), CollageEditorActivity2.REPLACE_PHOTO_REQUEST_CODE);
    }
}
