/*
 * Opens FilterEditorActivity for the clicked media item: closes the dialog, passes the item's path
 * as extra "inputpath", starts it for a result with request code 101, then shows an interstitial.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener2 implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Object item;
    private final Dialog dialog;

    OpenEditorListener2(CollageEditorActivity4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, FilterEditorActivity.class);
        // item must be a MediaItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((MediaItem) this.item).getPath());
        this.activity.startActivityForResult(intent, 101);
        this.activity.showInterstitial();
    }
}
