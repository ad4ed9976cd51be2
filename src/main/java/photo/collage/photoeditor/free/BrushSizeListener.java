/*
 * Maps seek bar movement to the editor's brush size, storing it in brushSize and passing it on to
 * the collage view.
 */
package photo.collage.photoeditor.free;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 editor;

    BrushSizeListener(CollageEditorActivity3 editor) {
        super();
        this.editor = editor;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Brush size never goes below 10
        if (progress < 10) {
            // Example: progress 4 becomes 10, while 25 passes through unchanged.
            progress = 10;
        }
        this.editor.brushSize = progress;
        this.editor.collageView.setBrushSize(this.editor.brushSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
