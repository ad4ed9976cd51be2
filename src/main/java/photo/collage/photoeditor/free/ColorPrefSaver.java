/*
 * Saves a colour picked in the colour dialog to shared preferences. The editor's isTextColor flag
 * picks the key: text colours go under color_2, and any other colour goes under color_1 and also
 * becomes the collage view's draw colour.
 */
package photo.collage.photoeditor.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefSaver implements AmbilWarnaDialog.OnAmbilWarnaListener {

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (this.editor.isTextColor)
		{
			SharedPreferences.Editor textColorEditor = this.prefs.edit();
			textColorEditor.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before onOk returns.
            textColorEditor.commit();
		}
		else
		{
			SharedPreferences.Editor drawColorEditor = this.prefs.edit();
			drawColorEditor.putInt("color_1", color);
            drawColorEditor.commit();
            this.editor.collageView.setDrawColor(color);
		}
	}

	ColorPrefSaver(CollageEditorActivity5 collageEditorActivity5, final SharedPreferences prefs)
	{
		this.editor = collageEditorActivity5;
		this.prefs = prefs;
	}
	final CollageEditorActivity5 editor;
	
	private final SharedPreferences prefs;
}
