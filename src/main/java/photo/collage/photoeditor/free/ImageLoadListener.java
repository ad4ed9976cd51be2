package photo.collage.photoeditor.free;

import android.graphics.Bitmap;
import android.view.View;

/**
 * One instance is created per image request in ImageGridAdapter. It holds the adapter but adds
 * nothing to the superclass.
 */
class ImageLoadListener extends com.a.a.b.f.c {

    final ImageGridAdapter gridAdapter;

    ImageLoadListener(ImageGridAdapter imageGridAdapter) {
        this.gridAdapter = imageGridAdapter;
    }

    @Override
    public void a(String url, View view, Bitmap loadedImage) {
        super.a(url, view, loadedImage);
    }
}
