/*
 * Binds CreationItem entries to grid rows. getView reuses a recycled row when one is given, has
 * the shared ImageLoader load the thumbnail from the file, and sets the date. The list is held by
 * reference and replaced whole by updateItems.
 */
package photo.collage.photoeditor.free;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import photo.collage.model.CreationItem;

/** Grid of saved creations: a thumbnail of each file and its date. */
class ImageListAdapter extends BaseAdapter {

	private final CreationsActivity activity;
	private final int layout;
	/**
	 * Raw list: any element that is not a CreationItem fails the cast in getView.
	 */
	private ArrayList items;
	private final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.image_loader)
			.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
			.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

	ImageListAdapter(CreationsActivity activity, int layout, ArrayList items) {
		this.activity = activity;
		this.layout = layout;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View row, ViewGroup parent) {
		// Inflates only when no recycled row is passed; a reused row's views are overwritten
		// below.
		if (row == null) {
			row = activity.getLayoutInflater().inflate(layout, parent, false);
		}
		CreationItem item = (CreationItem) items.get(position);
		ImageLoader.getInstance().displayImage("file://" + item.path, (ImageView) row.findViewById(R.id.creationthumb), options);
		((TextView) row.findViewById(R.id.creationdate)).setText(item.date);
		return row;
	}

	/** Shows a fresh list, e.g. after a new save. */
	void updateItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/** Frees the cached thumbnails when the screen goes. */
	void release() {
		// Clears the memory cache of the singleton loader, which every screen using it shares.
		ImageLoader.getInstance().clearMemoryCache();
	}
}
