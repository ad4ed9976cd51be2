package photo.collage.photoeditor.free;

/**
 * Frame drawable ids per photo count: typeN0CollageIds holds the frames with N photo slots, the
 * COLLAGE values of the template screen. FrameTemplates reads the slot count from these sets.
 */
public class TextureIdMap {
	/** Written by the main menu: 0 photo, 1 heart, 2 shape, 3 mag, 4 couple. */
	public static int collageType;

	/** Texture row icons and the textures they tile, index-aligned with borderDrawables. */
	public static final int[] iconIds = CollageApplication.borderDrawables;
	public static final int[] textureIds = CollageApplication.borderDrawables;

	public static final int[] type10CollageIds = {
			R.drawable.collagess_1_1, R.drawable.collagess_1_2, R.drawable.collagess_1_3, R.drawable.collagess_1_4,
			R.drawable.collagess_1_5, R.drawable.collagess_1_6, R.drawable.collagess_1_7, R.drawable.collagess_1_8,
			R.drawable.collagess_1_9, R.drawable.collagess_1_10 };
	public static final int[] type20CollageIds = {
			R.drawable.collagess_2_1, R.drawable.collagess_2_2, R.drawable.collagess_2_3, R.drawable.collagess_2_4,
			R.drawable.collagess_2_5, R.drawable.collagess_2_6, R.drawable.collagess_2_7, R.drawable.collagess_2_8,
			R.drawable.collagess_2_9, R.drawable.collagess_2_10 };
	public static final int[] type30CollageIds = CollageApplication.creative3Drawables;
	public static final int[] type40CollageIds = CollageApplication.creative4Drawables;
	public static final int[] type50CollageIds = CollageApplication.creative5Drawables;
	public static final int[] type60CollageIds = {
			R.drawable.collagess_6_1, R.drawable.collagess_6_2, R.drawable.collagess_6_3, R.drawable.collagess_6_4,
			R.drawable.collagess_6_5, R.drawable.collagess_6_6, R.drawable.collagess_6_7, R.drawable.collagess_6_8,
			R.drawable.collagess_6_9, R.drawable.collagess_6_10 };
	public static final int[] type70CollageIds = {
			R.drawable.collagess_7_1, R.drawable.collagess_7_2, R.drawable.collagess_7_3, R.drawable.collagess_7_4,
			R.drawable.collagess_7_5, R.drawable.collagess_7_6, R.drawable.collagess_7_7, R.drawable.collagess_7_8,
			R.drawable.collagess_7_9, R.drawable.collagess_7_10 };
	public static final int[] type80CollageIds = {
			R.drawable.collagess_8_1, R.drawable.collagess_8_2, R.drawable.collagess_8_3, R.drawable.collagess_8_4,
			R.drawable.collagess_8_5, R.drawable.collagess_8_6, R.drawable.collagess_8_7, R.drawable.collagess_8_8,
			R.drawable.collagess_8_9, R.drawable.collagess_8_10 };
}
