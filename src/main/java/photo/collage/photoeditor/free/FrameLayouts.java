package photo.collage.photoeditor.free;

/**
 * Texture rows of editors 1 and 3, and editor 3's frames (one per StickerIds thumbnail).
 */
public class FrameLayouts {
	public static final int[] textures = CollageApplication.borderDrawables;
	public static final int[] textureIds = CollageApplication.borderDrawables;
	public static final int[] textureIconIds = CollageApplication.borderDrawables;
	public static final int[] drawables = CollageApplication.borderDrawables;

	/** 100 frames: every frame of TextureIdMap's sets, in set order, repeated. */
	public static final int[] ids = new int[100];
	static {
		int[][] sets = { TextureIdMap.type10CollageIds, TextureIdMap.type20CollageIds,
				TextureIdMap.type30CollageIds, TextureIdMap.type40CollageIds, TextureIdMap.type50CollageIds,
				TextureIdMap.type60CollageIds, TextureIdMap.type70CollageIds, TextureIdMap.type80CollageIds };
		for (int i = 0; i < ids.length; i++) {
			int[] set = sets[i / 10 % sets.length];
			ids[i] = set[i % set.length];
		}
	}
}
