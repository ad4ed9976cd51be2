/*
 * Turns the typed text into a sticker on the collage when the done button is tapped. Empty input
 * only shows a toast and leaves the dialog open. Otherwise the input loses focus, done shows as
 * pressed, the keyboard closes and free-hand drawing is turned off. A bitmap captured from
 * inputText is then added as a MediaItem and placed, and the dialog is dismissed.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    TextDoneClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused; text made only of spaces passes this check and is
        // captured.
        if (editor.inputText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();

        } else {
            editor.inputText.setFocusableInTouchMode(false);
            editor.inputText.setFocusable(false);
            editor.inputText.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.textColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity2.hideKeyboardFor(editor,editor.inputText);
            editor.collageView.setFreHandDrawMode(false);
            MediaItem mi = new MediaItem(CollageEditorActivity2.captureView(editor.inputText), editor.getResources());
            editor.collageView.addItem(mi);
            // The new item is marked as a sticker that sits outside any frame slot.
            mi.setInFrame(false);
            mi.setSticker(true);
            // placeSticker is given the collage bitmap's current width and height, read from
            // getBitmap() after the item has already been added to the view.
            int[] size = new int[]{editor.collageView.getBitmap().getWidth(), editor.collageView.getBitmap().getHeight()};
            editor.collageView.placeSticker(editor, true, size);
            editor.collageView.invalidate();
            editor.dialog.dismiss();
        }
    }
}
