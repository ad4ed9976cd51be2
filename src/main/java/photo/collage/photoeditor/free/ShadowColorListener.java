/*
 * Drives the text shadow from a seek bar: the progress sets the shadow's alpha, while its RGB
 * comes from editor.shadowColor.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorListener implements SeekBar.OnSeekBarChangeListener{

	final CollageEditorActivity editor;

	ShadowColorListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// A radius of 0.01 with offset (-3, 3) gives a sharp shadow to the left of and below the
		// text. For example, progress 128 with a red shadowColor gives a half-opaque red shadow.
		editor.editText.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));

	}

}
