/*
 * Takes the colour picked in an AmbilWarnaDialog, stores it in the activity's backgroundColor
 * field and paints the text editor's background with it; cancelling changes nothing.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity5 editor;

    BackgroundColorPickListener2(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        editor.backgroundColor = color;
        editor.textEditor.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
