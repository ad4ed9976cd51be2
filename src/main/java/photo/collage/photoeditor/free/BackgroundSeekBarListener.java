/*
 * Makes the seek bar an opacity control for the text background: each progress change recolors
 * textEditView with the RGB of textBackColor and the progress as its alpha.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity4 activity;

    BackgroundSeekBarListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With textBackColor red, progress 128 yields 0x80FF0000, a half-transparent red.
        this.activity.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackColor), Color.green(this.activity.textBackColor), Color.blue(this.activity.textBackColor)));
    }
}
