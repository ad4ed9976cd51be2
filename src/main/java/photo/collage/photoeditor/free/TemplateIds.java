package photo.collage.photoeditor.free;

/**
 * Thumbnails of the template screen: gridN[i] shows TextureIdMap.typeN0CollageIds[i]. Sets that
 * have thumbnails elsewhere reuse them; the others show the frame drawable itself.
 */
public class TemplateIds {
	public static final int[] grid1 = TextureIdMap.type10CollageIds;
	public static final int[] grid2 = CollageIconIds.iconSet1Ids;
	public static final int[] grid3 = BorderIds.borderSet1Ids;
	public static final int[] grid4 = BorderIds.borderSet2Ids;
	public static final int[] grid5 = BorderIds.borderSet3Ids;
	public static final int[] grid6 = TextureIdMap.type60CollageIds;
	public static final int[] grid7 = TextureIdMap.type70CollageIds;
	public static final int[] grid8 = TextureIdMap.type80CollageIds;
}
