/*
 * Selects the text-sticker tab. stickerAdapter gets StickerCategory.textStickers, and snapIcon
 * alone gets the highlight drawable button_stickers_text_up while the other ten icons are reset.
 * The other tab listeners reset snapIcon to button_stickertext, a different resource name, so both
 * drawables must exist.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class TextStickerTabClickListener implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	TextStickerTabClickListener(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.stickerAdapter.setImages(StickerCategory.textStickers);
		owner.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapIcon.setImageResource(R.drawable.button_stickers_text_up);
		owner.loveIcon.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonIcon
				.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodIcon.setImageResource(R.drawable.button_stickers_food);
		owner.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
		owner.handIcon.setImageResource(R.drawable.button_stickers_hand);
		owner.comicIcon.setImageResource(R.drawable.button_stickers_comic);
		owner.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
		owner.flagIcon.setImageResource(R.drawable.button_stickers_flag);
		owner.extraIcon.setImageResource(R.drawable.button_stickers_extra);
	}
}
