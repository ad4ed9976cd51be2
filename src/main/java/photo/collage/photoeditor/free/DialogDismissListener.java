/*
 * Click listener that closes the dialog it was built with; the owner reference is stored but
 * onClick never reads it.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements android.view.View.OnClickListener {

	private final Dialog dialog;
	final MainMenuActivity2 owner;

   DialogDismissListener(MainMenuActivity2 owner, Dialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
