package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback that stores the chosen color in the activity's bgColor and paints the text
 * field background with it; cancelling changes nothing.
 */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity activity;
    
    BackgroundColorPickListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    public void onOk(final AmbilWarnaDialog dialog, final int bgColor) {
        // Storing bgColor lets the alpha seek bar rebuild this color at a new transparency.
        this.activity.bgColor = bgColor;
        this.activity.editText.setBackgroundColor(bgColor);
    }
}
