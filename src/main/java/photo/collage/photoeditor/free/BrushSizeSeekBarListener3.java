package photo.collage.photoeditor.free;

import android.widget.SeekBar;

class BrushSizeSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
	
	final CollageEditorActivity4 owner;

	BrushSizeSeekBarListener3(CollageEditorActivity4 owner) {
		this.owner = owner;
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
		// Clamps the brush to a minimum of 10. For example, progress 4 gives size 10, and the
		// clamped value is also stored in brushSize.
		if (progress < 10) {
			progress = 10;
		}
		
		owner.brushSize=progress;
		
		owner.collageView
		.setBrushSize(owner.brushSize);
	}
}
