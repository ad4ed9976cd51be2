/*
 * Turns the typed text into a sticker on the collage. An empty field shows a toast and stops
 * there. Otherwise the text view is locked against focus, every toolbar icon except done is reset,
 * the keyboard is hidden and freehand drawing is switched off. The text view is then captured to a
 * bitmap, wrapped in a MediaItem and added to collageView as an out-of-frame sticker. The sticker
 * is placed against the collage bitmap's size, and the font dialog closes.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.Toast;

class AddTextConfirmClickListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    AddTextConfirmClickListener(CollageEditorActivity3 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        // The check is on raw length, so text made only of spaces still passes.
        if (this.editor.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.editor.textEditView.setFocusableInTouchMode(false);
        this.editor.textEditView.setFocusable(false);
        this.editor.textEditView.clearFocus();
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity3.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.collageView.setFreHandDrawMode(false);
        MediaItem mediaItem = new MediaItem(CollageEditorActivity3.captureView(this.editor.textEditView), this.editor.getResources());
        this.editor.collageView.addItem(mediaItem);
        mediaItem.setInFrame(false);
        mediaItem.setSticker(true);
        // placeSticker receives the collage bitmap's width and height as a two-element array.
        int[] bounds = new int[]{this.editor.collageView.getBitmap().getWidth(), this.editor.collageView.getBitmap().getHeight()};
        this.editor.collageView.placeSticker(this.editor, true, bounds);
        this.editor.collageView.invalidate();
        this.editor.fontDialog.dismiss();
    }
}
