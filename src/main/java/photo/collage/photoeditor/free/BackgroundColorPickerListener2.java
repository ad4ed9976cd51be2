/*
 * Color-picker callback for the text background: OK applies the color to textEditView and keeps it
 * in textBackColor, whose RGB BackgroundSeekBarListener reuses; cancel does nothing.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;

    BackgroundColorPickerListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textBackColor = color;
        this.activity.textEditView.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
