/*
 * Button handler for a dialog that removes the item matching the stored tag from the activity's
 * collage view, redraws the view and then closes the dialog.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class ApplyDialogClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    private final Object tag;
    private final Dialog dialog;
    
    ApplyDialogClickListener(final CollageEditorActivity activity, final Object tag, final Dialog dialog) {
        this.activity = activity;
        this.tag = tag;
        this.dialog = dialog;
    }
    
    public void onClick(final View view) {
        this.activity.collageView.removeItem(this.tag);
        // Invalidating after the removal makes the view redraw without that item.
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
