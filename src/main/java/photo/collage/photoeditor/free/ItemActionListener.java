package photo.collage.photoeditor.free;

/**
 * Callbacks raised by item grids. CollageEditorActivity is passed to the adapters as this
 * listener.
 */
public abstract interface ItemActionListener {

	public abstract void onIndexChanged(int paramInt);

	public abstract void onIndexMoved(int color);

	public abstract void onIndexRemoved(int style);

	public abstract void onIndexSelected(int index);

	public abstract void onIndexToggled(int arg0);

	public abstract void onObjectSelected(Object object);
}
