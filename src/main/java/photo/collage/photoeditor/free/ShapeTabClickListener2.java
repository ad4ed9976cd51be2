package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Switches the text toolbar to the shape panel. Only shapeButton gets the pressed background, and
 * only shapeList and shapeTools stay visible.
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
        editor.effectButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shapeButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(editor, editor.inputText);
        editor.fontList.setVisibility(View.GONE);
        editor.effectList.setVisibility(View.GONE);
        editor.shapeList.setVisibility(View.VISIBLE);
        editor.colorList.setVisibility(View.GONE);
        editor.shapeTools.setVisibility(View.VISIBLE);
        editor.colorTools.setVisibility(View.GONE);
        // A new adapter replaces the previous one on every tap; backColorAdapter holds a ColorAdapter.
        editor.backColorAdapter = new ColorAdapter(editor, R.layout.c32, StickerCategory.DEFAULT,editor);
        editor.shapeList.setAdapter(editor.backColorAdapter);
    }
}
