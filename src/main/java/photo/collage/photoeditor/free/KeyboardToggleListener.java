/*
 * Toggles the soft keyboard when the keyboard tab is clicked. Before that, it marks keyboardIcon
 * as the pressed toolbar icon and puts the other six icons back on the selector background.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    KeyboardToggleListener(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onClick(View view)
    {
        editor.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // The hide flags are 0 so that a forced keyboard can be hidden.
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
