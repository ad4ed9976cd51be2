package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity5 editor;

    TextColorPickListener3(CollageEditorActivity5 c)
    {
        this.editor = c;
    }

    /**
     * color is a colour int applied directly as the text colour. Cancelling leaves the
     * current colour as it is.
     */
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        editor.textEditor.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
