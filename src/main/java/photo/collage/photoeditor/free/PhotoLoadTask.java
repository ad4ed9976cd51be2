package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask extends AsyncTask
{
    final CollageEditorActivity activity;
    LoadingDialog progress;
    private final String path;
    
    PhotoLoadTask(final CollageEditorActivity activity, final String path) {
        this.activity = activity;
        this.path = path;
    }
    
    protected Object doInBackground(final Object... params) {
        return this.loadPhotoInBackground((String[]) params);
    }
    
    /**
     * params serve only for the String array cast. The effect is applied off the main thread, and
     * null is returned.
     */
    protected Bitmap loadPhotoInBackground(final String... array) {
        this.activity.applyEffect(this.path, this.activity.selectedImage.getClipPath(), this.activity.selectedImage);
        return null;
    }
    
    /**
     * Closes the dialog from onPreExecute and redraws the collage.
     */
    protected void onLoadFinished(final Bitmap bitmap) {
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }
    
    protected void onPostExecute(final Object result) {
        this.onLoadFinished((Bitmap) result);
    }
    
    protected void onPreExecute() {
        (this.progress = new LoadingDialog(this.activity)).setMessage("Loading Photo...");
        this.progress.show();
    }
}
