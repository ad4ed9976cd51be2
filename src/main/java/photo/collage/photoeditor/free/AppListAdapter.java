/*
 * Adapts a list of PromoApp items to rows of layout c11, each showing the app's icon through
 * Picasso and opening its link on tap through AppLinkClickListener. The constructor also writes
 * the given context into the owner, and getView reads that owner field back when loading icons.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

import photo.collage.ads.PromoApp;

public class AppListAdapter extends ArrayAdapter {

	final MainMenuActivity2 owner;
	/**
	 * The same list handed to super, so getCount and getApp read it directly.
	 */
	private List items = null;

	public AppListAdapter(MainMenuActivity2 owner, List items, Context context) {
		super(context, R.layout.c11, items);
		this.items = items;
		this.owner = owner;
		// getView's Picasso call reads this owner field, so changing it elsewhere changes where
		// icons load from.
		owner.context = context;
	}

	public Object getItem(int position) {
		return this.getApp(position);
	}

	public int getCount() {
		return this.items.size();
	}

	public PromoApp getApp(int position) {
		return (PromoApp) this.items.get(position);
	}

	public long getItemId(int position) {
		// Ids come from the item's hashCode, so they are not positions and need not be unique.
		return ((PromoApp) this.items.get(position)).hashCode();
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			PromoApp item = (PromoApp) this.items.get(position);
			String iconUrl = item.icon;
			LayoutInflater inflater = (LayoutInflater) this.owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh row is inflated on every call and convertView is not reused, which is what
			// the ViewHolder suppression covers. The null parent is what the InflateParams
			// suppression covers.
			View row = inflater.inflate(R.layout.c11, null);

			try {
				// AppLinkClickListener reads the item back from this tag. Both are set before the
				// icon loads, so a row whose icon fails still opens its app.
				row.setTag(item);
				row.setOnClickListener(new AppLinkClickListener(this));
				ImageView icon = (ImageView) row.findViewById(R.id.appicon);
				// Picasso fetches the icon asynchronously and fills the ImageView when it arrives,
				// so the row is returned before its icon shows.
				com.squareup.picasso.Picasso.with(owner.context).load(iconUrl).into(icon);

				return row;
			} catch (Exception e) {
				System.out.println(e.toString());
				return row;
			}
		} catch (Exception e) {
			System.out.println(e.toString());
			// If reading the item or inflating throws, the recycled view passed in is returned
			// instead.
			return convertView;
		}
	}
}
