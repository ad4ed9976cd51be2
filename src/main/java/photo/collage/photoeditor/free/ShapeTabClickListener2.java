package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the text toolbar to the background color panel. Only backColorButton gets the pressed
 * background, and only backColorList and backColorTools stay visible.
 */
class ShapeTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    ShapeTabClickListener2(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.textColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(editor, editor.inputText);
        editor.fontList.setVisibility(View.GONE);
        editor.textColorList.setVisibility(View.GONE);
        editor.backColorList.setVisibility(View.VISIBLE);
        editor.shadowColorList.setVisibility(View.GONE);
        editor.backColorTools.setVisibility(View.VISIBLE);
        editor.shadowColorTools.setVisibility(View.GONE);
        // A new adapter replaces the previous one on every tap; backColorAdapter holds a ColorAdapter.
        editor.backColorAdapter = new ColorAdapter(editor, R.layout.c32, StickerCategory.DEFAULT,editor);
        editor.backColorList.setAdapter(editor.backColorAdapter);
    }
}
