package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the text toolbar to the color panel. Only colorButton gets the pressed background, and
 * only colorList and colorTools stay visible.
 */
class ColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    ColorTabClickListener(CollageEditorActivity2 editor1) {
        this.editor = editor1;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.effectButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.shapeButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(editor, editor.inputText);
        editor.fontList.setVisibility(View.GONE);
        editor.effectList.setVisibility(View.GONE);
        editor.shapeList.setVisibility(View.GONE);
        editor.colorList.setVisibility(View.VISIBLE);
        editor.shapeTools.setVisibility(View.GONE);
        editor.colorTools.setVisibility(View.VISIBLE);
        // A new adapter replaces the previous one on every tap.
        editor.shadowColorAdapter = new TextureGridAdapter(editor, R.layout.c32, StickerCategory.DEFAULT,editor);
        editor.colorList.setAdapter(editor.shadowColorAdapter);
    }
}
