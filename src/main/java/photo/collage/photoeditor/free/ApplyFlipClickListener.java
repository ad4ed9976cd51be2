/*
 * Closes the dialog and decodes the chosen MediaItem's file at screen size into the editor's
 * pendingBitmap. It flips that bitmap with FlipMode.Aaadis and hands the result to FlipPhotoTask2,
 * which saves it and applies it.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.TextBitmapFactory;

class ApplyFlipClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;
    private final Object item;

    ApplyFlipClickListener(CollageEditorActivity2 editorActivity, Dialog dialog, Object item) {
        this.editor = editorActivity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point size = this.editor.getDisplayMetricsSize();
        int sWidth = size.x;
        int sHeight = size.y;
        this.editor.pendingBitmap = TextBitmapFactory.decodeBitmap(this.editor, sWidth, sHeight, true, null, ((MediaItem) this.item).getPath().toString());
        try {
            // A failed decode leaves pendingBitmap null and nothing runs. Exceptions from flipping
            // or from starting the task are only printed. FlipPhotoTask2 sets pendingPath itself
            // and does not read the execute argument.
            if (this.editor.pendingBitmap != null) {
                new FlipPhotoTask2(this.editor, CollageEditorActivity2.flipBitmap(this.editor.pendingBitmap, FlipMode.Aaadis)).execute(new String[]{this.editor.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
