/*
 * Handles a tap by closing the dialog and decoding the MediaItem's path at the editor's screen
 * size into flipSource. When decoding yields a bitmap, it starts a SaveFlipTempTask on the flipped
 * copy, with tempPath as its argument.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.TextBitmapFactory;

/**
 * Decodes the item's photo into a screen-sized bitmap and saves a flipped copy of it.
 */
class TextExportClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    private final Dialog dialog;
    private final Object item;

    TextExportClickListener(CollageEditorActivity editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point outSize = new Point();
        outSize = editor.getScreenSize();
        // item must be a MediaItem; any other type fails this cast, which sits outside the try
        // block, so that exception is not caught here.
        editor.flipSource = TextBitmapFactory.decodeBitmap(editor, outSize.x, outSize.y, true, null, ((MediaItem) item).getPath().toString());
        try {
            if (editor.flipSource != null) {
                new SaveFlipTempTask(editor, CollageEditorActivity.flipBitmap(editor.flipSource, FlipDirection.Aaadis)).execute(new String[] { editor.tempPath });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
