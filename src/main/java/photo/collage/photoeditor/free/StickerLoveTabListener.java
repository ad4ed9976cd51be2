/*
 * Tab handler that loads the love stickers into the sticker adapter and resets all eleven category
 * icons, so that only the love icon shows its highlighted _up image and every other icon shows its
 * normal image.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerLoveTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    
    StickerLoveTabListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        // All icons are reset on each click, so the previous highlight disappears without stored
        // tab state; adding a category means setting its icon here and in each sibling listener.
        this.activity.stickerAdapter.setImages(StickerCategory.LOVE);
        this.activity.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love_up);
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
