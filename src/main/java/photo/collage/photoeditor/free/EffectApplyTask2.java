/*
 * Applies a photo effect for FilterEditorActivity away from the UI thread. A loading dialog shows
 * first, filterEffect renders the first EffectItem in the background, and the result replaces the
 * preview bitmap.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.effect.EffectItem;

class EffectApplyTask2 extends AsyncTask<EffectItem, Void, Bitmap> {
    final FilterEditorActivity activity;
	private LoadingDialog progress;

     EffectApplyTask2(FilterEditorActivity filterEditorActivity) {
		this.activity = filterEditorActivity;
	}

	@Override
	protected void onPreExecute() {
       progress = new LoadingDialog(activity);
		progress.setMessage("Loading Photo Effect...");
		progress.show();
	}

    @Override
    protected Bitmap doInBackground(EffectItem... params) {
		return activity.filterEffect.applyEffect(params[0], "0");
	}

    @Override
    protected void onPostExecute(Bitmap result) {
		// A null result leaves the preview unchanged, but the dialog is still dismissed.
		if (result != null) {
			activity.previewView.setBitmap(result);
		}
		if (progress != null)
			progress.dismiss();
	}
}
