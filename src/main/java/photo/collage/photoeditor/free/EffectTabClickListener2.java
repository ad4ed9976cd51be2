/*
 * Switches the text toolbar to the font panel when clicked. onClick marks fontIcon as pressed,
 * hides the soft keyboard and shows fontGrid with every colour grid and colour layout hidden. It
 * then fills the grid with a new StickerGridAdapter built from the activity's fontPaths, using
 * layout c29.
 */
package photo.collage.photoeditor.free;

import android.view.View;

class EffectTabClickListener2 implements  View.OnClickListener
{
    final CollageEditorActivity5 editor;

    EffectTabClickListener2(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onClick(View view)
    {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity5.hideSoftInput(editor, editor.textEditor);

        // No layout is made visible here, unlike the background and shadow panels, which each show
        // a layout alongside their grid.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click and replaces the one held in fontAdapter.
        editor.fontAdapter = new StickerGridAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        // The grid gets the adapter only after fontAdapter is reassigned, so the field and the
        // grid stay in step.
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
