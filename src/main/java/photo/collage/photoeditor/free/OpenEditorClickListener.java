/*
 * Closes the item dialog and starts FilterEditorActivity for a result, passing the item's path as
 * the inputpath extra under PHOTO_EDITOR_REQUEST_CODE. An interstitial ad is shown right after the
 * launch.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener(CollageEditorActivity2 editorActivity, Dialog dialog, Object item) {
        this.editor = editorActivity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.editor, FilterEditorActivity.class);
        // item must be a MediaItem, or this cast throws.
        intent.putExtra("inputpath", ((MediaItem) this.item).getPath());
        this.editor.startActivityForResult(intent, CollageEditorActivity2.PHOTO_EDITOR_REQUEST_CODE);
        this.editor.showInterstitialAd();
    }
}
