package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Second step after FlipPhotoTask2: it applies the saved file to the selected photo, then closes
 * the shared progressDialog and redraws.
 */
class FlipDoneTask extends AsyncTask<String, Integer, Bitmap> {
    final CollageEditorActivity2 editor;
    private final String path;

    @Override
    protected Bitmap doInBackground(String[] paths) {
        return applyFlippedPhoto(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showFlipDone(result);
    }

    FlipDoneTask(CollageEditorActivity2 editorActivity, String path) {
        this.editor = editorActivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap applyFlippedPhoto(String... paths) {
        // selectedPhoto must be non-null. The returned Bitmap is always null.
        CollageEditorActivity2.replacePhoto(this.editor, this.path, this.editor.selectedPhoto.getClipPath(), this.editor.selectedPhoto);
        return null;
    }

    protected void showFlipDone(Bitmap bitmap) {
        // This progressDialog was created in FlipPhotoTask2.onPreExecute.
        this.editor.progressDialog.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.editor.collageView.invalidate();
    }
}
