/*
 * Turns the color confirmed in the picker into a texture. The editor builds a bitmap of that
 * color, blurs it, and hands it to the collage view.
 */
package photo.collage.photoeditor.free;

class TexturePickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ToolButtonListener parent;

    TexturePickerListener(ToolButtonListener parent) {
        this.parent = parent;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.parent.editor.collageView.setTexture(this.parent.editor.blurBitmap(this.parent.editor.makeColorBitmap(color)));
    }
}
