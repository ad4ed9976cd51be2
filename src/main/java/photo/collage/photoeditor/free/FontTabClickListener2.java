package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the text toolbar to the font panel. Only fontButton gets the pressed background, and
 * only fontList is shown, with both tool rows hidden.
 */
class FontTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor2;

    FontTabClickListener2(CollageEditorActivity2 editor) {
        this.editor2 = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor2.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor2.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor2.textColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor2.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor2.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor2.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor2.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(this.editor2, this.editor2.inputText);
        this.editor2.fontList.setVisibility(View.VISIBLE);
        this.editor2.textColorList.setVisibility(View.GONE);
        this.editor2.backColorList.setVisibility(View.GONE);
        this.editor2.shadowColorList.setVisibility(View.GONE);
        this.editor2.backColorTools.setVisibility(View.GONE);
        this.editor2.shadowColorTools.setVisibility(View.GONE);
        // This adapter is built from fontPaths with layout c29, while the other tabs use c32; a
        // new one is created on every tap.
        this.editor2.fontAdapter = new StickerGridAdapter(editor2, R.layout.c29, this.editor2.fontPaths,this.editor2);
        this.editor2.fontList.setAdapter(this.editor2.fontAdapter);
    }
}
