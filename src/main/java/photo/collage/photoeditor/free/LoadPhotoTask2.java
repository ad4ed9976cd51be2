package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Replaces the selected photo with the one at path behind a loading dialog. The execute arguments
 * are ignored; the constructor's path is used.
 */
class LoadPhotoTask2 extends AsyncTask<String, Integer, Bitmap> {
    final CollageEditorActivity2 editor;
    private final String path;
    LoadingDialog progress;

    @Override
    protected Bitmap doInBackground(String[] paths) {
        return loadPhoto(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        applyLoadedPhoto(result);
    }

    LoadPhotoTask2(CollageEditorActivity2 editorActivity, String path) {
        this.editor = editorActivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.editor);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }

    protected Bitmap loadPhoto(String... paths) {
        // selectedPhoto must be set before execute. The result is always null.
        CollageEditorActivity2.replacePhoto(this.editor, this.path, this.editor.selectedPhoto.getClipPath(), this.editor.selectedPhoto);
        return null;
    }

    protected void applyLoadedPhoto(Bitmap bitmap) {
        // Runs on the UI thread after loading, so the dialog can close and the collage can redraw.
        this.progress.dismiss();
        this.editor.collageView.invalidate();
    }
}
