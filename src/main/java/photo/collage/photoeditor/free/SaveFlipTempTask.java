/*
 * First stage of a flip: shows a loading dialog stored on the activity, writes the bitmap as a PNG
 * into a temp folder under external storage, records the file path and a success flag on the
 * activity, and frees the activity's flipSource bitmap. When done, it starts FlipPhotoTask on the
 * saved file, or on failure closes the dialog and shows a failure toast. The dialog lives on the
 * activity so that FlipPhotoTask can dismiss it later.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlipTempTask extends AsyncTask {
    final CollageEditorActivity activity;
    private final Bitmap bitmap;
    
    SaveFlipTempTask(final CollageEditorActivity activity, final Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
    
    protected Object doInBackground(final Object... params) {
        return this.saveTempPhoto((String[]) params);
    }
    
    protected Bitmap saveTempPhoto(final String... array) {
        final File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultName + "/temp");
        // The current time in milliseconds gives each save made at a different instant its own
        // file name.
        final String string = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        final File file2 = new File(file, string + "." + "." + "png");
        try {
            // tempPath is set before the write, so after a failed write it still holds this path
            // and only saveSucceeded marks the failure.
            this.activity.tempPath = file2.getAbsolutePath();
            final FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws.
                fileOutputStream.close();
            }
            this.activity.saveSucceeded = true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.activity.saveSucceeded = false;
        }
        // flipSource is recycled and cleared whether or not the save worked.
        if (this.activity.flipSource != null) {
            this.activity.flipSource.recycle();
            this.activity.flipSource = null;
        }
        return null;
    }
    
    protected void onPostExecute(final Object result) {
        this.startFlipTask((Bitmap) result);
    }
    
    protected void onPreExecute() {
        (this.activity.loadingDialog = new LoadingDialog(this.activity)).setMessage("Fliping Photo...");
        this.activity.loadingDialog.show();
    }
    
    protected void startFlipTask(final Bitmap bitmap) {
        try {
            // The flip task starts only when a temp path was set and the write succeeded.
            if (this.activity.tempPath != null && this.activity.saveSucceeded) {
                new FlipPhotoTask(this.activity, this.activity.tempPath).execute(new String[] { this.activity.tempPath });
            } else {
                this.activity.loadingDialog.dismiss();
                Toast.makeText(this.activity, "Flip Photo Failed", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
