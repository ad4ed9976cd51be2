package photo.collage.photoeditor.free;

/**
 * Editor 4 (couple collage): its texture row and its two-photo frames, shown as FrameIds.frameIds.
 */
public class FrameData {
	public static final int[] categoryIcons = CollageApplication.borderDrawables;
	public static final int[] frameIds = CollageApplication.borderDrawables;
	public static final int[] ids = TextureIdMap.type20CollageIds;
}
