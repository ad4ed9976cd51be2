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
     * colorIndex is a colour int applied directly as the text colour. Cancelling leaves the
     * current colour as it is.
     */
    public void onOk(AmbilWarnaDialog arg0, int colorIndex)
    {
        editor.textEditor.setTextColor(colorIndex);
    }

    public void onCancel(AmbilWarnaDialog arg0)
    {
    }
}
