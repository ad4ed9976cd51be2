/*
 * Switches the shared sticker grid to the FLOWER category when its tab is tapped. It then sets all
 * eleven category icons so that only the flower icon shows its up variant.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerFlowerClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    StickerFlowerClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setImages(StickerCategory.FLOWER);
        editor.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        editor.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
        editor.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
        editor.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        editor.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
        // The flower icon alone gets its up drawable, and the other ten are reset, so the
        // highlight is correct whatever tab was open before.
        editor.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower_up);
        editor.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
        editor.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
        editor.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector);
        editor.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag);
        editor.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
