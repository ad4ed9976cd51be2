/*
 * Runs when the shadow color tab is tapped. It puts the selector back on the other six toolbar
 * buttons, closes the keyboard for inputText and sets the visibility of every list and tool row.
 * It then binds a newly built adapter to shadowColorList, writing each piece of state straight
 * into the editor's fields.
 */
package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the text toolbar to the shadow color panel. Only shadowColorButton gets the pressed
 * background, and only shadowColorList and shadowColorTools stay visible.
 */
class ColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    ColorTabClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.textColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(editor, editor.inputText);
        // Every panel and tool row is set explicitly, so whichever tab was open before is hidden
        // whatever its state.
        editor.fontList.setVisibility(View.GONE);
        editor.textColorList.setVisibility(View.GONE);
        editor.backColorList.setVisibility(View.GONE);
        editor.shadowColorList.setVisibility(View.VISIBLE);
        editor.backColorTools.setVisibility(View.GONE);
        editor.shadowColorTools.setVisibility(View.VISIBLE);
        // A new TextureGridAdapter replaces shadowColorAdapter on every tap, built with layout c32
        // and the DEFAULT category; the editor is passed as both the first and the last argument.
        editor.shadowColorAdapter = new TextureGridAdapter(editor, R.layout.c32, StickerCategory.DEFAULT,editor);
        editor.shadowColorList.setAdapter(editor.shadowColorAdapter);
    }
}
