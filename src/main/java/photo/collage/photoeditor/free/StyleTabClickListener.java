/*
 * Handles one tab of the text editor's toolbar: it highlights its own button, resets the others
 * and shows the shadow color panel.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StyleTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	StyleTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the shadow color tab and hides the keyboard. It shows shadowColorGrid with the
	 * shadow layout; the shadow seek bar drives ShadowColorListener.
	 */
	@Override
	public void onClick(View view) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Only the shadow color button gets the pressed color; the six other buttons go back to
		// the normal selector.
		editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity.hideKeyboardFor(editor, editor.editText);

		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.VISIBLE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.VISIBLE);
		// Each tap builds a new TextureGridAdapter over StickerCategory.colors and stores it on
		// the editor. The editor is also passed in as the listener for picks.
		editor.shadowColorAdapter = new TextureGridAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
		editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);

	}
}
