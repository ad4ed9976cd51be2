/*
 * Tab handler that loads the emoticon stickers into the sticker adapter and resets all eleven
 * category icons, so that only the emoticon icon shows its highlighted _up image and the others
 * show their normal image.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerEmoticonTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    
    StickerEmoticonTabListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        // Setting every icon on each click clears the old highlight without knowing which tab held
        // it; a new category needs its icon set here and in each sibling listener.
        this.activity.stickerAdapter.setImages(StickerCategory.EMOTICON);
        this.activity.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons_up);
        this.activity.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.activity.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.activity.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
