/*
 * Switches the text tool to its shadow-color panel. It resets the toolbar icon backgrounds, hides
 * the keyboard and toggles the visibility of the grids and layouts. It then gives the shadow grid
 * a fresh adapter. The steps match ShowStickersClickListener with the background and shadow roles
 * swapped.
 */
package photo.collage.photoeditor.free;

import android.view.View;

/**
 * Shows the shadow-color panel. Only shadowColorIcon is pressed, and only the shadow grid and
 * layout become visible.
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
        // Every other icon gets the selector drawable, while this one gets the pressed color
        // directly, so it keeps the pressed look after the touch ends.
        this.editor.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.bgColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.VISIBLE);
        this.editor.bgColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new TextureGridAdapter is built on every click, kept in shadowColorAdapter, then set on the
        // shadow grid.
        this.editor.shadowColorAdapter = new TextureGridAdapter(this.editor, R.layout.c32, StickerCategories.ALL_ITEMS, this.editor);
        // The adapter receives the editor twice, as context and as callback, and setting it
        // replaces whatever adapter the grid had. ThumbnailClickListener sends taps on these
        // images to selector.onShadowColorPicked with the image's view id.
        this.editor.shadowColorGrid.setAdapter(this.editor.shadowColorAdapter);
    }
}
