package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.view.View;

/**
 * View ids serve as indexes into FrameLayouts.drawables and TextureIdMap.textureIds, so both
 * arrays must cover every button id.
 */
class ToolButtonListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    ToolButtonListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (FrameLayouts.drawables[view.getId()] == R.drawable.adtext_palette) {
            // Opaque red is the dialog's starting color.
            new yuku.ambilwarna.AmbilWarnaDialog(this.editor, Color.RED, true, new TexturePickerListener(this)).show();
            return;
        }
        this.editor.collageView.setTexture(this.editor.blurBitmap(this.editor.makeTextureBitmap(TextureIdMap.textureIds[view.getId()])));
    }
}
