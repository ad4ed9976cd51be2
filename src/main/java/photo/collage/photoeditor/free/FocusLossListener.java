/*
 * Asks the editor to hide the input whenever the watched view loses focus; gaining focus does
 * nothing.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener {
    final CollageEditorActivity3 editor;

    FocusLossListener(CollageEditorActivity3 c)
    {
        super();
        this.editor = c;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.editor.hideInput();
        }
    }
}
