package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Second step after FlipPhotoTask2: it applies the saved file to the selected sticker, then closes
 * the shared progressDialog and redraws.
 */
class FlipDoneTask extends AsyncTask<String, Integer, Bitmap> {
    final CollageEditorActivity2 editor;
    private final String path;

    @Override
    protected Bitmap doInBackground(String[] objArr) {
        return refreshGallery(objArr);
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

    protected Bitmap refreshGallery(String... strArr) {
        // selectedSticker must be non-null. The returned Bitmap is always null.
        CollageEditorActivity2.applyEffect(this.editor, this.path, this.editor.selectedSticker.getClipPath(), this.editor.selectedSticker);
        return null;
    }

    protected void showFlipDone(Bitmap bitmap) {
        // This progressDialog was created in FlipPhotoTask2.onPreExecute.
        this.editor.progressDialog.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully !!", 0).show();
        this.editor.collageView.invalidate();
    }
}
