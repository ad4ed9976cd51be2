/*
 * Handles the align button of the text editor. Each tap highlights only that button and moves the
 * editor's alignment state one step around its cycle, updating the text gravity and the button
 * icon together.
 */
package photo.collage.photoeditor.free;

import android.view.Gravity;
import android.view.View;

class AlignTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	AlignTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	@Override
	public void onClick(View view) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Alignment states cycle: 1 = center, 2 = left, 3 = right
		if (editor.alignment == 1) {
			editor.alignment = 2;
			editor.editText.setGravity(Gravity.LEFT);
			editor.alignButton.setImageResource(R.drawable.adtext_align_left);

		} else if (editor.alignment == 2) {
			editor.alignment = 3;
			editor.editText.setGravity(Gravity.RIGHT);
			editor.alignButton.setImageResource(R.drawable.adtext_align_right);

		} else if (editor.alignment == 3) {
			editor.alignment = 1;
			editor.editText.setGravity(Gravity.CENTER);
			editor.alignButton.setImageResource(R.drawable.adtext_align_center);

		}

	}

}
