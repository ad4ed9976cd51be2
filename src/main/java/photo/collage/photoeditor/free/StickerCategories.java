package photo.collage.photoeditor.free;

/** Editor 2's names for its flag and extra sticker tabs, and editor 3's colour swatches. */
public class StickerCategories {
	public static final int[] CATEGORY_ONE = StickerCategory.flagStickers;
	public static final int[] CATEGORY_TWO = StickerCategory.extraStickers;
	public static final int[] ALL_ITEMS = StickerCategory.colors;
}
