/*
 * Shows a loading dialog on the UI thread and adds the given path as a frame through the editor on
 * a background thread. When that finishes, it dismisses the dialog and redraws the collage view.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity editor;
    LoadingDialog loadingDialog;

    LoadPhotoTask(CollageEditorActivity editor){
        this.editor=editor;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(this.editor);
        loadingDialog.setMessage("Loading Photo...");
        loadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Only params[0] is used, and null is returned, so showPhoto always receives a null
        // bitmap.
        editor.addFramePath(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap photo) {
        showPhoto(photo);
    }

    protected void showPhoto(Bitmap photo) {
        loadingDialog.dismiss();
        editor.collageView.invalidate();
    }
}
