package photo.collage.photoeditor.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid of template thumbnails: each cell is the layout (an ImageView) showing the drawable at its
 * position. Clicks are left to the grid's OnItemClickListener.
 */
public class TemplateAdapter extends ArrayAdapter<Integer> {
	private final int layout;

	public TemplateAdapter(Context context, int layout, ArrayList<Integer> drawableIds) {
		super(context, layout, drawableIds);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false));
		view.setImageResource(getItem(position));
		return view;
	}
}
