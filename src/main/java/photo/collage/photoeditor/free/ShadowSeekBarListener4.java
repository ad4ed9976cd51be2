package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener4 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 activity;

    ShadowSeekBarListener4(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the shadow's alpha over shadowColor's RGB, with the same radius and
        // offset as ShadowColorPickListener2. Progress 0 makes the shadow invisible.
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
