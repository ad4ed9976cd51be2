/*
 * Takes the colour picked in an AmbilWarnaDialog, stores it in shadowColor and draws the text's
 * shadow in that colour; cancelling changes nothing.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity5 editor;

    ShadowColorPickListener2(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        editor.shadowColor = color;
        // Radius 0.01 gives an almost hard-edged shadow offset 3 px left and 3 px down; a radius
        // of 0 would remove the shadow layer instead.
        editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
