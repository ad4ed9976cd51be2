package photo.collage.photoeditor.free;

/** Editor 5's texture row: the palette entry, then the border textures. */
public class CollageIds {
	public static final int[] drawableIds = CollageApplication.borderDrawables;
}
