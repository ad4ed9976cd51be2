package photo.collage.photoeditor.free;

/** Editor 2's texture row as checked on click; index-aligned with borderDrawables. */
public class FrameProvider {
	public static final int[] drawableIds = CollageApplication.borderDrawables;
}
