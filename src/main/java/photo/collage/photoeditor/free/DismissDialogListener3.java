/*
 * Click listener whose only action is dismissing the dialog it was built with. It keeps an editor
 * reference it never uses.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener {
	DismissDialogListener3(CollageEditorActivity5 editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	final CollageEditorActivity5 editor;
	private final Dialog dialog;
	
	public void onClick(View view) {
		dialog.dismiss();
	}
}
