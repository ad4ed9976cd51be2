/*
 * Click handler for the vector sticker tab: fills the sticker grid with StickerCategory.VECTOR and
 * resets all eleven tab icons, giving only vectorIcon its "_up" drawable.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerTabFiveListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    StickerTabFiveListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Every icon is set on each click, not just the old and new tab, so no earlier selection
        // has to be remembered to restore its plain drawable.
        activity.stickerAdapter.setImages(StickerCategory.VECTOR);
        this.activity.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorIcon.setImageResource(R.drawable.button_stickers_vector_up);
        this.activity.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
