/*
 * Focus handler that hides the soft keyboard through the activity whenever the text field loses
 * focus; gaining focus does nothing.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {
    final CollageEditorActivity activity;
    
    TextFocusChangeListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideKeyboard();
        }
    }
}
