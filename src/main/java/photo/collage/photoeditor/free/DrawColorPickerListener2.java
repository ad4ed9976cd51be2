/*
 * Color-picker callback that saves the chosen color to shared preferences, routed by the
 * activity's isTextColor flag: under "color_2" for text, or under "color_1" while also making it
 * collageView's draw color. Cancel changes nothing.
 */
package photo.collage.photoeditor.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;
    private final SharedPreferences preferences;

    DrawColorPickerListener2(CollageEditorActivity4 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // With isTextColor set, the color is only stored under "color_2". collageView's draw color
        // stays unchanged.
        if (this.activity.isTextColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit() writes synchronously on the UI thread and returns once storage is updated.
            editor.commit();
            return;
        }
        SharedPreferences.Editor prefsEditor = this.preferences.edit();
        prefsEditor.putInt("color_1", color);
        prefsEditor.commit();
        this.activity.collageView.setDrawColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
