/*
 * Runs in AsyncTask's fixed order: a loading dialog shows on the UI thread, the bitmap is written
 * as a full-quality PNG on a background thread, and then the dialog closes and, if the write
 * succeeded, the path goes to the activity.
 */
package photo.collage.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import photo.collage.filter.FilterSaveListener;
import photo.collage.photoeditor.free.AppSettings;
import photo.collage.photoeditor.free.LoadingDialog;

/**
 * Writes the filtered photo to the temp folder, which the editors clear when they close, and hands
 * its path to the activity, a FilterSaveListener.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, String> {
	private final Activity activity;
	private final Bitmap bitmap;
	private LoadingDialog progress;

	public SaveBitmapTask(Activity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.setMessage("Saving Photo...");
		progress.show();
	}

	protected String doInBackground(Void... params) {
		File dir = new File(AppSettings.tempFolderPath());
		dir.mkdirs();
		// The millisecond timestamp in the name keeps files from repeated saves apart.
		File file = new File(dir, "filter_" + System.currentTimeMillis() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			// Null marks a failed write, so onPostExecute only dismisses the dialog.
			return null;
		}
	}

	protected void onPostExecute(String path) {
		progress.dismiss();
		// The activity passed in must implement FilterSaveListener, or this cast throws.
		if (path != null) {
			((FilterSaveListener) activity).onFilterSaved(path);
		}
	}
}
