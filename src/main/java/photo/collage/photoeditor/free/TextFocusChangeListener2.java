/*
 * Hides the input method when the view it is attached to loses focus; gaining focus does nothing.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class TextFocusChangeListener2 implements View.OnFocusChangeListener
{
    final CollageEditorActivity5 editor;

    TextFocusChangeListener2(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onFocusChange(View view, boolean focus)
    {
        if (!focus) {
            editor.hideInputMethod();
        }
    }
}
