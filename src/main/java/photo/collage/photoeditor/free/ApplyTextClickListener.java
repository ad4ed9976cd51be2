/*
 * Turns the typed text into a sticker on the collage when the apply button is tapped, or shows a
 * warning if nothing was typed.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	ApplyTextClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	@Override
	public void onClick(View view) {
		// Empty text shows a toast and leaves the dialog, focus and keyboard as they were, so the
		// user can keep typing.
		if (editor.editText.getText().toString().length() == 0) {
			Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {

			// The text field is made unfocusable and loses focus before it is captured and the
			// dialog closes.
			editor.editText.setFocusableInTouchMode(false);
			editor.editText.setFocusable(false);
			editor.editText.clearFocus();

			editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.applyButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
			CollageEditorActivity.hideKeyboardFor(editor, editor.editText);
			editor.collageView.setFreHandDrawMode(false);

			// The captured image of the edit field becomes a MediaItem added to the collage. It is
			// then flagged as a free sticker rather than a frame item before placeSticker
			// positions it.
			MediaItem textItem = new MediaItem(CollageEditorActivity.captureView(editor.editText), editor.getResources());
			editor.collageView.addItem(textItem);
			textItem.setInFrame(false);
			textItem.setSticker(true);
			// placeSticker receives the current collage bitmap size; a 1080x1080 bitmap gives {1080,
			// 1080}.
			int[] bitmapSize = new int[2];
			bitmapSize[0] = editor.collageView.getBitmap().getWidth();
			bitmapSize[1] = editor.collageView.getBitmap().getHeight();
			editor.collageView.placeSticker(editor, true, bitmapSize);

			// Redraws the collage with the new sticker before the font dialog is dismissed.
			editor.collageView.invalidate();
			editor.fontDialog.dismiss();
		}
	}

}
