/*
 * While a loading dialog shows, replaces the editor's selected collage image in the background
 * with the image at the given path, keeping its clip path. Afterwards the dialog closes and the
 * collage view redraws.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImagePathLoadTask extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;

     ImagePathLoadTask(CollageEditorActivity5 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    final CollageEditorActivity5 editor;
    private final String path;
    
    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(editor);
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // selectedImage must be set before execute, because it is read on the worker thread. The
        // values passed to execute are not read.
        editor.replaceImage(path, editor.selectedImage.getClipPath(), editor.selectedImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        progress.dismiss();
        editor.collageView.invalidate();
    }
}
