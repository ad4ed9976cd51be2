/*
 * Switches the text toolbar to the text-colour panel when clicked. onClick marks colorIcon as
 * pressed, hides the soft keyboard and shows colorGrid with the font, background and shadow grids
 * and both colour layouts hidden. It then fills the grid with a new ThumbnailAdapter over
 * StickerCategory.colors, using layout c32.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class ShadowTabClickListener implements View.OnClickListener
{
    final CollageEditorActivity5 editor;

    ShadowTabClickListener(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onClick(View view)
    {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity5.hideSoftInput(editor, editor.textEditor);
        // Exactly one grid ends up visible, and neither colour layout is shown, because this panel
        // has no layout of its own.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click and replaces the one held in colorAdapter.
        editor.colorAdapter = new ThumbnailAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        // colorAdapter is reassigned before the grid gets it, so the field always refers to the
        // adapter the grid shows.
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
