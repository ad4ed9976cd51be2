/*
 * Stores the picked color as the editor's shadowColor and applies it as a text shadow. The shadow
 * has a tiny radius and is offset 3 pixels left and 3 pixels down.
 */
package photo.collage.photoeditor.free;

class ShadowColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 editor;

    ShadowColorPickerListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.shadowColor = color;
        this.editor.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
