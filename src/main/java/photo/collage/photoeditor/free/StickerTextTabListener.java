/*
 * Tab handler that loads the text stickers into the sticker adapter and resets all eleven category
 * icons, so that only the text icon shows its highlighted _up image and the others show their
 * normal image.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerTextTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    
    StickerTextTabListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        // The text tab's normal image is button_stickertext while its highlighted one is
        // button_stickers_text_up; all icons are set on each click, so the old highlight clears
        // without tracking.
        this.activity.stickerAdapter.setImages(StickerCategory.TEXT);
        this.activity.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.stickerSnapIcon.setImageResource(R.drawable.button_stickers_text_up);
        this.activity.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.activity.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.activity.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
