/*
 * Runs editor.addImageToRegion off the UI thread, using the stored path and the selected sticker's
 * clip path. A loading dialog is shown before the work and dismissed after it, and then the
 * collage view is redrawn.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class BitmapLoadTask extends AsyncTask {
    private final String path;
    LoadingDialog progress;
    final CollageEditorActivity3 editor;

    BitmapLoadTask(CollageEditorActivity3 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    protected Bitmap loadBitmap(String... params) {
        // Any arguments passed to execute are ignored in favour of the constructor's path. The
        // null return means showResult never receives a bitmap.
        this.editor.addImageToRegion(this.path, this.editor.selectedSticker.getClipPath(), this.editor.selectedSticker);
        return null;
    }

    protected Object doInBackground(Object... params) {
        return loadBitmap((String[])params);
    }

    protected void onPostExecute(Object result) {
        showResult((Bitmap)result);
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.editor);
        this.progress.show();
    }

    protected void showResult(Bitmap bitmap) {
        this.progress.dismiss();
        this.editor.collageView.invalidate();
    }
}
