/*
 * Grid adapter that shows one TextView per string in items, each drawn in the typeface loaded from
 * the asset at that path. Each view carries its string as a tag and gets a TagClickListener built
 * from this adapter and the view. The listener field holds the ItemActionListener given at
 * construction. getItem and getItemId return fixed values, so callers work by position.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class StickerGridAdapter extends BaseAdapter {
	private String items[];
	private int layoutRes;
	ItemActionListener listener;
	Context context;
	private DisplayImageOptions imageOptions;

	public StickerGridAdapter(Context context, int gridItemRes,
			String items[], ItemActionListener listener) {
		this.context = context;
		this.listener = listener;
		this.layoutRes = gridItemRes;
		this.items = items;
		
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.image_loader)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
		.build();
	}
	
	
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call rather than reusing convertView, which is why the
		// ViewHolder lint check is suppressed.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.c29, parent, false);

		final TextView textView = (TextView) convertView.findViewById(R.id.text_id);
		textView.setTag(items[position]);
		// The typeface is loaded from assets again on each call; createFromAsset throws if the
		// path is not a font asset.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(), items[position]));
		
		textView.setOnClickListener(new TagClickListener(this, textView));
		
		return convertView;
	}

	@Override
	public int getCount() {
		// items must be non-null; the grid shows exactly as many cells as it has entries.
		return items.length;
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
