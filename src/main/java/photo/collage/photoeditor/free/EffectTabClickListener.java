/*
 * Runs when the text color tab is tapped. It puts the selector back on the other six toolbar
 * buttons, closes the keyboard for inputText and sets every list's visibility. It then binds a
 * newly built ThumbnailAdapter to textColorList, with all state written directly into the editor's
 * fields.
 */
package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the text toolbar to the text color panel. Only textColorButton gets the pressed
 * background, and only textColorList is shown, with both tool rows hidden.
 */
class EffectTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    EffectTabClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.textColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(editor ,editor.inputText);
        editor.fontList.setVisibility(View.GONE);
        editor.textColorList.setVisibility(View.VISIBLE);
        editor.backColorList.setVisibility(View.GONE);
        editor.shadowColorList.setVisibility(View.GONE);
        // Both tool rows stay hidden here, while the background color and shadow color tabs each
        // show one of them.
        editor.backColorTools.setVisibility(View.GONE);
        editor.shadowColorTools.setVisibility(View.GONE);
        // textColorAdapter is replaced on every tap, using layout c32 and the DEFAULT category,
        // with the editor passed as both the first and the last argument.
        editor.textColorAdapter = new ThumbnailAdapter(editor, R.layout.c32, StickerCategory.DEFAULT,editor);
        editor.textColorList.setAdapter(editor.textColorAdapter);
    }
}
