/*
 * Second stage of a flip: runs addShapeOnPath for the saved temp file in the background, then on
 * the main thread closes the activity's shared loading dialog, shows a success toast and redraws
 * the collage view.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask
{
    final CollageEditorActivity activity;
    private final String path;
    
    FlipPhotoTask(final CollageEditorActivity activity, final String path) {
        this.activity = activity;
        this.path = path;
    }
    
    protected Object doInBackground(final Object... params) {
        return this.flipPhotoInBackground((String[]) params);
    }
    
    protected Bitmap flipPhotoInBackground(final String... array) {
        // Uses the path from the constructor rather than the execute arguments and returns null,
        // so onFlipFinished always receives null.
        this.activity.addShapeOnPath(this.path, this.activity.selectedImage.getClipPath(), this.activity.selectedImage);
        return null;
    }
    
    protected void onFlipFinished(final Bitmap bitmap) {
        // Hides the dialog that SaveFlipTempTask showed.
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }
    
    protected void onPostExecute(final Object result) {
        this.onFlipFinished((Bitmap) result);
    }
    
    protected void onPreExecute() {
    }
}
