/*
 * Reports a click to the adapter's callback through onTextColorPicked. It passes the id of the
 * stored image view, not the id of the clicked view.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.ImageView;

class ImageItemClickListener implements View.OnClickListener {
    final ThumbnailAdapter owner;
    private final ImageView imageView;

    ImageItemClickListener(ThumbnailAdapter owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        this.owner.callback.onTextColorPicked(this.imageView.getId());
    }
}
