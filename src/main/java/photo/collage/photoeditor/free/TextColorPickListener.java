/*
 * Color picker callback that sets the chosen color as the text field's text color; unlike the
 * background and shadow pickers, it stores nothing on the activity.
 */
package photo.collage.photoeditor.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity activity;
    
    TextColorPickListener(final CollageEditorActivity activity) {
        this.activity = activity;
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    public void onOk(final AmbilWarnaDialog dialog, final int textColor) {
        this.activity.editText.setTextColor(textColor);
    }
}
