/*
 * Saves a finished collage. A "Saving Photo..." dialog is shown first. On a worker thread the
 * bitmap is cropped to its non-empty pixels, a name of app name, underscore and current
 * milliseconds is stored in FileNames.fileName, and BitmapSaver.save writes it. Back on the UI
 * thread the dialog closes. On success it sets FilterConfig.startIndex to 2, opens ShareActivity
 * and asks the owner to show an interstitial; on failure it toasts.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.BitmapSaver;

public class SavePhotoTask3 extends AsyncTask<Void, Void, Void> {

	final CollageEditorActivity3 owner;
	private Bitmap bitmap;
	/**
	 * Stays false unless BitmapSaver.save ran and returned true, so a skipped save reports "Saving
	 * Failed".
	 */
	private boolean saved;
	private Context context;
	private LoadingDialog progressDialog;
	/**
	 * Captured from the uncropped bitmap in the constructor and passed to BitmapSaver unchanged,
	 * even after cropping shrinks the bitmap.
	 */
	private int width, height;

	public SavePhotoTask3(CollageEditorActivity3 owner, Context context, Bitmap b) {

		this.owner=owner;
		this.context = context;
		this.width = b.getWidth();
		this.height = b.getHeight();
		bitmap = b;
	}

	protected Void doInBackground(Void... params) {

		// A zero width or height skips both cropping and saving.
		if (width != 0 && height != 0) {
			bitmap = cropToContent(bitmap);
			// A static field, so the name set here remains readable after this task finishes.
			FileNames.fileName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			saved = BitmapSaver.save(bitmap, width, height, FileNames.fileName);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		if (progressDialog != null)
			progressDialog.dismiss();

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			FilterConfig.startIndex = 2;
			Intent shareIntent = new Intent(context, ShareActivity.class);
			context.startActivity(shareIntent);
			
			// The interstitial is requested only after ShareActivity has been started, and only on
			// success.
			owner.showInterstitial();
			
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {

		progressDialog = new LoadingDialog(context);
		progressDialog.setMessage("Saving Photo...");
		progressDialog.show();

		super.onPreExecute();
	}

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap cropToContent(Bitmap bmp) {

		int w = bmp.getWidth(), h = bmp.getHeight();
		int minX = w, minY = h, maxX = 0, maxY = 0;
		// Every pixel is read through getPixel, so a 1000x1000 bitmap costs a million calls. Any
		// pixel whose ARGB value is not 0 counts as content, including a fully transparent one
		// with non-zero colour bits.
		for (int x = 0; x < bmp.getWidth(); x++) {
			for (int y = 0; y < bmp.getHeight(); y++) {
				if (bmp.getPixel(x, y) != 0) {
					if (minX > x) {
						minX = x;
					}
					maxX = maxX < x ? x : maxX;
					if (minY > y) {
						minY = y;
					}
					maxY = maxY < y ? y : maxY;
				}
			}
		}
		// Example: content spanning x 10 to 50 gives w = 41. With no content, w is negative, so
		// bmp is returned unchanged.
		w = maxX - minX + 1;
		h = maxY - minY + 1;
		if (w > 0 && h > 0) {
			// The bounds become a sub-bitmap, e.g. content at x 10 to 50 and y 5 to 20 yields a
			// 41x16 bitmap starting at (10, 5).
			return Bitmap.createBitmap(bmp, minX, minY, w, h);
		} else {
			return bmp;
		}
	}
}
