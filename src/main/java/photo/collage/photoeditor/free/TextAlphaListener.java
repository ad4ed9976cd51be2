/*
 * Turns seek bar progress into the alpha of the text view's background, keeping the red, green and
 * blue of the editor's bgColor.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 editor;

    TextAlphaListener(CollageEditorActivity3 editor) {
        super();
        this.editor = editor;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with bgColor 0xFF00FF00 gives 0x8000FF00. Progress is used
        // directly as the alpha byte, so the meaningful range is 0 to 255.
        this.editor.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this.editor.bgColor), Color.green(this.editor.bgColor), Color.blue(this.editor.bgColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
