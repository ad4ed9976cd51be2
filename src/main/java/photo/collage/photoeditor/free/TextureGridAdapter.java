/*
 * Grid adapter that builds one image cell per entry of a color array. The first two cells show a
 * none icon and a palette icon, the rest are painted with their color, and each cell's view id is
 * set to its color value. Clicks go to a ThumbnailClickListener holding this adapter and that
 * cell.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class TextureGridAdapter extends BaseAdapter
{
    Context context;
    private int layoutId;
    private int[] colors;
    ItemActionListener selector;
    
    public TextureGridAdapter(final Context context, final int layoutId, final int[] colors, final ItemActionListener selector) {
        this.context = context;
        this.selector = selector;
        this.layoutId = layoutId;
        this.colors = colors;
    }
    
    public int getCount() {
        return this.colors.length;
    }
    
    /**
     * getItem and getItemId carry no data; each cell's color reaches its click handler through the
     * view id instead.
     */
    public Object getItem(final int position) {
        return null;
    }
    
    public long getItemId(final int position) {
        return 0L;
    }
    
    @SuppressLint({ "ViewHolder" })
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View cellView = LayoutInflater.from(this.context).inflate(R.layout.c32, parent, false);
        final ImageView imageView = (ImageView)cellView.findViewById(R.id.imageid);
        // Setting the id to the color value lets the click handler read the color back from the
        // view, so a cell for Color.RED gets id 0xFFFF0000.
        imageView.setId(this.colors[position]);
        // First two cells are the "none" and palette buttons, the rest are plain colors
        if (position == 0) {
            imageView.setImageResource(R.drawable.adtexttilt_icon_none);
        }
        else if (position == 1) {
            imageView.setImageResource(R.drawable.adtext_palette);
        }
        else {
            imageView.setBackgroundColor(this.colors[position]);
        }
        imageView.setOnClickListener(new ThumbnailClickListener(this, imageView));
        return cellView;
    }
}
