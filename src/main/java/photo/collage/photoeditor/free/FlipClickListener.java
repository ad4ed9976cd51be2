/*
 * Starts the flip chain for a photo item. It decodes the photo into owner.pendingBitmap and flips
 * it with ModeType.Aaadis. SaveFlippedPhotoTask then writes the result to a temp file and hands
 * that path on to FlipPhotoTask3. pendingBitmap is shared with the save task, which recycles it.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.TextBitmapFactory;

/**
 * Decodes the item's photo at display size, flips it and starts SaveFlippedPhotoTask. item must be
 * a MediaItem.
 */
class FlipClickListener implements View.OnClickListener {
	
	private final Dialog dialog;
	final CollageEditorActivity3 owner;
	private final Object item;

	FlipClickListener(CollageEditorActivity3 photo, final Dialog dialog, final Object item) {
		this.owner = photo;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View view) {
		this.dialog.dismiss();
		Point mDisplaySize = new Point();
		mDisplaySize = owner.getDisplaySize();
		owner.pendingBitmap = TextBitmapFactory.decodeBitmap(owner,
				mDisplaySize.x, mDisplaySize.y, true, null,
				((MediaItem) item).getPath().toString());
		try {

			// If decoding yields null, nothing is flipped, no task starts and no message is shown.
			if (owner.pendingBitmap != null) {
				Bitmap bitmap = CollageEditorActivity3.flipBitmap(owner.pendingBitmap,
						ModeType.Aaadis);
				// The flipped bitmap is passed in the constructor, and the save task reads it
				// rather than pendingBitmap.
				new SaveFlippedPhotoTask(owner, bitmap).execute(new String[] { owner.tempPath });
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
