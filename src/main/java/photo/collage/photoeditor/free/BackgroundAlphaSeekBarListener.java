/*
 * Seek bar handler that changes only the transparency of the activity's text field background,
 * keeping the color last stored in bgColor.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;
    
    BackgroundAlphaSeekBarListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onProgressChanged(final SeekBar seekBar, final int alpha, final boolean fromUser) {
        // The progress value becomes the alpha channel on Color.argb's 0 to 255 scale, and the
        // red, green and blue parts come from bgColor, so progress 128 over a red bgColor gives a
        // half-transparent red.
        this.activity.editText.setBackgroundColor(Color.argb(alpha, Color.red(this.activity.bgColor), Color.green(this.activity.bgColor), Color.blue(this.activity.bgColor)));
    }
    
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
