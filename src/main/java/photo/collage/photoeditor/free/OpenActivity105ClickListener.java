/*
 * Closes the dialog and opens ImagePickerActivity for a result. Request code 105 is the value the
 * editor's result handling has to match to receive the picked image.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivity105ClickListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		dialog.dismiss();		
		editor.startActivityForResult(new Intent(editor, ImagePickerActivity.class), 105);
	}
	
	OpenActivity105ClickListener(CollageEditorActivity5 collageEditorActivity5, Dialog dialog)
	{
		this.editor = collageEditorActivity5;
		this.dialog = dialog;
	}
	
	final CollageEditorActivity5 editor;
	private final Dialog dialog;

}
