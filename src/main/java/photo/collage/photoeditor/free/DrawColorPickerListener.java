/*
 * Handles a color confirmed in a color-picker dialog by saving it to shared preferences. The
 * editor's isTextColorTarget flag picks which of two keys the color goes under.
 */
package photo.collage.photoeditor.free;

import android.content.SharedPreferences;

class DrawColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 editor;
    private final SharedPreferences prefs;

    DrawColorPickerListener(CollageEditorActivity3 editor, SharedPreferences prefs) {
        this.editor = editor;
        this.prefs = prefs;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        if (this.editor.isTextColorTarget) {
            SharedPreferences.Editor prefsEditor = this.prefs.edit();
            prefsEditor.putInt("color_2", color);
            prefsEditor.commit();
            return;
        }
        // Only this branch also sets the collage view's draw color; the text-target branch just
        // saves the color. commit writes synchronously before returning.
        SharedPreferences.Editor prefsEditor = this.prefs.edit();
        prefsEditor.putInt("color_1", color);
        prefsEditor.commit();
        this.editor.collageView.setDrawColor(color);
    }
}
