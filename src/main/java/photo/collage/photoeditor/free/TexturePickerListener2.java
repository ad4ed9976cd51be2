/*
 * Picker callback opened by FilterItemClickListener's palette item: OK fills a background with the
 * color, runs it through blurShadow and sets the result as collageView's texture.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FilterItemClickListener owner;

    TexturePickerListener2(FilterItemClickListener owner) {
        this.owner = owner;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.activity.collageView.setTexture(this.owner.activity.blurShadow(this.owner.activity.fillBackground(color)));
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
