/*
 * Tab handler that loads the flag stickers into the sticker adapter and resets all eleven category
 * icons, so that only the flag icon shows its highlighted _up image while the rest return to their
 * normal image.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerFlagTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    
    StickerFlagTabListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        // Each click sets all icons, so the earlier highlight is cleared without tracking the
        // active tab; a new category needs its icon set here and in each other tab listener.
        this.activity.stickerAdapter.setImages(StickerCategory.FLAG);
        this.activity.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.activity.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag_up);
        this.activity.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
