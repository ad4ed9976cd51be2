package photo.collage.photoeditor.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.BitmapSaver;

/**
 * Crops transparent edges and saves the bitmap on a worker thread, then opens ShareActivity if
 * saving succeeded.
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity editor;
    private LoadingDialog progressDialog;
    private Context context;
    private int imageWidth;
    private int imageHeight;
    private Bitmap bitmap;
    private boolean saved;

    public SavePhotoTask(CollageEditorActivity editor, Context context,Bitmap bitmap) {
        this.editor=editor;
        this.context = context;
        // The dimensions are captured before cropping, and BitmapSaver receives these even when
        // the crop makes the bitmap smaller.
        this.imageWidth = bitmap.getWidth();
        this.imageHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // If either dimension is zero, nothing is saved, saved stays false, and the failure toast
        // is shown.
        if (imageWidth != 0 && imageHeight != 0) {
            bitmap = cropTransparentBorder(bitmap);
            // This static name is shared and has the form app name, "_", then the current time in
            // milliseconds.
            FileNames.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = BitmapSaver.save(bitmap, imageWidth, imageHeight, FileNames.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }

    protected void showSaveResult(Void result) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // This is set before ShareActivity is started.
            FilterConfig.startIndex = 2;
            Intent i = new Intent(context,ShareActivity.class);
            context.startActivity(i);
            editor.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropTransparentBorder(Bitmap bitmap) {
        // minX and minY start at width and height, and maxX and maxY at 0, so the first opaque
        // pixel moves all four.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxY = 0;
        int maxX = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    minY = minY > y ? y : minY;
                    maxY = maxY < y ? y : maxY;
                    minX = minX > x ? x : minX;
                    maxX = maxX < x ? x : maxX;
                }
            }
        }
        // Example: opaque pixels spanning x 3..7 give width 5. With no opaque pixel, maxX is 0
        // and minX is the width, so the size is at most 0 and the original bitmap is returned.
        int width = maxX - minX + 1;
        int height = maxY - minY + 1;
        return width > 0 && height > 0 ? Bitmap.createBitmap(bitmap, minX, minY, width, height) : bitmap;
    }

}
