package photo.collage.photoeditor.free;

import yuku.ambilwarna.a;

class BackgroundColorPickerListener2 implements yuku.ambilwarna.i {
    final CollageEditorActivity4 activity;

    BackgroundColorPickerListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void a(a dialog, int color) {
        // Stored so BackgroundSeekBarListener can rebuild this color's RGB with a new alpha.
        this.activity.textBackColor = color;
        this.activity.textEditView.setBackgroundColor(color);
    }

    public void a(a dialog) {
    }
}
