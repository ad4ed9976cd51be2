package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class EffectApplyTask extends AsyncTask
{
    final CollageEditorActivity activity;
    LoadingDialog progress;
    private final String path;
    
    EffectApplyTask(final CollageEditorActivity activity, final String path) {
        this.activity = activity;
        this.path = path;
    }
    
    /**
     * params must be a String array because of the cast. The path used comes from the constructor,
     * not from params.
     */
    protected Object doInBackground(final Object... params) {
        return this.applyFilter((String[]) params);
    }
    
    protected Bitmap applyFilter(final String... array) {
        // Runs on the background thread and always returns null, so showResult receives null.
        this.activity.applyEffect(this.path, this.activity.selectedImage.getClipPath(), this.activity.selectedImage);
        return null;
    }
    
    protected void onPostExecute(final Object result) {
        this.showResult((Bitmap) result);
    }
    
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.show();
    }
    
    /**
     * Hides the dialog created in onPreExecute and redraws the collage.
     */
    protected void showResult(final Bitmap bitmap) {
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }
}
