package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Shows the shadow-color panel. Only shadowColorIcon is pressed, and only the shadow grid and
 * layout become visible (0 is VISIBLE, 8 is GONE).
 */
class ShowTexturesClickListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    ShowTexturesClickListener(CollageEditorActivity3 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(8);
        this.editor.colorGrid.setVisibility(8);
        this.editor.bgColorGrid.setVisibility(8);
        this.editor.shadowColorGrid.setVisibility(0);
        this.editor.bgColorLayout.setVisibility(8);
        this.editor.shadowColorLayout.setVisibility(0);
        // A new TextureGridAdapter is built on every click, kept in effectHelper, then set on the
        // shadow grid.
        this.editor.effectHelper = new TextureGridAdapter(this.editor, R.layout.c32, StickerCategories.ALL_ITEMS, this.editor);
        this.editor.shadowColorGrid.setAdapter(this.editor.effectHelper);
    }
}
