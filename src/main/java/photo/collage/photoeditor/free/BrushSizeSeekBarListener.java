/*
 * Seek bar handler that turns the bar's progress into a brush size, stores it on the activity and
 * passes the stored value to the collage view.
 */
package photo.collage.photoeditor.free;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;
    
    BrushSizeSeekBarListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        int brushSize;
        // Progress below 10 is raised to 10, so progress 3 gives size 10 while progress 25 stays
        // 25.
        if (progress < 10) {
            brushSize = 10;
        }
        else {
            brushSize = progress;
        }
        this.activity.brushSize = brushSize;
        this.activity.collageView.setBrushSize(this.activity.brushSize);
    }
    
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
