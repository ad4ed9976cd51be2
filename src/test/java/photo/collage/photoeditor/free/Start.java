/*
 * Opens the main menu under Robolectric with its promo list fetched from a local HTTP server, then
 * prints the shown view tree and each promo link and saves a PNG of the screen. The server is
 * started on a free port, and finally stops it even when a step fails.
 */
package photo.collage.photoeditor.free;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import photo.collage.ads.PromoApp;
import promo.PromoServer;

/**
 * Starts the app under Robolectric with the promo stand-in, prints what the main menu shows and
 * writes target/main-menu.png. Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

	@Test
	public void start() throws Exception {
		// Port 0 lets the system choose a free port; apiUrl is then pointed at the port actually
		// bound.
		HttpServer server = PromoServer.start(0);
		try {
			AppSettings.apiUrl = "http://localhost:" + server.getAddress().getPort() + "/apps.json";
			MainMenuActivity2 menu = Robolectric.buildActivity(MainMenuActivity2.class).setup().get();
			GridView grid = MainMenuTest.promoGrid(menu);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // Picasso's fade-in
			View decor = menu.getWindow().getDecorView();
			System.out.println("Main menu (" + decor.getWidth() + "x" + decor.getHeight() + " px):");
			print(decor, "  ");
			for (int i = 0; i < grid.getAdapter().getCount(); i++) {
				System.out.println("  promo app: " + ((PromoApp) grid.getAdapter().getItem(i)).link);
			}
			File png = new File("target/main-menu.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				EditorTestSupport.draw(decor).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + png.getAbsolutePath());
		} finally {
			server.stop(0);
		}
	}

	/** The visible views with an id, a text or a click handler, indented by depth. */
	private static void print(View view, String indent) {
		// A hidden view is skipped together with its whole subtree.
		if (!view.isShown()) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// A view is printed only when it has an id, a text or a click listener; its children are
		// walked either way.
		if (view.getId() != View.NO_ID || !text.isEmpty() || view.hasOnClickListeners()) {
			// Ids above 0x7f000000 belong to the app's own resources, so their entry names can be
			// looked up; other ids print without a name.
			String id = view.getId() > 0x7f000000 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
			System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
