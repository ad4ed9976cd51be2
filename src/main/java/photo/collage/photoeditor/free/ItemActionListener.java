package photo.collage.photoeditor.free;

/**
 * Callbacks raised by item grids. CollageEditorActivity is passed to the adapters as this
 * listener.
 */
public abstract interface ItemActionListener {

	public abstract void onIndexChanged(int resId);

	public abstract void onIndexMoved(int color);

	public abstract void onIndexRemoved(int color);

	public abstract void onIndexSelected(int resId);

	public abstract void onIndexToggled(int color);

	public abstract void onObjectSelected(Object object);
}
