/*
 * Shows the extra stickers in the shared sticker grid. onClick hands stickerAdapter the
 * StickerCategory.extraStickers image set. It then redraws all eleven category icons so that
 * extraIcon alone shows its _up image and the other ten show their plain image.
 */
package photo.collage.photoeditor.free;

import android.view.View;

 class StickerCategoryElevenClickListener implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    StickerCategoryElevenClickListener(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onClick(View v)
    {
        // The same stickerAdapter instance stays in use; only the image set it draws from is
        // replaced.
        editor.stickerAdapter.setImages(StickerCategory.extraStickers);
        editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapIcon.setImageResource(R.drawable.button_stickertext);
        editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
        editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        // Setting all eleven icons on every click, not just the old and new ones, means the
        // previous selection never has to be remembered.
        editor.extraIcon.setImageResource(R.drawable.button_stickers_extra_up);

    }
}
