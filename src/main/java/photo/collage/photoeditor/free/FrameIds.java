package photo.collage.photoeditor.free;

/** Thumbnails of FrameData.ids, in the same order. */
public class FrameIds {
	public static final int[] frameIds = CollageIconIds.iconSet1Ids;
}
