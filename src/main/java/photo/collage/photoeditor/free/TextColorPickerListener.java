/*
 * Applies the color confirmed in the picker dialog as the text view's text color. Nothing is
 * stored in the editor, and cancelling leaves the text unchanged.
 */
package photo.collage.photoeditor.free;

class TextColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 editor;

    TextColorPickerListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.textEditView.setTextColor(color);
    }
}
