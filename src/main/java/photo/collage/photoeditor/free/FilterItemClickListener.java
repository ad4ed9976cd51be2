/*
 * Sets collageView's texture from the clicked item, using the view id as the index into both
 * FrameData.frameIds and TextureIdMap.textureIds.
 */
package photo.collage.photoeditor.free;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class FilterItemClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    FilterItemClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The palette entry opens a color picker, starting at red, whose callback builds the
        // texture instead.
        if (FrameData.frameIds[view.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(this.activity, Color.RED, true, new TexturePickerListener2(this)).show();
        } else {
            this.activity.collageView.setTexture(this.activity.blurShadow(this.activity.tileTexture(TextureIdMap.textureIds[view.getId()])));
        }
    }
}
