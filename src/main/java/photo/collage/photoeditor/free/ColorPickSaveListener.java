/*
 * Handles a color picker result by saving the color in shared preferences, with the editor's
 * textColorMode choosing the key.
 */
package photo.collage.photoeditor.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 editor;
    private final SharedPreferences preferences;

    ColorPickSaveListener(CollageEditorActivity2 editorActivity, SharedPreferences sharedPreferences) {
        this.editor = editorActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor preferenceEditor;
        // In text color mode the color is stored under color_2 and nothing else changes. Otherwise
        // it goes under color_1 and also becomes collageView's draw color. commit writes
        // synchronously.
        if (this.editor.textColorMode) {
            preferenceEditor = this.preferences.edit();
            preferenceEditor.putInt("color_2", color);
            preferenceEditor.commit();
            return;
        }
        preferenceEditor = this.preferences.edit();
        preferenceEditor.putInt("color_1", color);
        preferenceEditor.commit();
        this.editor.collageView.setDrawColor(color);
    }

    /**
     * Cancel leaves both the preferences and the draw color unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
