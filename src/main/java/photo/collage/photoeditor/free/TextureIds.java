/*
 * Exposes one static array of frame drawable ids per photo count. The first four are the same
 * array objects as TextureIdMap's, so a change made through either name shows through both.
 */
package photo.collage.photoeditor.free;

/**
 * Editor 1's frames for 2, 3, 4, 5 and 6 photos, index-aligned with CollageIconIds.iconSet1..5Ids.
 */
public class TextureIds {
	public static final int[] textureSet1Ids = TextureIdMap.type20CollageIds;
	public static final int[] textureSet2Ids = TextureIdMap.type30CollageIds;
	public static final int[] textureSet3Ids = TextureIdMap.type40CollageIds;
	public static final int[] textureSet4Ids = TextureIdMap.type50CollageIds;
	/**
	 * Unlike the other sets, this one is defined here, with five entries.
	 */
	public static final int[] textureSet5Ids = {
			R.drawable.collagess_6_1, R.drawable.collagess_6_2, R.drawable.collagess_6_3, R.drawable.collagess_6_4,
			R.drawable.collagess_6_5 };
}
