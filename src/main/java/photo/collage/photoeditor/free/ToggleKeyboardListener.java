/*
 * Marks the keyboard button pressed, resets the other six toolbar buttons to the normal selector,
 * and toggles the soft keyboard through the system input method service.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    ToggleKeyboardListener(CollageEditorActivity3 c)
    {
        super();
        this.editor = c;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // The service is looked up from the editor on each click. Unlike the panel listeners, this
        // one changes no grid visibility, so whichever panel was showing stays as it is.
        InputMethodManager inputMethodManager = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A second tap can hide the keyboard again. SHOW_FORCED keeps it open until it is hidden
        // explicitly, so the hide flags are 0 rather than HIDE_IMPLICIT_ONLY.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
