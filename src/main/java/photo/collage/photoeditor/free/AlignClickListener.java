package photo.collage.photoeditor.free;

import android.view.View;

class AlignClickListener implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    AlignClickListener(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    /**
     * visibleCount holds the alignment step: 1 centre, 2 left, 3 right. Any other value matches no
     * branch, so only the icon backgrounds change.
     */
    public void onClick(View paramView)
    {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the text alignment: center -> left -> right -> center
        if (editor.visibleCount == 1) {
            // The step, the gravity and the icon change together, so the next click continues the
            // cycle from here.
            editor.visibleCount = 2;
            // 3, 5 and 17 are Gravity.LEFT, Gravity.RIGHT and Gravity.CENTER.
            editor.textEditor.setGravity(3);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.visibleCount == 2) {
            editor.visibleCount = 3;
            editor.textEditor.setGravity(5);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.visibleCount == 3) {
            editor.visibleCount = 1;
            editor.textEditor.setGravity(17);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
