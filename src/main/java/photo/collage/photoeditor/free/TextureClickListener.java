package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    
    TextureClickListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The clicked view's id is used as an index into both FrameLayouts.textureIconIds and
     * TextureIdMap.textureIds, so it must be in range for each.
     */
    public void onClick(final View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (FrameLayouts.textureIconIds[view.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(this.activity, Color.RED, true, new TexturePickListener(this)).show();
        }
        else {
            // The texture is tiled first, then passed through blurShadow.
            this.activity.collageView.setTexture(this.activity.blurShadow(this.activity.tileTexture(TextureIdMap.textureIds[view.getId()])));
        }
    }
}
