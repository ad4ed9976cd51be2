package photo.collage.photoeditor.free;

import android.content.Context;
import android.os.Environment;

/**
 * App-wide settings. The folders are built when read, since FilterConfig.defaultName is set by the
 * main menu after this class is first touched.
 */
public class AppSettings {
	public static boolean editorOpen;
	public static String marketUrl;
	/** Promo-app list; the ad server is not rebuilt, so it points at the stand-in in stubs/promo-server. */
	public static String apiUrl = System.getProperty("promo.url", "http://localhost:8642/apps.json");

	/** This is the free, ad-supported app: ads are always on. */
	public static boolean shouldShowAds(Context context) {
		return true;
	}

	public static String saveFolderPath() {
		return Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultName;
	}

	public static String tempFolderPath() {
		return saveFolderPath() + "/temp";
	}
}
