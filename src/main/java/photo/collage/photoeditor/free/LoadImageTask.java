package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;

     LoadImageTask(CollageEditorActivity5 collageEditorActivity5) {
        this.editor = collageEditorActivity5;
    }

    final CollageEditorActivity5 editor;
    
    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    /**
     * execute() must be given at least one path, since params[0] is read unchecked.
     * addImageToFrame runs off the UI thread.
     */
    @Override
    protected Bitmap doInBackground(String... params) {
        editor.addImageToFrame(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        progress.dismiss();
        editor.collageView.invalidate();
    }
}
