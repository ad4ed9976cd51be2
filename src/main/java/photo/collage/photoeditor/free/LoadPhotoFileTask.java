/*
 * Adds the image at the path given to execute to the collage through owner.addPathImage on a
 * worker thread. A "Loading Photo..." dialog stays up from onPreExecute until onLoadDone closes it
 * and redraws collageView.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoFileTask extends AsyncTask {
	
	final CollageEditorActivity3 owner;

	LoadingDialog dialog;

	protected Object doInBackground(Object[] params) {

		return this.loadFile((String[]) params);
	}

	protected void onPostExecute(Object result) {

		onLoadDone((Bitmap) result);
	}

	LoadPhotoFileTask(CollageEditorActivity3 photo) {
		this.owner = photo;
	}

	protected void onPreExecute() {
		
		dialog = new LoadingDialog(owner);
		dialog.setMessage("Loading Photo...");
		dialog.show();
	}

	protected Bitmap loadFile(String[] params) {
		
		// Only the first argument is used; calling execute with no path throws here.
		owner.addPathImage(params[0]);

		return null;
	}

	protected void onLoadDone(Bitmap result) {

		dialog.dismiss();
		owner.collageView.invalidate();
	}
}
