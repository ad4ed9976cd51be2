package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of color cells, one per entry in colors. Each cell's view id is set to its color value.
 */
public class TextureGridAdapter extends BaseAdapter
{
    Context context;
    private int itemSize;
    private int[] colors;
    ItemActionListener selector;
    
    public TextureGridAdapter(final Context context, final int n, final int[] colors, final ItemActionListener onObjectSelected) {
        this.context = context;
        this.selector = onObjectSelected;
        this.itemSize = n;
        this.colors = colors;
    }
    
    public int getCount() {
        return this.colors.length;
    }
    
    /**
     * No item objects or ids are exposed; cells are told apart only by their view id.
     */
    public Object getItem(final int n) {
        return null;
    }
    
    public long getItemId(final int n) {
        return 0L;
    }
    
    @SuppressLint({ "ViewHolder" })
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.c32, viewGroup, false);
        final ImageView imageView = (ImageView)inflate.findViewById(R.id.imageid);
        // The first two cells also get their colors entry as their id.
        imageView.setId(this.colors[n]);
        // First two cells are the "none" and palette buttons, the rest are plain colors
        if (n == 0) {
            imageView.setImageResource(R.drawable.adtexttilt_icon_none);
        }
        else if (n == 1) {
            imageView.setImageResource(R.drawable.adtext_palette);
        }
        else {
            imageView.setBackgroundColor(this.colors[n]);
        }
        imageView.setOnClickListener(new ThumbnailClickListener(this, imageView));
        return inflate;
    }
}
