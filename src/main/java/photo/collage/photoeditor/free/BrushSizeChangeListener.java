package photo.collage.photoeditor.free;

import android.widget.SeekBar;

class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener
{
    final CollageEditorActivity5 editor;

    BrushSizeChangeListener(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    /**
     * fromUser is ignored, so progress set from code also resizes the brush.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // The brush size never goes below 10
        if(progress < 10)
        {
            // For example, progress 4 gives size 10 and brushSize 10, while the bar itself still
            // shows 4. Progress 25 gives 25.
            editor.brushSize = 10;
            progress = editor.brushSize;
        }else {
            editor.brushSize = progress;
            progress = editor.brushSize;
        }
        editor.collageView.setBrushSize(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
