/*
 * Click listener for a texture grid image. It passes the image's view id to the adapter's selector
 * through onShadowColorPicked, so that selector must be set before any tap.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
    final TextureGridAdapter owner;
    private final ImageView view;

    ThumbnailClickListener(TextureGridAdapter textureGridAdapter, ImageView imageView) {
        this.owner = textureGridAdapter;
        this.view = imageView;
    }

    @Override
    public void onClick(View v) {
        this.owner.selector.onShadowColorPicked(this.view.getId());
    }
}
