/*
 * Saves the finished collage off the UI thread and opens ShareActivity on success. A "Saving
 * Photo..." dialog covers the work. The background step crops away fully transparent borders and
 * writes a timestamped name into the shared FileNames.fileName. It then hands the bitmap to
 * BitmapSaver.save. onSaved closes the dialog and either starts sharing and shows an interstitial
 * or reports failure.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.BitmapSaver;

public class SaveCreationTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity4 activity;
    private Bitmap bitmap;
    private int bitmapHeight;
    private int bitmapWidth;
    private Context context;
    private LoadingDialog progressDialog;
    private boolean saved;

    public SaveCreationTask(CollageEditorActivity4 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Size is read from the uncropped bitmap, and these values, not the cropped size, are what
        // BitmapSaver.save receives.
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void doInBackground(Void... params) {
        // A zero width or height skips the save, so saved stays false and onSaved reports failure.
        if (!(this.bitmapWidth == 0 || this.bitmapHeight == 0)) {
            this.bitmap = trimTransparentEdges(bitmap);
            FileNames.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = BitmapSaver.save(bitmap, bitmapWidth, bitmapHeight, FileNames.fileName);
        }
        return null;
    }

    protected void onPostExecute(Void aVoid) {
        onSaved(aVoid);
    }

    protected void onSaved(Void aVoid) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Sets the shared FilterConfig.startIndex to 2 before ShareActivity starts.
            FilterConfig.startIndex = 2;
            Intent intent = new Intent(this.context, ShareActivity.class);
            context.startActivity(intent);
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(aVoid);
    }

    /**
     * Scans every pixel for the bounding box of those that are not 0: the outer index walks the
     * width and is the column for getPixel, the inner one walks the height. For a 4x4 bitmap with
     * pixels only at column 1, row 2 and column 2, row 3, the box gives a 2x2 crop starting at
     * (1,2).
     */
    private Bitmap trimTransparentEdges(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int y = 0; y < sourceBitmap.getWidth(); y++) {
            for (int x = 0; x < sourceBitmap.getHeight(); x++) {
                if (sourceBitmap.getPixel(y, x) != 0) {
                    if (minY > x) {
                        minY = x;
                    }
                    maxY = maxY < x ? x : maxY;
                    if (minX > y) {
                        minX = y;
                    }
                    if (maxX < y) {
                        maxX = y;
                    }
                }
            }
        }
        int trimWidth = maxX - minX + 1;
        int trimHeight = maxY - minY + 1;
        // A fully transparent 100x50 bitmap leaves minX=100 and maxX=0, giving width -99, so the
        // source is returned uncropped.
        if (trimWidth <= 0 || trimHeight <= 0) {
            return sourceBitmap;
        }
        return Bitmap.createBitmap(sourceBitmap, minX, minY, trimWidth, trimHeight);
    }
}
