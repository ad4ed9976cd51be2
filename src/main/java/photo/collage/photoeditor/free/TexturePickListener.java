/*
 * Color picker callback opened from the texture palette that fills a bitmap with the chosen color,
 * applies blurShadow to it and sets the result as the collage view's texture.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final TextureClickListener parent;
    
    TexturePickListener(final TextureClickListener parent) {
        this.parent = parent;
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        this.parent.activity.collageView.setTexture(this.parent.activity.blurShadow(this.parent.activity.fillBitmapColor(color)));
    }
}
