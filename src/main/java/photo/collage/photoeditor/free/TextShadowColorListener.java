package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 editor;

    TextShadowColorListener(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // textShadowColor is kept for later alpha changes. The shadow uses a 0.01 radius and sits 3px
        // left and 3px down.
        this.editor.textShadowColor = color;
        this.editor.inputText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
