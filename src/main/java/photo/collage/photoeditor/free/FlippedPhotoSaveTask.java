/*
 * Second step of the flip flow: in the background it calls drawPathSticker with the saved temp
 * file, the selected sticker and its clip path. Then, on the UI thread, it closes the loading
 * dialog, shows a success message and redraws collageView.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlippedPhotoSaveTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;
    private final String path;

    FlippedPhotoSaveTask(CollageEditorActivity4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap doInBackground(String... objects) {
        // selectedSticker must be non-null when the task runs, or getClipPath throws inside
        // doInBackground.
        this.activity.drawPathSticker(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onPostExecute(Bitmap object) {
        onFlipped(object);
    }

    /**
     * Dismisses the dialog that BitmapSaveTask opened, so this task must only run after it.
     */
    protected void onFlipped(Bitmap result) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }
}
