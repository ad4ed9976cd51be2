package photo.collage.photoeditor.free;

/**
 * The one-argument callback does nothing. The two-argument one applies the chosen color to the
 * text.
 */
class TextColorPickerListener implements yuku.ambilwarna.i {
    final CollageEditorActivity3 editor;

    TextColorPickerListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        this.editor.textEditView.setTextColor(color);
    }
}
