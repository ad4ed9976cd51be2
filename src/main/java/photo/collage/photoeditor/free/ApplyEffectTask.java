package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Runs replacePhoto for the selected photo off the UI thread while a loading dialog shows. The
 * Bitmap result is always null.
 */
class ApplyEffectTask extends AsyncTask<String, Integer, Bitmap> {
    final CollageEditorActivity2 editor;
    private final String path;
    LoadingDialog progress;

    @Override
    protected Bitmap doInBackground(String[] paths) {
        return runInBackground(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        applyResult(result);
    }

    ApplyEffectTask(CollageEditorActivity2 editorActivity, String path) {
        this.editor = editorActivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.editor);
        this.progress.show();
    }

    protected Bitmap runInBackground(String... paths) {
        // selectedPhoto must be non-null when the task runs.
        CollageEditorActivity2.replacePhoto(this.editor, this.path, this.editor.selectedPhoto.getClipPath(), this.editor.selectedPhoto);
        return null;
    }

    protected void applyResult(Bitmap bitmap) {
        // onPostExecute runs on the UI thread, so the dialog and view can be touched here.
        this.progress.dismiss();
        this.editor.collageView.invalidate();
    }
}
