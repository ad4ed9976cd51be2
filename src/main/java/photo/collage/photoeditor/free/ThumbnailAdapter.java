/*
 * Grid adapter that builds one thumbnail cell per entry in an int array of colors. Each cell's
 * ImageView takes its color value as its view id, so the color travels with the view. Entry 0
 * shows the palette drawable instead of its color. Every cell gets an ImageItemClickListener bound
 * to this adapter and its image.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ThumbnailAdapter extends BaseAdapter {
    Context context;
    ItemActionListener callback;
    private int[] colors;
    private int layoutId = 0;

    public ThumbnailAdapter(Context context, int resourceId, int[] colors, ItemActionListener callback) {
        this.context = context;
        this.callback = callback;
        this.layoutId = resourceId;
        this.colors = colors;
    }

    @Override
    public long getItemId(int position) {
        // getItemId and getItem carry no data; each color lives only in its cell's view id.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return this.colors.length;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored, which is why the
        // ViewHolder lint warning is suppressed. The layout must contain an ImageView with id
        // imageid.
        View view = LayoutInflater.from(this.context).inflate(R.layout.c32, parent, false);
        ImageView imageview = (ImageView) view.findViewById(R.id.imageid);
        imageview.setId(this.colors[position]);
        // The first entry is the palette that opens a color picker
        if (position == 0) {
            imageview.setImageResource(R.drawable.adtext_palette);
        } else {
            imageview.setBackgroundColor(this.colors[position]);
        }
        imageview.setOnClickListener(new ImageItemClickListener(this, imageview));
        return view;
    }
}
