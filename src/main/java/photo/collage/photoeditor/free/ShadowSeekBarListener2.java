package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 editor;

    ShadowSeekBarListener2(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // The seek value becomes the alpha of textBackgroundColor and its RGB is kept. For example,
        // 128 gives that color at about half opacity. Color.argb expects 0–255.
        this.editor.inputText.setBackgroundColor(Color.argb(value, Color.red(this.editor.textBackgroundColor), Color.green(this.editor.textBackgroundColor), Color.blue(this.editor.textBackgroundColor)));
    }
}
