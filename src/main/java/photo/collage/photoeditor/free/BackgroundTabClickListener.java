package photo.collage.photoeditor.free;

import android.view.View;

class BackgroundTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	BackgroundTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the background tab and hides the keyboard. It shows only backgroundPanel and
	 * hides both color layouts.
	 */
	@Override
	public void onClick(View arg0) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.backgroundButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.shapeButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageEditorActivity.hideKeyboardFor(editor, editor.editText);
		editor.backgroundPanel.setVisibility(View.VISIBLE);
		editor.thumbnailPanel.setVisibility(View.GONE);
		editor.fontPanel.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.GONE);

		// Uses layout c29 over editor.fontPaths rather than the c32 used by the other tabs.
		editor.fontAdapter = new StickerGridAdapter(editor, R.layout.c29, editor.fontPaths, editor);
		editor.backgroundPanel.setAdapter(editor.fontAdapter);
	}

}
