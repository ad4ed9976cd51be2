/*
 * Color-picker callback: OK sets textEditView's text color; unlike the background and shadow
 * pickers, it keeps no copy of the color on the activity.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;

    TextColorPickerListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditView.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
