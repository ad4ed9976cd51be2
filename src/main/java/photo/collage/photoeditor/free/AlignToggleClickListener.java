/*
 * Cycles the text input's alignment each time the align button is tapped. First it gives the align
 * button the pressed background and puts the selector back on the other six toolbar buttons. The
 * current step lives in the editor's alignMode field, which this listener both reads and advances.
 */
package photo.collage.photoeditor.free;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    AlignToggleClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.textColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // alignMode steps 1 → 2 → 3 → 1, applying left, right, then center gravity with the
        // matching icon; a value outside 1–3 changes only the button backgrounds.
        if (editor.alignMode == 1) {
            editor.alignMode = 2;
            editor.inputText.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.inputText.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.alignMode == 3) {
            editor.alignMode = 1;
            editor.inputText.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
