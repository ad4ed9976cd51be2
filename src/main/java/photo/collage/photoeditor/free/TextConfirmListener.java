/*
 * Finishes text entry when the done button is clicked. With empty text it only shows a toast and
 * leaves everything open. Otherwise it freezes and unfocuses the text editor, marks doneIcon as
 * pressed and hides the keyboard. It then turns the editor into a sticker MediaItem added to
 * collageView, places and redraws it, and dismisses fontDialog.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    TextConfirmListener(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onClick(View view)
    {
        // Only a length of 0 is refused; text made only of spaces has a length above 0 and is
        // accepted.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Touch-mode focus and focusability are switched off before clearFocus, so the editor
            // can no longer take focus from a touch.
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            editor.textEditor.clearFocus();

             editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
             editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
             editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
             editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
             editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
             editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
             editor.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);


            CollageEditorActivity5.hideSoftInput(editor, editor.textEditor);
            // Freehand drawing is turned off before the sticker is added, so the collage is not
            // left in drawing mode.
            editor.collageView.setFreHandDrawMode(false);
            // The sticker's image is whatever captureView returns for textEditor, and the item is
            // added to collageView before its flags are set.
            MediaItem mediaItem = new MediaItem(CollageEditorActivity5.captureView(editor.textEditor), editor.getResources());
            editor.collageView.addItem(mediaItem);
            // The flags are set on the same object collageView now holds, so they apply even
            // though they come after addItem.
            mediaItem.setInFrame(false);
            mediaItem.setSticker(true);
            // size holds the collage bitmap's width and height, for example {1080, 1080}, and is
            // passed with true to placeSticker.
            int[] size = {editor.collageView.getBitmap().getWidth(),editor.collageView.getBitmap().getHeight()};
            editor.collageView.placeSticker(editor,true, size);
            // invalidate requests a redraw so the new sticker shows; the dialog is dismissed only
            // after placement and redraw are requested.
            editor.collageView.invalidate();
            editor.fontDialog.dismiss();
        }
    }
}
