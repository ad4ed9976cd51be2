/*
 * Adds a photo to the frame off the UI thread: shows a "Loading Photo..." dialog, passes the first
 * execute argument to addPhotoToFrame, then closes the dialog and redraws.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageDecodeTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;
    LoadingDialog loadingDialog;

    ImageDecodeTask(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap doInBackground(String... objects) {
        // Only objects[0] is read, so execute needs at least one path or this throws
        // ArrayIndexOutOfBoundsException.
        this.activity.addPhotoToFrame(objects[0]);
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
