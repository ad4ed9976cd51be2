package photo.collage.photoeditor.free;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

	// Loads the typeface from a file path, falling back to the app's assets.
	public static Typeface loadTypeface(Context paramContext, String paramString) {
		Typeface localTypeface = null;

		// Both failures are swallowed, so null is returned when the path is neither a readable
		// file nor an asset. Callers must handle null.
		try {
			localTypeface = Typeface.createFromFile(paramString);
		} catch (Exception typeface) {
			try {
				localTypeface = Typeface.createFromAsset(paramContext.getAssets(), paramString);
			} catch (Exception e) {

			}

		}

		return localTypeface;
	}
}
