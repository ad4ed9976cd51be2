package photo.collage.photoeditor.free;

import android.view.View;

class StyleTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	StyleTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the style tab and hides the keyboard. It shows texturePanel with the shadow
	 * layout; the shadow seek bar drives ShadowColorListener.
	 */
	@Override
	public void onClick(View arg0) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shapeButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.styleButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity.hideKeyboardFor(editor, editor.editText);

		editor.backgroundPanel.setVisibility(View.GONE);
		editor.thumbnailPanel.setVisibility(View.GONE);
		editor.fontPanel.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.VISIBLE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.VISIBLE);
		// A new TextureGridAdapter over StickerCategory.colors is built on every click.
		editor.shadowColorAdapter = new TextureGridAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
		editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);

	}
}
