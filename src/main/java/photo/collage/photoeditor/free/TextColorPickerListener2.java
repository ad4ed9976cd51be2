package photo.collage.photoeditor.free;

import yuku.ambilwarna.a;

class TextColorPickerListener2 implements yuku.ambilwarna.i {
    final CollageEditorActivity4 activity;

    TextColorPickerListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    /**
     * The picked int becomes the text color of textEditView directly.
     */
    public void a(a dialog, int color) {
        this.activity.textEditView.setTextColor(color);
    }

    /**
     * The one-argument callback does nothing.
     */
    public void a(a dialog) {
    }
}
