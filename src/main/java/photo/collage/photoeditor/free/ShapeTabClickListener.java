/*
 * Handles one tab of the text editor's toolbar: it highlights its own button, resets the others
 * and shows the text color grid.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class ShapeTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	ShapeTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the text color tab and hides the keyboard. It shows only colorGrid and hides both
	 * color layouts.
	 */
	@Override
	public void onClick(View view) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Only the text color button gets the pressed color; the six other buttons go back to the
		// normal selector.
		editor.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity.hideKeyboardFor(editor, editor.editText);

		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.VISIBLE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.GONE);
		// Each tap builds a new ThumbnailAdapter over StickerCategory.colors and stores it on the
		// editor. The editor is also passed in as the listener for picks.
		editor.thumbnailAdapter = new ThumbnailAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
		editor.colorGrid.setAdapter(editor.thumbnailAdapter);
	}

}
