/*
 * Maps a tapped swatch back to its entry: the image view's id is its index in
 * ColorSwatchPanel.ids, and that entry goes to onFrameSelected.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.ImageView;

class ColorSwatchClickListener implements View.OnClickListener {
    ColorSwatchClickListener(ItemActionListener listener, ImageView imageView) {
        this.listener = listener;
        this.view = imageView;
    }

    private final ItemActionListener listener;
    private final ImageView view;

    public void onClick(View v) {
        this.listener.onFrameSelected(ColorSwatchPanel.ids[this.view.getId()]);
    }
}
