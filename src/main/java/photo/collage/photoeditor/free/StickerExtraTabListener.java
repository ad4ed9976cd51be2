/*
 * Tab handler that loads the extra stickers into the sticker adapter and resets all eleven
 * category icons, so that only the extra icon shows its highlighted _up image and every other icon
 * shows its normal one.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerExtraTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    
    StickerExtraTabListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        // Because all icons are set on each click, the previous highlight clears with no stored
        // tab state; a new category needs its icon added here and in each other tab listener.
        this.activity.stickerAdapter.setImages(StickerCategory.EXTRA);
        this.activity.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.activity.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.activity.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
