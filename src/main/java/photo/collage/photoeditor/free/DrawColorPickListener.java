/*
 * Color picker callback that saves the chosen color in shared preferences under one of two keys,
 * picked by the activity's isTextColor flag, and applies it to drawing only in the draw case.
 */
package photo.collage.photoeditor.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity activity;
    private final SharedPreferences prefs;
    
    DrawColorPickListener(final CollageEditorActivity activity, final SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // When isTextColor is set the color goes to color_2 only; otherwise it goes to color_1 and
        // also becomes the collage view's draw color. commit writes each change synchronously
        // before returning.
        if (this.activity.isTextColor) {
            final SharedPreferences.Editor edit = this.prefs.edit();
            edit.putInt("color_2", color);
            edit.commit();
        }
        else {
            final SharedPreferences.Editor edit2 = this.prefs.edit();
            edit2.putInt("color_1", color);
            edit2.commit();
            this.activity.collageView.setDrawColor(color);
        }
    }
}
