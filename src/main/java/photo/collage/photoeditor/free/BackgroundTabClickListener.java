package photo.collage.photoeditor.free;

import android.view.View;

class BackgroundTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	BackgroundTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	/**
	 * Highlights the font tab and hides the keyboard. It shows only fontGrid and
	 * hides both color layouts.
	 */
	@Override
	public void onClick(View view) {
		editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.applyButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageEditorActivity.hideKeyboardFor(editor, editor.editText);
		editor.fontGrid.setVisibility(View.VISIBLE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.GONE);

		// Uses layout c29 over editor.fontPaths rather than the c32 used by the other tabs.
		editor.fontAdapter = new StickerGridAdapter(editor, R.layout.c29, editor.fontPaths, editor);
		editor.fontGrid.setAdapter(editor.fontAdapter);
	}

}
