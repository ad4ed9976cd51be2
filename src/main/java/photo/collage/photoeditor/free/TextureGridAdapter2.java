package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Adapter showing a set of drawable resource ids as clickable images. Each
 * image view gets its resource id as view id, which is reported to the
 * listener when the image is clicked.
 */
public class TextureGridAdapter2 extends BaseAdapter {

    ItemActionListener listener;
    private int layoutId;
    Context context;
    /**
     * The caller's array is kept without copying. It must be non-null, because getCount reads its
     * length.
     */
    private int[] images;

    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    /**
     * @param context
     *            the context
     * @param layoutId
     *            the cell layout, not read: cells are always R.layout.c32
     * @param images
     *            the drawable resource ids
     * @param listener
     *            the listener notified of clicked images
     */
    public TextureGridAdapter2(final Context context, final int layoutId,
            final int[] images, ItemActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.layoutId = layoutId;
        this.images = images;
        this.imageLoader = ImageLoader.getInstance();
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    /**
     * No item objects are exposed. Clicks report the drawable resource id through the view id
     * instead.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
  
    public void setImages(int[] images) {
        this.images = images;
        // Rebuilds the grid from the new array.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup parent) {
            // Always inflates a new view and ignores the recycled one, hence the ViewHolder lint
            // suppression.
            view = LayoutInflater.from(context).inflate(R.layout.c32,
                    parent, false);
            final ImageView textureView = (ImageView) view
                    .findViewById(R.id.imageid);
            // The view id becomes the drawable resource id, which TextureItemClickListener later
            // reports.
            textureView.setId(images[i]);
            this.imageLoader.displayImage("drawable://" + images[i], textureView, this.options);
            textureView.setOnClickListener(new TextureItemClickListener(this, textureView));
        return view;
    }
}
