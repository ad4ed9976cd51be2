package photo.collage.photoeditor.free;

/** Editor 4's frame chooser icons: the couple screen's thumbnails. */
public class GradientIds {
	public static final int[] iconIds = FrameIds.frameIds;
}
