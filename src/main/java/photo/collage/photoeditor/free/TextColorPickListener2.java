/*
 * Color picker callback that sets inputText's text color on OK; cancel leaves it unchanged. Unlike
 * the background and shadow listeners, it keeps no copy of the color.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 editor;

    TextColorPickListener2(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.inputText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
