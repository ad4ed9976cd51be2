package photo.collage.model;

/** One saved creation: its last-modified label and its file. */
public class CreationItem {

	public final String date;
	public final String path;

	public CreationItem(String date, String path) {
		this.date = date;
		this.path = path;
	}
}
