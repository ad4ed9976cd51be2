package photo.collage.ads;

import java.util.ArrayList;

/** The promoted apps of the last fetch, shared with ExitAdActivity. */
public class AppListHolder {
	public static ArrayList apps = new ArrayList();
	public static ArrayList items = new ArrayList();
}
