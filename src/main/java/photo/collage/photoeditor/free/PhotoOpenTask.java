/*
 * Shows a Loading Photo dialog, then in the background replaces the selected collage image with
 * the image at the given path, keeping its clip path. When that finishes, it closes the dialog and
 * redraws the collage.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoOpenTask extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;

     PhotoOpenTask(CollageEditorActivity5 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    final CollageEditorActivity5 editor;
    private final String path;
    
    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The constructor's path is used, and the values passed to execute are not read.
        // selectedImage must be set before the task starts.
        editor.replaceImage(path, editor.selectedImage.getClipPath(), editor.selectedImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        progress.dismiss();
        editor.collageView.invalidate();
    }
}
