package photo.collage.photoeditor.free;

public abstract interface ItemCallback{
	/**
	 * Reports the tapped item along with its touch info and its index in the view's item list.
	 */
	public abstract void onItemSelected(Object item, TouchInfo touchInfo, int index);
}
