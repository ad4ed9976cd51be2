/*
 * Handles the editor's done button. On non-empty text it stops editing, marks done as the pressed
 * toolbar button, renders the edit field into a bitmap with captureView, and adds that bitmap to
 * collageView as a sticker outside any frame. It then places the sticker against the collage
 * bitmap's size and closes the font dialog.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker on collageView. It does this only when the text is non-empty.
 */
class AddTextClickListener implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	AddTextClickListener(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		if (owner.textEditView.getText().toString().length() == 0) {
			Toast.makeText(owner, "Please Add Text",
					Toast.LENGTH_SHORT).show();
		} else {

			// Editing is switched off and focus cleared before the field is rendered into the
			// sticker bitmap below.
			owner.textEditView.setFocusableInTouchMode(false);
			owner.textEditView.setFocusable(false);
			owner.textEditView.clearFocus();

			owner.keyboardIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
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
					.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

			CollageEditorActivity4.resetTextView(owner, owner.textEditView);

			// Free-hand drawing is turned off before the new item is added.
			owner.collageView.setFreHandDrawMode(false);
			MediaItem curMediaItem = new MediaItem(CollageEditorActivity4.captureView(owner.textEditView), owner.getResources());
			owner.collageView.addItem(curMediaItem);
			curMediaItem.setInFrame(false);
			curMediaItem.setSticker(true);
			
			// placeSticker receives the collage bitmap's size, so a 1080x1080 bitmap passes {1080,
			// 1080}.
			int mDisplayWidth = owner.collageView.getBitmap().getWidth();
			int mDisplayHeight = owner.collageView.getBitmap().getHeight();
			
			owner.collageView.placeSticker(owner, true,
					new int[] { mDisplayWidth, mDisplayHeight });

			owner.collageView.invalidate();
			
			owner.fontDialog.dismiss();
		}
	}
}
