package photo.collage.photoeditor.free;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;
    
    BrushSizeSeekBarListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Progress below 10 is raised to 10, so 4 becomes 10 and 25 stays 25. The activity field is
     * stored before it is pushed to the collage view.
     */
    public void onProgressChanged(final SeekBar seekBar, final int brushSize, final boolean b) {
        int brushSize2;
        if (brushSize < 10) {
            brushSize2 = 10;
        }
        else {
            brushSize2 = brushSize;
        }
        this.activity.brushSize = brushSize2;
        this.activity.collageView.setBrushSize(this.activity.brushSize);
    }
    
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
