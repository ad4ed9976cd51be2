/*
 * Tab handler that loads the vector stickers into the sticker adapter and resets all eleven
 * category icons, so that only the vector icon shows its highlighted _up image while the rest show
 * their normal image.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerVectorTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    
    StickerVectorTabListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        // Every icon is set on each click, clearing the earlier highlight with no stored tab
        // state; a new category needs its icon set here and in each other tab listener.
        this.activity.stickerAdapter.setImages(StickerCategory.VECTOR);
        this.activity.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector_up);
        this.activity.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.activity.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
