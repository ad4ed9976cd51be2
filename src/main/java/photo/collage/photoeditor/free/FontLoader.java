package photo.collage.photoeditor.free;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

	// Loads the typeface from a file path, falling back to the app's assets.
	public static Typeface loadTypeface(Context context, String path) {
		Typeface typeface = null;

		// Both failures are swallowed, so null is returned when the path is neither a readable
		// file nor an asset. Callers must handle null.
		try {
			typeface = Typeface.createFromFile(path);
		} catch (Exception fileError) {
			try {
				typeface = Typeface.createFromAsset(context.getAssets(), path);
			} catch (Exception e) {

			}

		}

		return typeface;
	}
}
