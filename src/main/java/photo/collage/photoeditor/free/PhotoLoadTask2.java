/*
 * Loads the photo at the constructor path into the selected sticker in the background via
 * drawPathSticker, behind a "Loading Photo..." dialog that onLoaded closes before redrawing
 * collageView.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask2 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;
    private final String path;
    /**
     * Null until onPreExecute creates it; onLoaded relies on AsyncTask running that step first.
     */
    LoadingDialog loadingDialog;

    PhotoLoadTask2(CollageEditorActivity4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap doInBackground(String... objects) {
        // Uses selectedSticker and its clip path as they are when the background thread reaches
        // this line.
        this.activity.drawPathSticker(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onPostExecute(Bitmap object) {
        onLoaded(object);
    }

    /**
     * Runs on the UI thread. Closes the dialog opened in onPreExecute, then redraws collageView.
     */
    protected void onLoaded(Bitmap result) {
        this.loadingDialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
