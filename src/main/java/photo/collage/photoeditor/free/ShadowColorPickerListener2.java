/*
 * Color-picker callback for the text shadow: OK keeps the color in textShadowColor and sets
 * textEditView's shadow to it, with radius 0.01 and offset (-3, 3); cancel does nothing.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;

    ShadowColorPickerListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textShadowColor = color;
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
