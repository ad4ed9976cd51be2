package photo.collage.filter;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import photo.collage.photoeditor.free.AppSettings;

public class BitmapSaver {

	/**
	 * Writes the finished collage to <ext>/dcim/<FilterConfig.defaultName>/<name>.png, creating the
	 * folder, and reports success. w and h are the size before cropping; the bitmap is saved as is.
	 */
	public static boolean save(Bitmap bitmap, int w, int h, String name) {
		File dir = new File(AppSettings.saveFolderPath());
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			return false;
		}
	}
}
