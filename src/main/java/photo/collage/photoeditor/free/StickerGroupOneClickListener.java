package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the sticker picker to the first category and resets all eleven category icons. Only the
 * flag icon gets its _up drawable; the rest get their plain drawables.
 */
class StickerGroupOneClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    StickerGroupOneClickListener(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        // The category changes before the icons, so the list and the icons update in the same
        // click.
        this.editor.stickerAdapter.setImages(StickerCategories.CATEGORY_ONE);
        this.editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.editor.flagIcon.setImageResource(R.drawable.button_stickers_flag_up);
        this.editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
