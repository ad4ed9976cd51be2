package photo.collage.photoeditor.free;

import android.view.Gravity;
import android.view.View;

/**
 * Click handler for the align button. It marks this button pressed, resets the other toolbar
 * buttons, and steps the alignment state kept in the editor's alignment field (1, 2 or 3).
 */
class TextAlignClickListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    TextAlignClickListener(CollageEditorActivity3 editor) {
        super();
        this.editor = editor;
    }

    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycles the text alignment: center -> left -> right -> center
        if (this.editor.alignment == 1) {
            this.editor.alignment = 2;
            this.editor.textEditView.setGravity(Gravity.LEFT);
            this.editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
            return;
        }
        if (this.editor.alignment == 2) {
            this.editor.alignment = 3;
            this.editor.textEditView.setGravity(Gravity.RIGHT);
            this.editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
            return;
        }
        // Any value outside 1 to 3 changes only the button backgrounds and leaves the alignment as
        // it is.
        if (this.editor.alignment == 3) {
            this.editor.alignment = 1;
            // Centred both horizontally and vertically.
            this.editor.textEditView.setGravity(Gravity.CENTER);
            this.editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
