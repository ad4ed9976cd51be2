package photo.collage.photoeditor.free;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.collage.ads.AppListFetcher;
import photo.collage.ads.AppListHolder;
import photo.collage.ads.PromoApp;

public class AppListLoadTask extends AsyncTask {

	final MainMenuActivity2 owner;

	JSONArray apps = null;

	public AppListLoadTask(MainMenuActivity2 owner) {
		this.owner = owner;
	}

	protected void onPreExecute() {
	}

	/**
	 * Runs off the main thread and always returns null. The AppListHolder lists are replaced with
	 * empty ones on every run, even when the fetch returns null. Parsed apps are appended to
	 * owner.adItems and to AppListHolder.apps, which ExitAdActivity shows.
	 */
	protected String fetchApps(String... params) {
		JSONObject json;
		try {
			json = (new AppListFetcher()).fetch(AppSettings.apiUrl);
			AppListHolder.apps = new ArrayList();
			AppListHolder.items = new ArrayList();
			if (json != null) {
				// A missing key in the response or in an entry throws JSONException, which ends
				// the loop. Entries added before the failure stay in adItems.
				this.apps = json.getJSONArray("Applications");
				for (int i = 0; i < this.apps.length(); ++i) {
					JSONObject appObj = this.apps.getJSONObject(i);
					PromoApp item = new PromoApp();
					item.link = appObj.getString("ap_link");
					item.icon = appObj.getString("ap_icon");
					owner.adItems.add(item);
					AppListHolder.apps.add(item);
				}
			}
			return null;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

	}

	protected void onAppsLoaded(String result) {
		// Any exception from loadAdGrid is swallowed.
		try {
			owner.loadAdGrid();
		} catch (Exception e) {

		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchApps();
	}

	@Override
	protected void onPostExecute(Object result) {
		// Runs on the main thread once fetching ends. The result is always null.
		onAppsLoaded((String) result);
	}

}
