/*
 * Click handler for the food sticker tab: fills the sticker grid with StickerCategory.FOOD and
 * resets all eleven tab icons, giving only foodIcon its "_up" drawable.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerTabOneListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    StickerTabOneListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Every icon is set on each click, not just the old and new tab, so no earlier selection
        // has to be remembered to restore its plain drawable.
        activity.stickerAdapter.setImages(StickerCategory.FOOD);
        this.activity.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodIcon.setImageResource(R.drawable.button_stickers_food_up);
        this.activity.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
