/*
 * Switches the text tool to its font panel. The fonts button is marked pressed and the other
 * toolbar buttons reset to the normal selector. The keyboard is hidden, only the font grid stays
 * visible, and a new StickerGridAdapter over editor.fontPaths is built and attached.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class ShowSecondPanelListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    ShowSecondPanelListener(CollageEditorActivity3 c)
    {
        super();
        this.editor = c;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.bgColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.bgColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click and kept in fontAdapter. The editor is passed as
        // both the first and the last argument.
        editor.fontAdapter = new StickerGridAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
