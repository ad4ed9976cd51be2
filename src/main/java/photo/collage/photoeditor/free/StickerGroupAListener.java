/*
 * Selects the emoji sticker group. The shared sticker adapter is given
 * StickerCategory.emojiStickers, the emoji tab icon gets its highlighted up image, and the other
 * ten tab icons are reset to their plain images.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerGroupAListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    StickerGroupAListener(CollageEditorActivity3 editor) {
        super();
        this.editor = editor;
    }

    public void onClick(View v) {
        // Every tab icon is set on each click, not only the old and new ones, so no earlier
        // highlight can remain whichever tab was active before.
        this.editor.stickerAdapter.setImages(StickerCategory.emojiStickers);
        this.editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji_up);
        this.editor.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
