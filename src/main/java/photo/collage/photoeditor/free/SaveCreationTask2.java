/*
 * Saves the finished collage. While a progress dialog shows, the bitmap is cropped to its
 * non-transparent area and written by BitmapSaver under a name built from the app name and the
 * time. On success the task opens ShareActivity and asks the editor for an interstitial ad. A
 * zero-width or zero-height bitmap is skipped, so saved stays false and a failure toast appears.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;


public class SaveCreationTask2 extends AsyncTask<Void, Void, Void> {

    final CollageEditorActivity5 editor;

    private LoadingDialog progress;
    private Bitmap bitmap;
    private Context context;
    /**
     * width and height hold the size from before cropping, and they are still passed to
     * BitmapSaver, so they can differ from the cropped bitmap's size.
     */
    private int width, height;
    /**
     * saved is written in doInBackground and read in onPostExecute. AsyncTask makes the background
     * result visible on the UI thread.
     */
    private boolean saved;

    public SaveCreationTask2(CollageEditorActivity5 collageEditorActivity5, Context context, Bitmap bgimage) {
        this.editor = collageEditorActivity5;
        this.context = context;
        this.width = bgimage.getWidth();
        this.height = bgimage.getHeight();
        bitmap = bgimage;
    }

    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(this.context);
        progress.setMessage("Saving Photo...");
        progress.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {

        if (!(width == 0 || height == 0)) {
            bitmap = cropToContent(bitmap);
            // The name is the app name, an underscore, and the current time in milliseconds. It
            // overwrites the static FileNames.fileName.
            FileNames.fileName = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name)))
                    .append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            saved = photo.collage.filter.BitmapSaver.save(bitmap, width, height, FileNames.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (progress != null) {
            progress.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            FilterConfig.startIndex = 2;
            Intent shareIntent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(shareIntent);
            editor.showInterstitialAds();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropToContent(Bitmap bitmap) {
        // left and top start at the far edges and maxX and maxY start at 0, so every
        // non-transparent pixel found pulls the bounds toward it.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // getPixel is called once per pixel, so the time grows with width times height.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A pixel counts as content when its ARGB value is not 0. A pixel with alpha 0 but
                // non-zero colour bits still counts.
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    maxY = maxY < y ? y : maxY;
                    if (left > x) {
                        left = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // Example: content only at x 10 to 19 and y 5 to 14 gives left 10, top 5, maxX 19 and maxY
        // 14, so a 10 by 10 crop starting at (10, 5). A fully transparent bitmap leaves left at
        // the width and maxX at 0, so width is 0 or less and the uncropped bitmap is returned.
        int width = maxX - left + 1;
        int height = maxY - top + 1;
        return width > 0 && height > 0 ? Bitmap.createBitmap(bitmap, left, top, width, height) : bitmap;
    }
}
