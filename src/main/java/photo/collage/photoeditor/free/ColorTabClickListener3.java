/*
 * Switches the text toolbar to the shadow-colour panel when clicked. onClick marks shadowColorIcon
 * as pressed and resets the other six icons. It hides the soft keyboard for textEditor and leaves
 * the shadow colour grid and its layout as the only visible panel. It then fills that grid with a
 * new TextureGridAdapter over StickerCategory.colors, passing the activity both as context and as
 * the adapter's last argument.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class ColorTabClickListener3 implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    ColorTabClickListener3(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onClick(View view)
    {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity5.hideSoftInput(editor, editor.textEditor);
        // Panels that are not chosen are set GONE rather than INVISIBLE, so they take no space and
        // the visible one fills the area.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on each click and replaces the one held in shadowColorAdapter.
        editor.shadowColorAdapter = new TextureGridAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        // The field is reassigned before the grid gets the adapter, so shadowColorAdapter always
        // refers to the adapter the grid shows.
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
