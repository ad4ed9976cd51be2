/*
 * Middle step of the flip chain. onPreExecute opens owner.loadingDialog. The worker writes the
 * flipped bitmap as a PNG into a temp folder, records the path in owner.tempPath and the outcome
 * in owner.saveSucceeded, and recycles owner.pendingBitmap. On the UI thread it then either starts
 * FlipPhotoTask3 with that path or closes the dialog and toasts a failure, so the dialog stays
 * open across both tasks on success.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedPhotoTask extends AsyncTask {

	final CollageEditorActivity3 owner;

	private final Bitmap bitmap;

	protected Object doInBackground(Object[] params) {

		return this.saveTempPng((String[]) params);
	}

	protected void onPostExecute(Object result) {
				
		startFlipSave((Bitmap) result);
	}

	SaveFlippedPhotoTask(CollageEditorActivity3 photo, final Bitmap bitmap) {
		this.owner = photo;
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		
		owner.loadingDialog = new LoadingDialog(owner);
		owner.loadingDialog.setMessage("Fliping Photo...");
		owner.loadingDialog.show();
	}

	protected Bitmap saveTempPng(String[] params) {
		
		// The folder is <external storage>/dcim/<FilterConfig.defaultName>/temp, created with all
		// parents when missing.
		File dir = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + FilterConfig.defaultName + "/temp");
		final Calendar c = Calendar.getInstance();
		// The current time in milliseconds gives separate flips distinct file names.
		String fileName = "temp_" + c.getTimeInMillis();
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File f = new File(dir, fileName+"."+".png");

		try {
			// Set before the stream opens, so tempPath holds this path whether or not the write
			// succeeds. saveSucceeded records the outcome.
			owner.tempPath = f.getAbsolutePath();
			FileOutputStream out = new FileOutputStream(f);
			try {
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			} finally {
				// Closing in finally releases the file even when compress fails; the exception
				// still reaches the outer catch and sets saveSucceeded to false.
				out.close();
			}
			owner.saveSucceeded = true;
		} catch (Exception e) {
			e.printStackTrace();
			owner.saveSucceeded = false;
		}

		// pendingBitmap came from FlipClickListener and is recycled whatever the save outcome, so
		// it must not be drawn afterwards.
		if (owner.pendingBitmap != null) {
			owner.pendingBitmap.recycle();
			owner.pendingBitmap = null;
		}

		// Always null. The next step reads the path from owner.tempPath.
		return null;
	}

	protected void startFlipSave(Bitmap result) {
		try {

			// Both checks are needed, because tempPath is filled even when the write fails.
			if (owner.tempPath != null && owner.saveSucceeded) {
				new FlipPhotoTask3(owner, owner.tempPath).execute(new String[] { owner.tempPath });
			} else {
				// On failure the chain ends here, so this is the only place the dialog closes in
				// that case.
				owner.loadingDialog.dismiss();
				Toast.makeText(owner, "Flip Photo Failed", Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
