/*
 * Saves a flipped bitmap as a timestamped PNG in a temp folder under external storage and then
 * hands the file to FlipResultTask. The steps share state through the editor. onPreExecute creates
 * flipProgress. doInBackground sets savedPath and isBitmapChanged and recycles sourceBitmap.
 * onPostExecute reads those fields to go on or to report failure.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipSaveTask extends AsyncTask<String, Void, Bitmap> {
	FlipSaveTask(CollageEditorActivity5 collageEditorActivity5,
			Bitmap flipedBitmap) {
		this.editor = collageEditorActivity5;
		this.bitmap = flipedBitmap;
	}

	final CollageEditorActivity5 editor;
	private final Bitmap bitmap;

	@Override
	protected void onPreExecute() {
		editor.flipProgress = new LoadingDialog(editor);
		editor.flipProgress.setMessage("Fliping Photo...");
		editor.flipProgress.show();
	}

	// Writes the flipped bitmap to a temporary PNG file and releases the source bitmap
	@Override
	protected Bitmap doInBackground(final String... params) {
		String storagePath = Environment.getExternalStorageDirectory() + "/dcim"
				+ "/" + FilterConfig.defaultName + "/temp";
		String fileName = new StringBuilder("temp_").append(
				Calendar.getInstance().getTimeInMillis()).toString();
		File fp = new File(storagePath);
		File file;

		// mkdirs also creates missing parent folders. If the folder still can't be made, the
		// FileOutputStream constructor below throws and isBitmapChanged becomes false.
		if (!fp.exists()) {
			fp.mkdirs();
		}
		file = new File(fp, new StringBuilder(String.valueOf(fileName))
				.append(".").append(".png").toString());
		try {
			// This is set before the write. isBitmapChanged records the outcome, and onPostExecute
			// starts FlipResultTask only when the write succeeded.
			editor.savedPath = file.getAbsolutePath();

			FileOutputStream fo = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
				fo.flush();
			} finally {
				// close runs in finally, so the stream is released even if compress or flush
				// throws.
				fo.close();
			}
			editor.isBitmapChanged = true;
		} catch (Exception e) {
			e.printStackTrace();
			editor.isBitmapChanged = false;
		}
		// The source bitmap is recycled whether or not the write succeeded.
		if (editor.sourceBitmap != null) {
			editor.sourceBitmap.recycle();
			editor.sourceBitmap = null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		try {
			if (editor.savedPath != null && editor.isBitmapChanged) {
				FlipResultTask flipResultTask = new FlipResultTask(editor, editor.savedPath);
				flipResultTask.execute(new String[] {editor.savedPath});
			} else {
				// On failure this task closes the dialog itself, because FlipResultTask, which
				// would otherwise close it, never starts.
				editor.flipProgress.dismiss();
				Toast.makeText(editor, "Flip Photo Failed", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
