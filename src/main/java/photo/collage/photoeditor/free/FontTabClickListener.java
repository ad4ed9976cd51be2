package photo.collage.photoeditor.free;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	FontTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the font tab and hides the keyboard. It shows fontPanel with the background color
	 * layout and hides the other panels.
	 */
	@Override
	public void onClick(View arg0) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shapeButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity.hideKeyboardFor(editor, editor.editText);

		editor.backgroundPanel.setVisibility(View.GONE);
		editor.thumbnailPanel.setVisibility(View.GONE);
		editor.fontPanel.setVisibility(View.VISIBLE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.VISIBLE);
		editor.shadowColorLayout.setVisibility(View.GONE);

		// A new ColorAdapter over StickerCategory.colors is built on every click, replacing the
		// previous one.
		editor.colorAdapter = new ColorAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
		editor.fontPanel.setAdapter(editor.colorAdapter);

	}
}
