/*
 * Dismisses the dialog and starts FilterEditorActivity for a result with request code 101, passing
 * the item's path as the inputpath extra. It then asks the editor to show an interstitial.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity3 editor;
    private final Object item;

    OpenEditorListener(CollageEditorActivity3 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.editor, FilterEditorActivity.class);
        // The item must be a MediaItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((MediaItem)this.item).getPath());
        this.editor.startActivityForResult(intent, 101);
        this.editor.showInterstitial();
    }
}
