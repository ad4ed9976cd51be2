/*
 * Last step of the flip chain. On a worker thread it puts the saved flipped file into the region
 * of owner.selectedSticker, clipped by that sticker's path. On the UI thread it then closes the
 * shared loading dialog, toasts success and redraws collageView.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends AsyncTask {
	
	final CollageEditorActivity3 owner;
	private final String path;


	protected Object doInBackground(Object[] params) {

		return this.processSavedFile((String[]) params);
	}

	protected void onPostExecute(Object result) {
		onFlipDone((Bitmap) result);
	}

	FlipPhotoTask3(CollageEditorActivity3 photo, String path) {
		this.owner = photo;
		this.path = path;
	}

	protected void onPreExecute() {		
		
	}

	protected Bitmap processSavedFile(String[] params) {

		// selectedSticker is read on the worker thread, so it must still be non-null when the task
		// runs, or getClipPath throws.
		owner.addImageToRegion(this.path,
				owner.selectedSticker.getClipPath(),
				owner.selectedSticker);
		return null;
	}

	protected void onFlipDone(Bitmap result) {
		// loadingDialog was created in SaveFlippedPhotoTask.onPreExecute, because this task shows no
		// dialog of its own.
		owner.loadingDialog.dismiss();
		Toast.makeText(owner, "Flip Photo Successfully !!",
				Toast.LENGTH_SHORT).show();
		owner.collageView.invalidate();
	}
}
