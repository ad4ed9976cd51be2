/*
 * Dialog button listener with an empty onClick, so the press adds no behaviour; owner is kept but
 * unread.
 */
package photo.collage.photoeditor.free;

import android.content.DialogInterface;

class EmptyDialogListener2 implements android.content.DialogInterface.OnClickListener {

	final MainMenuActivity2 owner;

   EmptyDialogListener2(MainMenuActivity2 owner) {
      this.owner = owner;
   }
   public void onClick(DialogInterface dialog, int which) {
	   
   }
}
