/*
 * Sends the seek bar's position to the collage view as the brush size, keeping the editor's
 * brushSize field in step with it.
 */
package photo.collage.photoeditor.free;

import android.widget.SeekBar;

class BrushSizeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 editor;

    BrushSizeSeekBarListener2(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Positions below 10 are raised to 10, so a position of 4 gives a brush of 10.
        if(progress<10){
            progress=10;
        }
        editor.brushSize = progress;
        editor.collageView.setBrushSize(editor.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
