/*
 * Forwards a click to the owning StickerGridAdapter's listener, passing the tag of the bound
 * TextView rather than anything from the clicked view.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.TextView;

class TagClickListener implements View.OnClickListener {
    final StickerGridAdapter owner;
    private final TextView textView;

    TagClickListener(StickerGridAdapter owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    public void onClick(View view) {
        owner.listener.onObjectSelected(textView.getTag());
    }
}
