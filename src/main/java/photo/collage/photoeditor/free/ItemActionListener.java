/*
 * Callbacks a picker grid uses to report a chosen sticker, frame, text color, background color,
 * shadow color or selected object.
 */
package photo.collage.photoeditor.free;

public abstract interface ItemActionListener {

	public abstract void onStickerPicked(int resId);

	public abstract void onBackColorPicked(int color);

	public abstract void onTextColorPicked(int color);

	public abstract void onFrameSelected(int resId);

	public abstract void onShadowColorPicked(int color);

	public abstract void onObjectSelected(Object object);
}
