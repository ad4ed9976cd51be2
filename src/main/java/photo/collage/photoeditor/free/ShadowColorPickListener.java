/*
 * Color picker callback that stores the chosen shadow color on the activity and gives the text
 * field a shadow of that color, offset 3 pixels left and 3 down.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity activity;
    
    ShadowColorPickListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    public void onOk(final AmbilWarnaDialog dialog, final int shadowColor) {
        this.activity.shadowColor = shadowColor;
        this.activity.editText.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
    }
}
