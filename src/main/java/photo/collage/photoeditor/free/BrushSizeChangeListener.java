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
    public void onProgressChanged(SeekBar arg0, int index, boolean arg2)
    {
        // The brush size never goes below 10
        if(index < 10)
        {
            // For example, progress 4 gives size 10 and lastIndex 10, while the bar itself still
            // shows 4. Progress 25 gives 25.
            editor.lastIndex = 10;
            index = editor.lastIndex;
        }else {
            editor.lastIndex = index;
            index = editor.lastIndex;
        }
        editor.collageView.setBrushSize(index);
    }

    public void onStartTrackingTouch(SeekBar arg0)
    {
    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
