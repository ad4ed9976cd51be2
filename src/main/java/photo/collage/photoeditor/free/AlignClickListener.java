/*
 * Cycles the alignment of the text being edited in CollageEditorActivity5 on each click of the
 * align button. onClick first marks the align icon as the pressed one among the seven text-toolbar
 * icons. It then reads and advances the activity's shared alignStep field, and sets the text
 * editor's gravity and the align icon's image to match the new step.
 */
package photo.collage.photoeditor.free;

import android.view.Gravity;
import android.view.View;

class AlignClickListener implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    AlignClickListener(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    /**
     * alignStep holds the alignment step: 1 centre, 2 left, 3 right. Any other value matches no
     * branch, so only the icon backgrounds change.
     */
    public void onClick(View view)
    {
        // Every other toolbar icon goes back to the normal selector background, so after the click
        // only alignIcon shows the pressed colour.
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // alignIcon gets the pressed colour whatever alignStep holds, even when no branch below
        // runs.
        editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the text alignment: center -> left -> right -> center
        if (editor.alignStep == 1) {
            editor.alignStep = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.alignStep == 2) {
            editor.alignStep = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.alignStep == 3) {
            // Step 3 wraps back to 1, so three clicks return to the starting alignment: 1 to 2 to
            // 3 to 1.
            editor.alignStep = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
