/*
 * Marks the keyboard button as pressed, returns the other six toolbar buttons to their selector
 * background, and toggles the soft keyboard. It neither calls resetTextView nor changes any grid's
 * visibility.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener2 implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	KeyboardToggleClickListener2(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.keyboardIcon
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.fontIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);

		InputMethodManager imm = (InputMethodManager) owner
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard when hidden and hides it when shown, so repeated taps
		// alternate.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
}
