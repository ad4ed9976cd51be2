/*
 * Lets a seek bar set how transparent the text editor's background is, keeping the RGB of the
 * editor's backgroundColor.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
	BackgroundAlphaListener(CollageEditorActivity5 editor) {
		this.editor = editor;
	}
	
	final CollageEditorActivity5 editor;
	
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Example: progress 128 on a red backgroundColor gives argb(128, 255, 0, 0), which is
	 * half-transparent red. fromUser is ignored, so changes made in code apply too.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// The progress is used as the alpha of the current background colour
		editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
				
	}
}
