package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 editor;

    ShadowSeekBarListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the shadow's alpha over textShadowColor's RGB, so it has to stay within
        // 0–255. The shadow is offset 3 px left and 3 px down.
        editor.inputText.setShadowLayer(.01f, -3, 3, Color.argb(progress, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
    }
}
