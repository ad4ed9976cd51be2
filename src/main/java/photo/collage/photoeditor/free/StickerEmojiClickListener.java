/*
 * Switches the shared sticker grid to the EMOJI category when its tab is tapped. It then sets all
 * eleven category icons so that only the emoji icon shows its up variant.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerEmojiClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    StickerEmojiClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setImages(StickerCategory.EMOJI);
        // The selected tab gets its up drawable, and each of the other ten gets its plain
        // drawable, so the prior selection needs no tracking.
        editor.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji_up);
        editor.stickerSnapIcon.setImageResource(R.drawable.button_stickertext);
        editor.stickerLoveIcon.setImageResource(R.drawable.button_stickers_love);
        editor.stickerEmoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        editor.stickerFoodIcon.setImageResource(R.drawable.button_stickers_food);
        editor.stickerFlowerIcon.setImageResource(R.drawable.button_stickers_flower);
        editor.stickerHandIcon.setImageResource(R.drawable.button_stickers_hand);
        editor.stickerComicIcon.setImageResource(R.drawable.button_stickers_comic);
        editor.stickerVectorIcon.setImageResource(R.drawable.button_stickers_vector);
        editor.stickerFlagIcon.setImageResource(R.drawable.button_stickers_flag);
        editor.stickerExtraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
