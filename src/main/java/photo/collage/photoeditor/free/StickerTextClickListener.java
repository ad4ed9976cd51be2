/*
 * Switches the shared sticker grid to the TEXT category when its tab is tapped. It then sets all
 * eleven category icons, with stickerSnapIcon receiving the text up drawable as the highlight.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StickerTextClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    StickerTextClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setImages(StickerCategory.TEXT);
        editor.stickerEmojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        // When another tab is chosen, this same icon is set back to button_stickertext, so its
        // plain and highlighted drawables follow different naming.
        editor.stickerSnapIcon.setImageResource(R.drawable.button_stickers_text_up);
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
