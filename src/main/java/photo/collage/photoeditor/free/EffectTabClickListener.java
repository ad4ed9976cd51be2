package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the text toolbar to the effect panel. Only effectButton gets the pressed background,
 * and only effectList is shown, with both tool rows hidden.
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
        editor.effectButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.shapeButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(editor ,editor.inputText);
        editor.fontList.setVisibility(View.GONE);
        editor.effectList.setVisibility(View.VISIBLE);
        editor.shapeList.setVisibility(View.GONE);
        editor.colorList.setVisibility(View.GONE);
        editor.shapeTools.setVisibility(View.GONE);
        editor.colorTools.setVisibility(View.GONE);
        // A new adapter replaces the previous one on every tap.
        editor.effectAdapter = new ThumbnailAdapter(editor, R.layout.c32, StickerCategory.DEFAULT,editor);
        editor.effectList.setAdapter(editor.effectAdapter);
    }
}
