/*
 * Handles a click in a dialog: it dismisses the dialog, decodes the chosen MediaItem's image at
 * screen size into the editor's sourceBitmap, flips that bitmap, and hands it to FlipSaveTask,
 * which saves it and continues the flip.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {
	ApplyFilterClickListener(CollageEditorActivity5 collageEditorActivity5,
			Dialog dialog, Object item) {
		this.editor = collageEditorActivity5;
		this.dialog = dialog;
		this.item = item;
	}

	final CollageEditorActivity5 editor;
	private final Dialog dialog;
	private final Object item;
	
	public void onClick(View view) {
		dialog.dismiss();
        Point screenSize = editor.getScreenSize();
        editor.sourceBitmap = photo.collage.util.TextBitmapFactory.decodeBitmap(editor, screenSize.x, screenSize.y, true, null, ((MediaItem) item).getPath());
        try {
            if (editor.sourceBitmap != null) {
                // If decoding returned null, nothing runs and no progress dialog appears. The
                // savedPath argument is not read by FlipSaveTask, which builds its own path.
                new FlipSaveTask(editor, CollageEditorActivity5.flipBitmap(editor.sourceBitmap, FlipDirection3.Aaadis)).execute(new String[]{editor.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
