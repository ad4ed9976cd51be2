/*
 * Supplies one inflated cell per entry of a color array to a grid. Each cell's image button
 * carries its color and gets a ToolButtonClickListener bound to this adapter.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter {

	Context context;
	ItemActionListener listener;
	private int[] colors;
	private int layoutId;

	public ColorAdapter(Context context, int resource, int[] items,
			ItemActionListener listener) {
		this.context = context;
		this.listener = listener;
		layoutId = resource;
		colors = items;

	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = LayoutInflater.from(context);
		// A new cell is inflated from R.layout.c32 on every call, and convertView is not reused.
		View cellView = inflater.inflate(R.layout.c32, parent, false);

		ImageView button = (ImageView) cellView.findViewById(R.id.imageid);
		// The color value itself is stored as the button's view id, and this includes the first
		// two cells.
		button.setId(colors[position]);
		// The first two cells are the "none" and palette entries, the rest are colors
		if (position == 0) {
			button.setImageResource(R.drawable.adtexttilt_icon_none);
		} else if (position == 1) {
			button.setImageResource(R.drawable.adtext_palette);
		} else {
			button.setBackgroundColor(colors[position]);
		}

		button.setOnClickListener(new ToolButtonClickListener(this,button));

		return cellView;
	}

	@Override
	public int getCount() {
		// The count equals the array length, so the two icon cells at positions 0 and 1 take up
		// two array slots.
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
