/*
 * Switches the text toolbar to the font panel when the font tab is tapped. fontButton gets the
 * pressed background and the other six buttons get the selector. The keyboard for inputText is
 * closed, and fontList becomes the only visible list, with both tool rows hidden. The list is then
 * filled from the editor's fontPaths.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class FontTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    FontTabClickListener2(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.textColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is closed through the editor's static helper, called with the editor and
        // inputText, the same call the color tabs make.
        CollageEditorActivity2.hideKeyboardFor(this.editor, this.editor.inputText);
        this.editor.fontList.setVisibility(View.VISIBLE);
        this.editor.textColorList.setVisibility(View.GONE);
        this.editor.backColorList.setVisibility(View.GONE);
        this.editor.shadowColorList.setVisibility(View.GONE);
        this.editor.backColorTools.setVisibility(View.GONE);
        this.editor.shadowColorTools.setVisibility(View.GONE);
        // This adapter is built from fontPaths with layout c29, while the other tabs use c32; a
        // new one is created on every tap.
        this.editor.fontAdapter = new StickerGridAdapter(editor, R.layout.c29, this.editor.fontPaths,this.editor);
        this.editor.fontList.setAdapter(this.editor.fontAdapter);
    }
}
