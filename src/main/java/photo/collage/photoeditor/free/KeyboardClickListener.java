package photo.collage.photoeditor.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	KeyboardClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the keyboard tab and leaves the panels as they are.
	 */
	@Override
	public void onClick(View view) {
		editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);
		InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard, so a tap while it is shown hides it. The hide flags are 0,
		// because HIDE_IMPLICIT_ONLY would leave the forced keyboard open.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

	}

}
