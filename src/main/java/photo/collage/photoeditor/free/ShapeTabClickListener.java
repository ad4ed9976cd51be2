package photo.collage.photoeditor.free;

import android.view.View;

class ShapeTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	ShapeTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the shape tab and hides the keyboard. It shows only thumbnailPanel and hides both
	 * color layouts.
	 */
	@Override
	public void onClick(View arg0) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shapeButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity.hideKeyboardFor(editor, editor.editText);

		editor.backgroundPanel.setVisibility(View.GONE);
		editor.thumbnailPanel.setVisibility(View.VISIBLE);
		editor.fontPanel.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.GONE);
		// A new ThumbnailAdapter over StickerCategory.colors is built on every click.
		editor.thumbnailAdapter = new ThumbnailAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
		editor.thumbnailPanel.setAdapter(editor.thumbnailAdapter);
	}

}
