/*
 * Saves a collage bitmap behind a LoadingDialog and reports the outcome. The background step does
 * nothing when the width or height is zero. Otherwise it crops transparent borders, names the file
 * from the app name plus current milliseconds and keeps BitmapSaver.save's result in saved.
 * onPostExecute reads saved and either opens ShareActivity with an interstitial or shows a failure
 * toast.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.collage.filter.BitmapSaver;

import java.util.Calendar;

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    final CollageEditorActivity2 editor;
    private int height;
    private LoadingDialog progress;
    private boolean saved;
    private int width;

    @Override
    protected Void doInBackground(Void[] voidArr) {
        return saveInBackground(voidArr);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaved(result);
    }

    public SavePhotoTask2(CollageEditorActivity2 editorActivity, Context context, Bitmap bitmap) {
        this.editor = editorActivity;
        this.context = context;
        // These are the uncropped sizes, and they are what BitmapSaver.save later receives
        // together with the cropped bitmap.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.context);
        this.progress.setMessage("Saving Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... voidArr) {
        // With a zero side nothing is written and saved stays false, so the failure toast appears.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropTransparentBorder(this.bitmap);
            // The name is kept in the static FileNames.fileName, where it outlives this task.
            FileNames.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = BitmapSaver.save(this.bitmap, this.width, this.height, FileNames.fileName);
        }
        return null;
    }

    protected void onSaved(Void aVoid) {
        if (this.progress != null) {
            this.progress.dismiss();
        }
        // saved is written on the background thread and read here only after that step finishes,
        // which AsyncTask guarantees.
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            FilterConfig.startIndex = 2;
            Intent intent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(intent);
            // The interstitial is requested after ShareActivity has been started.
            this.editor.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(aVoid);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropTransparentBorder(Bitmap bitmap) {
        int minXPos = bitmap.getWidth();
        int minYPos = bitmap.getHeight();
        // minXPos and minYPos start at full size and shrink to the smallest x and y of a non-zero
        // pixel. maxXPos and maxYPos grow to the largest.
        int maxXPos = 0;
        int maxYPos = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A pixel counts as content when its packed ARGB int is non-zero, so a fully
                // transparent pixel with non-zero RGB still counts. Every pixel is read through
                // getPixel, so the cost grows with width times height.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minYPos > y) {
                        minYPos = y;
                    }
                    if (maxYPos < y) {
                        maxYPos = y;
                    }
                    if (minXPos > x) {
                        minXPos = x;
                    }
                    if (maxXPos < x) {
                        maxXPos = x;
                    }
                }
            }
        }
        // These become spans. For example, content in columns 10..50 leaves minXPos 10 and maxXPos
        // 41.
        maxXPos -= minXPos - 1;
        // All-transparent trace with height 100: minYPos stays 100 and maxYPos stays 0, so maxYPos
        // becomes 0 - 99 = -99 and the original bitmap is returned.
        maxYPos -= minYPos - 1;
        // The source is returned unchanged when either span is not positive, as with an
        // all-transparent image.
        return (maxXPos > 0 && maxYPos > 0) ? Bitmap.createBitmap(bitmap, minXPos, minYPos, maxXPos, maxYPos) : bitmap;
    }
}
