/*
 * Shows the emoji stickers in the shared sticker grid. onClick hands stickerAdapter the
 * StickerCategory.emojiStickers image set. It then redraws all eleven category icons so that
 * emojiIcon alone shows its _up image and the other ten show their plain image.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerCategoryOneClickListener implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    StickerCategoryOneClickListener(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onClick(View view)
    {
        // The existing stickerAdapter is reused and only handed the emoji image set; no new
        // adapter is built.
        editor.stickerAdapter.setImages(StickerCategory.emojiStickers);
        // All eleven icons are reset on every click, so the old selection loses its _up image
        // without being stored.
        editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji_up);
        editor.snapIcon.setImageResource(R.drawable.button_stickertext);
        editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
        editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);

    }
}
