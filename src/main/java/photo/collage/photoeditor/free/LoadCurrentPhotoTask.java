package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the photo named by the first execute argument through addPhoto, under a loading
 * dialog, then redraws the collage.
 */
class LoadCurrentPhotoTask extends AsyncTask<String, Integer, Bitmap> {
    final CollageEditorActivity2 editor;
    LoadingDialog progress;

    @Override
    protected Bitmap doInBackground(String[] paths) {
        return loadFromPath(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }

    LoadCurrentPhotoTask(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.editor);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }

    protected Bitmap loadFromPath(String... paths) {
        // execute must receive at least one path, or paths[0] throws.
        CollageEditorActivity2.addPhoto(this.editor, paths[0]);
        return null;
    }

    protected void finishLoad(Bitmap bitmap) {
        this.progress.dismiss();
        this.editor.collageView.invalidate();
    }
}
