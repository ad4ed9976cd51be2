/*
 * Uses the seek bar as the text shadow's opacity. progress becomes the alpha applied to
 * owner.textShadowColor's red, green and blue, and the shadow is drawn with radius .01 and offset
 * (-3, 3).
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
	
	final CollageEditorActivity4 owner;

	ShadowSeekBarListener3(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Color.argb takes alpha from 0 to 255, so progress 0 hides the shadow and 255 makes it
		// opaque.
		owner.textEditView.setShadowLayer(.01f, -3, 3, Color.argb(progress,
				Color.red(owner.textShadowColor),
				Color.green(owner.textShadowColor),
				Color.blue(owner.textShadowColor)));
	}
}
