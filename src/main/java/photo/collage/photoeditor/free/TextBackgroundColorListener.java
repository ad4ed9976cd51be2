package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextBackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 editor;

    TextBackgroundColorListener(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // textBackgroundColor is stored so ShadowSeekBarListener2 can rebuild it with a new alpha.
        // Cancel changes nothing.
        this.editor.textBackgroundColor = color;
        this.editor.inputText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
