/*
 * Selects the comic sticker group. The shared sticker adapter is given
 * StickerCategory.comicStickers, the comic tab icon gets its highlighted up image, and the other
 * ten tab icons are reset to their plain images.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerGroupHListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    StickerGroupHListener(CollageEditorActivity3 editor) {
        super();
        this.editor = editor;
    }

    public void onClick(View view) {
        // Setting all eleven icons on every click means no earlier tab's highlight can remain once
        // this group is chosen.
        this.editor.stickerAdapter.setImages(StickerCategory.comicStickers);
        this.editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.editor.comicIcon.setImageResource(R.drawable.button_stickers_comic_up);
        this.editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
