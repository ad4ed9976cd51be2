/*
 * Reports a tapped grid cell to the adapter's listener as a sticker pick. It passes the view id,
 * which TextureGridAdapter2 sets to the cell's drawable resource id.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.ImageView;

class TextureItemClickListener implements View.OnClickListener {

    final TextureGridAdapter2 adapter;

    TextureItemClickListener(TextureGridAdapter2 adapter, ImageView textureView) {
        this.adapter = adapter;
        this.view = textureView;
    }

    private final ImageView view;

    public void onClick(View v) {
        this.adapter.listener.onStickerPicked(this.view.getId());
    }
}
