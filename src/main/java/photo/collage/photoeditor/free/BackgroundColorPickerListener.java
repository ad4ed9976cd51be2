/*
 * Receives the color confirmed in a color-picker dialog. It stores the color in the editor's
 * bgColor field and paints the text view's background with it. Cancelling changes nothing.
 */
package photo.collage.photoeditor.free;

class BackgroundColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 editor;

    BackgroundColorPickerListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.bgColor = color;
        this.editor.textEditView.setBackgroundColor(color);
    }
}
