package photo.collage.photoeditor.free;

public abstract interface ItemCallback{
	/**
	 * Reports the chosen object along with its touch info and a control code.
	 */
	public abstract void onItemSelected(Object obj, TouchInfo touchInfo, int control);
}
