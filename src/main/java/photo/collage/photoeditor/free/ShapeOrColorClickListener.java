/*
 * Handles taps on texture thumbnails, using the tapped view's id as an index into
 * FrameProvider.drawableIds and TextureIdMap.textureIds, so each id must be a valid index into
 * both arrays.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShapeOrColorClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    ShapeOrColorClickListener(CollageEditorActivity2 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker; any other entry applies its texture
        if (FrameProvider.drawableIds[view.getId()] == R.drawable.adtext_palette) {
            // The picker starts at red with its alpha slider enabled, and TexturePickListener2
            // applies the chosen color.
            new AmbilWarnaDialog(this.editor, Color.RED, true, new TexturePickListener2(this)).show();
            return;
        }
        // For a texture entry, the tiled texture passes through createShadowBitmap before
        // setTexture.
        this.editor.collageView.setTexture(this.editor.createShadowBitmap(this.editor.createTiledTexture(TextureIdMap.textureIds[view.getId()])));
    }
}
