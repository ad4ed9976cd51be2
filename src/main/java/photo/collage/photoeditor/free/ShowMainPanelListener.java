/*
 * Switches the text tool to its color panel. The colors button is marked pressed and the other six
 * toolbar buttons get the normal selector. The keyboard is hidden, only the color grid stays
 * visible, and that grid gets a fresh color adapter.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class ShowMainPanelListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    ShowMainPanelListener(CollageEditorActivity3 c)
    {
        super();
        this.editor = c;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only this button takes the pressed color as its background; each sibling panel listener
        // does the same for its own button.
        editor.colorsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.bgColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        // The background and shadow color layouts are hidden as well, so a panel opened earlier
        // does not stay on screen.
        editor.bgColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A fresh adapter is built from StickerCategory.colorItems on every click and kept in
        // colorAdapter before being attached.
        editor.colorAdapter = new ThumbnailAdapter(editor, R.layout.c32, StickerCategory.colorItems, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
