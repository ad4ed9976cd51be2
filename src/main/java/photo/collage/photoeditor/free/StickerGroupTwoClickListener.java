package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the sticker picker to the second category. Only the extra icon gets its _up drawable;
 * every other icon is reset to plain.
 */
class StickerGroupTwoClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    StickerGroupTwoClickListener(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.stickerAdapter.setImages(StickerCategories.CATEGORY_TWO);
        this.editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        // The flag icon returns to its plain drawable here, undoing the _up state the first group
        // sets.
        this.editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.editor.extraIcon.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
