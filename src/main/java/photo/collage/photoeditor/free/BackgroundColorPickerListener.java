package photo.collage.photoeditor.free;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {
    final CollageEditorActivity3 editor;

    BackgroundColorPickerListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        // Stored so that TextAlphaListener can rebuild this color with a new alpha.
        this.editor.bgColor = color;
        this.editor.textEditView.setBackgroundColor(color);
    }
}
