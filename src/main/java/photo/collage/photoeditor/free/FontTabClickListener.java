/*
 * Handles one tab of the text editor's toolbar: it marks its own button as pressed, resets the
 * others and swaps the visible option panel.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	FontTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the background color tab and hides the keyboard. It shows backColorGrid with the
	 * background color layout and hides the other panels.
	 */
	@Override
	public void onClick(View view) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Only the background color button gets the pressed color; the six other buttons go back
		// to the normal selector.
		editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity.hideKeyboardFor(editor, editor.editText);

		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.VISIBLE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.VISIBLE);
		editor.shadowColorLayout.setVisibility(View.GONE);

		// Each tap builds a new ColorAdapter over StickerCategory.colors and stores it on the
		// editor. The editor is also passed in as the ItemActionListener that receives picks.
		editor.colorAdapter = new ColorAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
		editor.backColorGrid.setAdapter(editor.colorAdapter);

	}
}
