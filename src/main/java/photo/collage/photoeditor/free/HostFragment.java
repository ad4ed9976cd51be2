/*
 * Walks external storage once when the view is created and keeps the folders that directly hold an
 * image file, skipping dot-named subfolders. It sorts those folders with NameComparator and lists
 * their names. openFolder then swaps that list for a grid of one folder's images. The list and
 * grid listeners are separate classes built with this fragment. pathCallback is set by the
 * fragment's creator, not here.
 */
package photo.collage.photoeditor.free;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists the folders of images on external storage; a tapped folder shows its images in a grid and a
 * tapped image goes to pathCallback.
 */
public class HostFragment extends Fragment {
	/**
	 * Filled by addFolders and then sorted, so list row i names folders.get(i).
	 */
	List<ItemData> folders = new ArrayList<ItemData>();
	List<String> paths = new ArrayList<String>();
	boolean selectable;
	boolean scrolling;
	AbsListView listView;
	GridView gridView;
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader)
			.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
			.build();
	StringCallback pathCallback;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.picker_host, container, false);
		listView = (AbsListView) view.findViewById(R.id.folder_list);
		gridView = (GridView) view.findViewById(R.id.image_grid);
		// Scans the whole tree on the UI thread, so view creation takes longer as the number of
		// files on storage grows.
		addFolders(Environment.getExternalStorageDirectory());
		Collections.sort(folders, new NameComparator(this));
		List<String> names = new ArrayList<String>();
		for (ItemData folder : folders) {
			names.add(folder.getName());
		}
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(new ItemClickListener(this));
		listView.setOnScrollListener(new ScrollStateListener(this));
		gridView.setOnItemClickListener(new StringItemClickListener(this));
		selectable = true;
		return view;
	}

	private void addFolders(File dir) {
		// listFiles gives null for an unreadable directory, and that branch is then skipped
		// without an entry.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		boolean hasImage = false;
		for (File f : files) {
			if (f.isDirectory() && !f.getName().startsWith(".")) {
				addFolders(f);
			} else if (isImage(f)) {
				hasImage = true;
			}
		}
		if (hasImage) {
			// A folder counts only for images directly inside it; one whose images sit only in
			// subfolders is not added itself.
			folders.add(new ItemData(dir.getAbsolutePath()));
		}
	}

	private static boolean isImage(File f) {
		// Matches by extension only and ignores case: PHOTO.JPG passes, while an image file with
		// no extension does not.
		String name = f.getName().toLowerCase();
		return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")
				|| name.endsWith(".bmp") || name.endsWith(".webp");
	}

	void selectItem(int position) {
		listView.setItemChecked(position, true);
		listView.post(new SmoothScrollRunnable(this, position));
	}

	/** Shows the images of the folder at path in the grid. */
	void openFolder(String path) {
		// Expects a readable directory, as the folders from addFolders were when they were
		// scanned.
		File[] files = new File(path).listFiles();
		// File ordering compares path names, so the images appear in file-name order.
		Arrays.sort(files);
		paths = new ArrayList<String>();
		for (File f : files) {
			if (f.isFile() && isImage(f)) {
				paths.add(f.getAbsolutePath());
			}
		}
		// The adapter gets a copy, so later changes to paths do not reach it.
		gridView.setAdapter(new ImageGridAdapter(this, getActivity(), new ArrayList<String>(paths)));
		listView.setVisibility(View.GONE);
		gridView.setVisibility(View.VISIBLE);
	}
}
