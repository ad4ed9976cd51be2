/*
 * Switches the sticker tray to CATEGORY_ONE and resets the eleven category icons, so the flag
 * button is the only one showing its _up drawable.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerGroupOneClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    StickerGroupOneClickListener(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        // The adapter's images change first, then each icon is set in turn.
        this.editor.stickerAdapter.setImages(StickerCategories.CATEGORY_ONE);
        this.editor.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
        this.editor.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
        this.editor.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
        this.editor.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.editor.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
        this.editor.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.editor.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector);
        // Flag gets button_stickers_flag_up while every other icon gets its plain drawable;
        // StickerGroupTwoClickListener instead puts _up on the extra icon.
        this.editor.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag_up);
        // extra goes back to its plain drawable, clearing the state that
        // StickerGroupTwoClickListener sets.
        this.editor.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
