package photo.collage.ads;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class AppListFetcher {

	/** GETs url and parses the body as a JSON object; null when the request or the parse fails. */
	public JSONObject fetch(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} catch (Exception e) {
			return null;
		}
	}
}
