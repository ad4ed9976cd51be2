/*
 * Checks AppListFetcher against a local HTTP server started by PromoServer. The apps.json listing
 * parses into an Applications array whose first entry carries a market link and an icon URL on the
 * same server. A path the server doesn't serve yields null.
 */
package photo.collage.ads;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import promo.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class AppListFetcherTest {

	@Test
	public void fetchesPromoListFromStandInAndNullOnFailure() throws Exception {
		// Port 0 lets the system choose a free port, which is read back through getAddress to
		// build the base URL.
		HttpServer server = PromoServer.start(0);
		try {
			String base = "http://localhost:" + server.getAddress().getPort();
			JSONArray apps = new AppListFetcher().fetch(base + "/apps.json").getJSONArray("Applications");
			assertEquals(3, apps.length());
			assertEquals("market://details?id=com.example.promo1", apps.getJSONObject(0).getString("ap_link"));
			assertEquals(base + "/icon1.png", apps.getJSONObject(0).getString("ap_icon"));
			assertNull(new AppListFetcher().fetch(base + "/missing"));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}
}
