/*
 * Focus listener that hides the keyboard through the editor whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class TextFocusLostListener implements View.OnFocusChangeListener {
    final CollageEditorActivity2 editor;

    TextFocusLostListener(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.editor.hideKeyboard();
        }
    }
}
