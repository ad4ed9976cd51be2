package photo.collage.photoeditor.free;

/**
 * Applies the picked color as a blurred solid texture, reaching the editor through the
 * ToolButtonListener.
 */
class TexturePickerListener implements yuku.ambilwarna.i {
    final ToolButtonListener parent;

    TexturePickerListener(ToolButtonListener parent) {
        this.parent = parent;
    }

    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        this.parent.editor.collageView.setTexture(this.parent.editor.blurBitmap(this.parent.editor.makeColorBitmap(color)));
    }
}
