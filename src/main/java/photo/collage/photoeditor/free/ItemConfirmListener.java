/*
 * Confirms removing an item: the click takes the item out of the collage view, redraws so it
 * disappears at once, and closes the dialog.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class ItemConfirmListener implements View.OnClickListener {
	ItemConfirmListener(CollageEditorActivity5 editor, Object item, Dialog dialog) {
		this.editor = editor;
		this.item = item;
		this.dialog = dialog;
	}

	final CollageEditorActivity5 editor;
	private final Object item;
	
	private final Dialog dialog;
	
	public void onClick(View view) {
		editor.collageView.removeItem(item);
		editor.collageView.invalidate();
		dialog.dismiss();
	}
}
