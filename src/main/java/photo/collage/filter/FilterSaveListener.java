package photo.collage.filter;

/** Told the path of the filtered photo once SaveBitmapTask has written it. */
public interface FilterSaveListener {
	void onFilterSaved(String path);
}
