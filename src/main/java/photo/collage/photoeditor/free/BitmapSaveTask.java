/*
 * Writes a given bitmap as a PNG into a temp folder on external storage off the UI thread, then
 * hands the file to FlippedPhotoSaveTask. onPreExecute shows a loading dialog held by the
 * activity. doInBackground writes the file and records tempPath and saved on the activity. onSaved
 * then either chains the second task or closes the dialog and reports failure. The activity's
 * tempBitmap is recycled after the write whether or not it succeeded.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class BitmapSaveTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;
    private final Bitmap bitmap;

    BitmapSaveTask(CollageEditorActivity4 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        // Kept on the activity as loadingDialog so FlippedPhotoSaveTask can dismiss it.
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Fliping Photo...");
        this.activity.loadingDialog.show();
    }

    protected Bitmap doInBackground(String... objects) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultName + "/temp");
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name + "." + ".png");
        try {
            // tempPath is set before the stream opens, so it holds a path even when the write then
            // fails; that is why onSaved also checks saved.
            this.activity.tempPath = file.getAbsolutePath();
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            this.activity.saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.saved = false;
        }
        // Runs after the write, so tempBitmap is released only once the passed bitmap has been
        // compressed.
        if (this.activity.tempBitmap != null) {
            this.activity.tempBitmap.recycle();
            this.activity.tempBitmap = null;
        }
        // The result carries nothing; the outcome reaches onSaved through the activity's tempPath
        // and saved fields.
        return null;
    }

    protected void onPostExecute(Bitmap object) {
        onSaved(object);
    }

    protected void onSaved(Bitmap result) {
        try {
            // Chains the second task when a path was set and the write succeeded. That task closes
            // the dialog.
            if (this.activity.tempPath != null && this.activity.saved) {
                new FlippedPhotoSaveTask(this.activity, this.activity.tempPath).execute(new String[]{this.activity.tempPath});
            } else {
                this.activity.loadingDialog.dismiss();
                Toast.makeText(this.activity, "Flip Photo Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
