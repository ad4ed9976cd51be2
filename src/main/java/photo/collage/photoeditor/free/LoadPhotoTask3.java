package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Makes the same processFile call as FlipPhotoTask3 but owns its loading dialog. selectedSticker
 * must be non-null when the background work runs.
 */
class LoadPhotoTask3 extends AsyncTask {
	
	final CollageEditorActivity3 owner;
	private final String path;

	LoadingDialog dialog;

	protected Object doInBackground(Object[] params) {

		return this.processLoadedFile((String[]) params);
	}

	protected void onPostExecute(Object result) {

		onLoadDone((Bitmap) result);
	}

	LoadPhotoTask3(CollageEditorActivity3 photo, String path) {
		this.owner = photo;
		this.path = path;
	}

	protected void onPreExecute() {
		
		dialog = new LoadingDialog(owner);
		dialog.setMessage("Loading Photo...");
		dialog.show();
	}

	protected Bitmap processLoadedFile(String[] params) {

		owner.processFile(this.path,
				owner.selectedSticker.getClipPath(),
				owner.selectedSticker);

		return null;
	}

	protected void onLoadDone(Bitmap result) {

		dialog.dismiss();
		// Redraws the collage so that the result of processFile shows.
		owner.collageView.invalidate();
	}
}
