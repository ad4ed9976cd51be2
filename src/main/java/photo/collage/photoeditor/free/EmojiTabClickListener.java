/*
 * Switches the sticker picker to the emoji category when its tab is tapped.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class EmojiTabClickListener implements View.OnClickListener {

	final CollageEditorActivity editor;

	EmojiTabClickListener(CollageEditorActivity collageEditor) {
		editor = collageEditor;
	}

	@Override
	public void onClick(View view) {
		// The adapter gets the emoji set first. Then the emoji icon takes its selected drawable
		// and each other category icon is reset to its plain one, so the emoji tab alone looks
		// selected after this tap.
		editor.stickerAdapter.setImages(StickerCategory.emojiStickers);
		editor.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji_up);
		editor.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
		editor.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
		editor.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
		editor.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
		editor.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower);
		editor.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
		editor.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
		editor.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector);
		editor.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag);
		editor.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra);
	}

}
