/*
 * Grid adapter that shows image thumbnails for the file paths held by its host fragment, loading
 * each one through the host's image loader and display options. It also keeps a per-position
 * checked map that its shared CheckedChangeListener fills in.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    Context context;
    /**
     * Checked flags keyed by each checkbox's Integer tag, written by checkListener.
     */
    SparseBooleanArray checkedStates;
    LayoutInflater inflater;

    ArrayList items = new ArrayList();


    CompoundButton.OnCheckedChangeListener checkListener;


    public ImageGridAdapter(HostFragment hostFragment, Context context,
                            ArrayList items) {
        super();
        checkListener = new CheckedChangeListener(this);
        this.host = hostFragment;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.items = new ArrayList();
        this.items = items;
    }

    final HostFragment host;

    @Override
    public int getCount() {
        // The count comes from host.paths, not from items, so the grid follows the host's list.
        return host.paths.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // An existing cell view is reused and only its image is reloaded; a new cell is inflated
        // with no parent.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.c31, null);
        }
        host.imageLoader.displayImage("file://" + host.paths.get(position),
                (ImageView) convertView.findViewById(R.id.img_grid), host.displayOptions, new ImageLoadListener(this));


        return convertView;
    }
}
