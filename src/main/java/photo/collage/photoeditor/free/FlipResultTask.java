/*
 * Last step of the flip chain that FlipSaveTask starts. In the background it reloads the saved
 * flipped file into the selected collage image, keeping that image's clip path. It then closes the
 * shared progress dialog, shows a success toast and redraws the collage.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask extends AsyncTask<String, Void, Bitmap> {
	FlipResultTask(CollageEditorActivity5 editor, String path) {
		this.editor = editor;
		this.path = path;
	}

	final CollageEditorActivity5 editor;
	private final String path;

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// The path from the constructor is used. The values passed to execute are not read.
		editor.replaceImage(path,
				editor.selectedImage.getClipPath(), editor.selectedImage);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// Relies on FlipSaveTask having set editor.flipProgress beforehand.
		editor.flipProgress.dismiss();
		Toast.makeText(editor, "Flip Photo Successfully !!",
				Toast.LENGTH_SHORT).show();
		editor.collageView.invalidate();
	}
}
