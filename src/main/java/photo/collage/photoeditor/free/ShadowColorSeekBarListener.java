/*
 * Ties a seek bar to the text shadow's opacity. Each progress change redraws textEditView's shadow
 * using the editor's shadowColor RGB, with the progress as alpha.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 editor;

    ShadowColorSeekBarListener(CollageEditorActivity3 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset (-3, 3) are fixed. Progress 255 gives an opaque shadow and 0 an
        // invisible one, and Color.argb expects 0–255.
        this.editor.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.editor.shadowColor), Color.green(this.editor.shadowColor), Color.blue(this.editor.shadowColor)));
    }
}
