/*
 * Completes the palette choice from ShapeOrColorClickListener. The picked color becomes a color
 * mask, passes through createShadowBitmap just as a tiled texture would, and is set as the collage
 * texture.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeOrColorClickListener parent;

    TexturePickListener2(ShapeOrColorClickListener clickListener) {
        this.parent = clickListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.editor.collageView.setTexture(this.parent.editor.createShadowBitmap(this.parent.editor.createColorMask(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
