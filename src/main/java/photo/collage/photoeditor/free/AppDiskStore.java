package photo.collage.photoeditor.free;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppDiskStore {
	/** Opens this app's store page, or its web page when no store app answers. */
	public static void rateApp(Context context) {
		String link = "market://details?id=" + context.getPackageName();
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (Exception e) {
			link = link.replace("market://details?id=", "https://play.google.com/store/apps/details?id=");
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}
}
