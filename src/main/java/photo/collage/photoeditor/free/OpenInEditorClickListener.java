/*
 * Click handler that closes its dialog, opens the filter editor on the item's file path for a
 * result with request code 101, and then asks the activity to show an interstitial ad.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenInEditorClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    private final Dialog dialog;
    private final Object item;
    
    OpenInEditorClickListener(final CollageEditorActivity activity, final Dialog dialog, final Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
        final Intent intent = new Intent(this.activity, FilterEditorActivity.class);
        // The item must be a MediaItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((MediaItem)this.item).getPath());
        this.activity.startActivityForResult(intent, 101);
        this.activity.showInterstitialAd();
    }
}
