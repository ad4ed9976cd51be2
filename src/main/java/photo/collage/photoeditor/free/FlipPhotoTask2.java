/*
 * The work runs across AsyncTask's threads. onPreExecute puts a new LoadingDialog into the
 * editor's progressDialog field. The background step writes the bitmap and records the outcome in
 * pendingPath and hasPendingChange. onPostExecute reads those two fields to choose between
 * chaining and failing. The task also frees the editor's pendingBitmap, which
 * ApplyFlipClickListener decoded before flipping.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Saves a flipped bitmap to a temp PNG and then chains FlipDoneTask with that path. The editor's
 * progressDialog stays open until FlipDoneTask dismisses it, or this task does when the write fails.
 */
class FlipPhotoTask2 extends AsyncTask<String, Integer, Bitmap> {
    private final Bitmap bitmap;
    final CollageEditorActivity2 editor;

    @Override
    protected Bitmap doInBackground(String[] paths) {
        return saveToTempFile(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        notifyFlipSaved(result);
    }

    FlipPhotoTask2(CollageEditorActivity2 editorActivity, Bitmap bitmap) {
        this.editor = editorActivity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on the editor rather than locally because FlipDoneTask is the one
        // that dismisses it on success.
        this.editor.progressDialog = new LoadingDialog(this.editor);
        this.editor.progressDialog.setMessage("Fliping Photo...");
        this.editor.progressDialog.show();
    }

    // Writes the flipped bitmap to a temporary PNG file
    protected Bitmap saveToTempFile(String... paths) {
        FileOutputStream fileOutputStream;
        // If mkdirs fails, the missing directory surfaces as an exception when the output stream
        // opens, and that exception is caught below.
        File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultName + "/temp");
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File tempFile = new File(tempDir, fileName + "." + ".png");
        try {
            // pendingPath is set before the write, so it stays set even when the write fails;
            // hasPendingChange alone records success.
            this.editor.pendingPath = tempFile.getAbsolutePath();
            fileOutputStream = new FileOutputStream(tempFile);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // close runs even if compress or flush throws, and that exception then reaches the
                // catch below.
                fileOutputStream.close();
            }
            this.editor.hasPendingChange = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.editor.hasPendingChange = false;
        }
        // The decoded source in pendingBitmap is recycled and cleared whether or not the save
        // worked.
        if (this.editor.pendingBitmap != null) {
            this.editor.pendingBitmap.recycle();
            this.editor.pendingBitmap = null;
        }
        return null;
    }

    protected void notifyFlipSaved(Bitmap bitmap) {
        try {
            // Chaining needs both a path and the success flag; if either is missing, the dialog
            // closes and a failure toast shows.
            if (this.editor.pendingPath != null && this.editor.hasPendingChange) {
                new FlipDoneTask(this.editor, this.editor.pendingPath).execute(new String[]{this.editor.pendingPath});
            } else {
                this.editor.progressDialog.dismiss();
                Toast.makeText(this.editor, "Flip Photo Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
