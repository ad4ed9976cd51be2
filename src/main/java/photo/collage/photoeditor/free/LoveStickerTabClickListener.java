/*
 * Selects the love sticker tab. StickerCategory.loveStickers is loaded into the shared
 * stickerAdapter, loveIcon gets its "_up" drawable, and the other ten category icons get their
 * plain drawables. The grid contents and the highlighted icon change together in this single
 * click.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class LoveStickerTabClickListener implements View.OnClickListener {
	
	final CollageEditorActivity4 owner;

	LoveStickerTabClickListener(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.stickerAdapter.setImages(StickerCategory.loveStickers);
		owner.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapIcon.setImageResource(R.drawable.button_stickertext);
		owner.loveIcon.setImageResource(R.drawable.button_stickers_love_up);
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
