package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Shows the background-color panel. Only bgColorIcon is pressed, and only the background grid and
 * layout become visible.
 */
class ShowStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    ShowStickersClickListener(CollageEditorActivity3 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.bgColorGrid.setVisibility(View.VISIBLE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.bgColorLayout.setVisibility(View.VISIBLE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // A new ColorAdapter is built on every click, kept in bgColorAdapter, then set on the
        // background grid.
        this.editor.bgColorAdapter = new ColorAdapter(this.editor, R.layout.c32, StickerCategories.ALL_ITEMS, this.editor);
        this.editor.bgColorGrid.setAdapter(this.editor.bgColorAdapter);
    }
}
