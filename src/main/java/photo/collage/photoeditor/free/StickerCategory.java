package photo.collage.photoeditor.free;

/**
 * Sticker drawables per tab of the sticker dialog (c24), and the colour swatches of the text
 * dialog. Names in capitals are the same arrays under the names some editors use.
 */
public class StickerCategory {
	public static final int[] emojiStickers = {
			R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2, R.drawable.sticker_emoji_3 };
	public static final int[] textStickers = {
			R.drawable.textsticker_1, R.drawable.textsticker_2, R.drawable.textsticker_3,
			R.drawable.sticker_text_1, R.drawable.sticker_text_2, R.drawable.sticker_text_3 };
	public static final int[] loveStickers = {
			R.drawable.sticker_love_1, R.drawable.sticker_love_2, R.drawable.sticker_love_3 };
	public static final int[] emoticonStickers = {
			R.drawable.sticker_emoticon_1, R.drawable.sticker_emoticon_2, R.drawable.sticker_emoticon_3 };
	public static final int[] foodStickers = {
			R.drawable.sticker_food_1, R.drawable.sticker_food_2, R.drawable.sticker_food_3 };
	public static final int[] flowerStickers = {
			R.drawable.sticker_flower_1, R.drawable.sticker_flower_2, R.drawable.sticker_flower_3 };
	public static final int[] handStickers = {
			R.drawable.sticker_hand_1, R.drawable.sticker_hand_2, R.drawable.sticker_hand_3 };
	public static final int[] comicStickers = {
			R.drawable.sticker_comic_1, R.drawable.sticker_comic_2, R.drawable.sticker_comic_3 };
	public static final int[] vectorStickers = {
			R.drawable.sticker_vector_1, R.drawable.sticker_vector_2, R.drawable.sticker_vector_3 };
	public static final int[] flagStickers = {
			R.drawable.sticker_flag_1, R.drawable.sticker_flag_2, R.drawable.sticker_flag_3 };
	public static final int[] extraStickers = {
			R.drawable.sticker_extra_1, R.drawable.sticker_extra_2, R.drawable.sticker_extra_3 };

	public static final int[] EMOJI = emojiStickers, TEXT = textStickers, LOVE = loveStickers,
			EMOTICON = emoticonStickers, EMOTICONS = emoticonStickers, FOOD = foodStickers, FLOWER = flowerStickers,
			HAND = handStickers, COMIC = comicStickers, VECTOR = vectorStickers, FLAG = flagStickers,
			EXTRA = extraStickers;
	/** The sticker dialog opens on the first tab; textStickerIds is the text-sticker dialog's set. */
	public static final int[] stickers = emojiStickers, defaultStickers = emojiStickers, stickerIds = emojiStickers,
			textStickerIds = textStickers;

	/**
	 * [0] is the "none" cell of the background and shadow grids (the picker in the text colour
	 * grid), [1] the picker cell of the background and shadow grids, then plain colours.
	 */
	public static final int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00C000,
			0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF, 0xFFFF8000, 0xFF800080, 0xFF808080, 0xFF804000 };
	public static final int[] DEFAULT = colors, colorItems = colors;
}
