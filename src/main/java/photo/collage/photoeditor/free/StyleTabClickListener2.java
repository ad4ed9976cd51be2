/*
 * Switches the text toolbar to the background-colour panel when clicked. onClick marks bgColorIcon
 * as pressed, hides the soft keyboard, and shows backColorGrid together with backColorLayout while
 * the other grids and the shadow layout are hidden. It then fills the grid with a new ColorAdapter
 * over StickerCategory.colors, using layout c32.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class StyleTabClickListener2 implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    StyleTabClickListener2(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onClick(View view)
    {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity5.hideSoftInput(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        // This panel and the shadow panel are the only ones that show a layout alongside their
        // grid; here it is backColorLayout.
        editor.backColorGrid.setVisibility(View.VISIBLE);

        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click and replaces the one held in backColorAdapter.
        editor.backColorAdapter = new ColorAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        // backColorAdapter is reassigned before the grid gets it, so the field always refers to
        // the adapter shown.
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }
}
