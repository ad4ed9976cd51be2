package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.view.View;

class ApplyItemConfirmListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Object item;
    private final Dialog dialog;

    ApplyItemConfirmListener(CollageEditorActivity4 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Removes the item and calls invalidate() so collageView redraws with it. The dialog closes
     * only after that.
     */
    public void onClick(View view) {
        this.activity.collageView.removeItem(this.item);
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
