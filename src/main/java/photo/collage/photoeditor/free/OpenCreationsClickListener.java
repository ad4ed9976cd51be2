/*
 * Closes the photo details dialog and opens FilterEditorActivity for result code 101, with the
 * selected MediaItem's path as the inputpath extra. It then asks the editor to show an
 * interstitial ad.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsClickListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		dialog.dismiss();		
		Intent filterIntent = new Intent(editor, FilterEditorActivity.class);
		// item must be a MediaItem, or this cast throws after the dialog is already closed.
		filterIntent.putExtra("inputpath", ((MediaItem)item).getPath());
		editor.startActivityForResult(filterIntent, 101);
		editor.showInterstitialAds();
	}
	
	OpenCreationsClickListener(CollageEditorActivity5 collageEditorActivity5, Dialog photoDetailsAlertDialog, Object selected)
	{
		this.editor = collageEditorActivity5;
		this.dialog = photoDetailsAlertDialog;
		this.item = selected;
	}
	
	final CollageEditorActivity5 editor;
	private final Dialog dialog;
	private final Object item;

}
