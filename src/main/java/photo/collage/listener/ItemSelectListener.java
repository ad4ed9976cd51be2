package photo.collage.listener;

/** Told the index of the effect preview that was tapped. */
public interface ItemSelectListener {
	void onItemSelected(int position);
}
