/*
 * Opens the promoted app's link when a row in AppListAdapter's list is tapped. It tries the link
 * as given, then retries it rewritten from the market scheme to the Play Store web page, and shows
 * a toast only if both starts fail.
 */
package photo.collage.photoeditor.free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import photo.collage.ads.PromoApp;

class AppLinkClickListener implements android.view.View.OnClickListener {

	final AppListAdapter adapter;

   AppLinkClickListener(AppListAdapter adapter) {
      this.adapter = adapter;
   }

   public void onClick(View sender) {
      // AppListAdapter.getView stores the row's PromoApp in this tag before attaching this
      // listener.
      PromoApp app = (PromoApp) sender.getTag();

      try {
    	  Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(app.link));
    	  // startActivity throws when nothing can handle the URI, which sends control to the web
    	  // fallback below.
    	  adapter.owner.startActivity(intent);
      } catch (Exception e) {
         try {
            String appLink = app.link;
            // fall back to the web store page when no market app can handle the link
            appLink = appLink.replace("market://details?id=", "https://play.google.com/store/apps/details?id=");
            Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(appLink));
            adapter.owner.startActivity(webIntent);
         } catch (Exception e1) {
            Toast.makeText(adapter.owner.getApplicationContext(), "Opps.. Something Wrong..!!!", Toast.LENGTH_LONG).show();
         }
      }
   }
}
