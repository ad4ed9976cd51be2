/*
 * Load callback that the image grid passes for each cell. On completion it only runs the library's
 * default handling, and it keeps a reference to the adapter.
 */
package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final ImageGridAdapter gridAdapter;

    ImageLoadListener(ImageGridAdapter imageGridAdapter) {
        this.gridAdapter = imageGridAdapter;
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
        super.onLoadingComplete(url, view, loadedImage);
    }
}
