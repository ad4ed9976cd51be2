/*
 * Tests for the app's main menu and the screens it starts: the start screen, creations, the exit
 * screen and the promo grid. Before each test a local PromoServer starts on a free port, and
 * AppSettings.apiUrl is pointed at it, so the promo list loads from that server; it is stopped
 * after each test. Each test builds MainMenuActivity2 with or without storage permission, clicks
 * views by id or by visible text, and reads started intents from the application's queue.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import photo.collage.ads.ExitAdActivity;
import promo.PromoServer;

/** Main menu, start screen, exit screen and promo list, driven from MainMenuActivity2 as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w420dp-h800dp")
public class MainMenuTest {
	private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	private final Application app = RuntimeEnvironment.getApplication();
	private HttpServer server;
	private MainMenuActivity2 menu;

	@Before
	public void startPromoServer() throws Exception {
		// Port 0 lets the system choose a free port, and the URL is built from the port the server
		// actually bound.
		server = PromoServer.start(0);
		AppSettings.apiUrl = "http://localhost:" + server.getAddress().getPort() + "/apps.json";
	}

	@After
	public void stopPromoServer() {
		server.stop(0);
	}

	/**
	 * Permission is granted before the activity is built, so it is already in place during setup.
	 */
	private void start(boolean granted) {
		if (granted) {
			shadowOf(app).grantPermissions(WRITE);
		}
		menu = Robolectric.buildActivity(MainMenuActivity2.class).setup().get();
	}

	/** Waits for the promo grid and its icons: the list loads off the main thread, Picasso on the clock. */
	static GridView promoGrid(Activity menu) throws InterruptedException {
		// Makes up to 200 rounds of advancing the looper clock by 50 ms and sleeping 20 ms of real
		// time, since the list loads off the main thread. It returns once the last cell's icon has
		// a drawable and fails otherwise.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			GridView grid = menu.findViewById(R.id.gridView1);
			View cell = grid == null ? null : grid.getChildAt(grid.getChildCount() - 1);
			if (cell != null && ((ImageView) cell.findViewById(R.id.appicon)).getDrawable() != null) {
				return grid;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("promo grid not filled");
	}

	private void click(Activity screen, String text) {
		ArrayList<View> found = new ArrayList<>();
		// Only the first matching view is clicked; if nothing matches, get(0) throws.
		screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent started() {
		// Each call takes the next intent from the application's queue, so repeated calls walk
		// through it and return null once it is empty.
		return shadowOf(app).getNextStartedActivity();
	}

	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsOnTheMenuWithThirdWidthButtonsAndTheFilledPromoGrid() throws Exception {
		start(true);
		// The w420dp qualifier gives a screen width of 420, so each button is a third of it, 140
		// square.
		assertEquals(420, MainMenuActivity2.screenWidth);
		assertEquals(app.getString(R.string.app_name), FilterConfig.defaultName);
		for (int id : new int[] { R.id.imgphotocollage, R.id.imgheartcollage, R.id.imgmagcollage, R.id.imgcouplecollage, R.id.imgshapecollage }) {
			assertEquals(140, menu.findViewById(id).getWidth());
			assertEquals(140, menu.findViewById(id).getHeight());
		}
		assertTrue(menu.findViewById(R.id.txt_adsby).isShown());
		assertEquals(3, promoGrid(menu).getAdapter().getCount());
	}

	@Test
	public void collageButtonsAskForStorageThenOpenTheirScreens() {
		start(false);
		menu.findViewById(R.id.imgphotocollage).performClick();
		// Without permission, the click only requests WRITE: the one started intent is the
		// permission request, and no collage screen follows.
		assertEquals(WRITE, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started().getAction());
		assertNull(started());
		int[] denied = { PackageManager.PERMISSION_DENIED };
		// A first denial shows a dialog whose later button closes it. A second denial shows one
		// whose let-do-this button makes a new permission request.
		menu.onRequestPermissionsResult(1, new String[] { WRITE }, denied);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_later).performClick();
		assertFalse(dialog.isShowing());
		menu.onRequestPermissionsResult(1, new String[] { WRITE }, denied);
		Object asked = shadowOf(menu).getLastRequestedPermission();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_letdothis).performClick();
		assertNotSame(asked, shadowOf(menu).getLastRequestedPermission());

		shadowOf(app).grantPermissions(WRITE);
		int[] ids = { R.id.imgphotocollage, R.id.imgheartcollage, R.id.imgshapecollage, R.id.imgmagcollage, R.id.imgcouplecollage };
		Class<?>[] screens = { TemplateGridActivity.class, TripleGridStickerActivity.class, SingleGridStickerActivity.class,
				MultiGridStickerActivity.class, SingleGridFrameActivity.class };
		// Type index 0 to 4 must land in TextureIdMap.collageType in the order of ids: photo,
		// heart, shape, mag and couple.
		for (int type = 0; type < 5; type++) {
			menu.findViewById(ids[type]).performClick();
			assertEquals(screens[type].getName(), started().getComponent().getClassName());
			assertEquals(type, TextureIdMap.collageType);
		}
	}

	@Test
	public void myCreationsOpensCreationsOrTheStartScreenWhoseGalleryButtonOpensTheGrid() throws Exception {
		start(true);
		click(menu, "My Creations");
		Intent intent = started();
		assertEquals(MainMenuActivity.class.getName(), intent.getComponent().getClassName());
		MainMenuActivity startScreen = Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
		click(startScreen, "Start a collage");
		assertEquals(TemplateGridActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(startScreen.isFinishing());

		// Before this point the save folder has no PNG and the start screen opens; with c.png
		// present, My Creations opens the creations screen.
		File folder = new File(AppSettings.saveFolderPath());
		folder.mkdirs();
		new File(folder, "c.png").createNewFile();
		click(menu, "My Creations");
		assertEquals(CreationsActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void rateMoreAndShareAskFirstThenOpenTheStoreOrAChooser() {
		start(true);
		String[] buttons = { "Rate us", "More apps", "Share app" };
		for (String button : buttons) {
			click(menu, button);
			// The negative button of each confirm dialog leaves no intent started.
			answer(AlertDialog.BUTTON_NEGATIVE);
			assertNull(started());
		}
		click(menu, "Rate us");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
		click(menu, "More apps");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=Example Studio", started().getDataString());
		click(menu, "Share app");
		answer(AlertDialog.BUTTON_POSITIVE);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
	}

	@Test
	public void promoCellOpensItsStoreLinkOrElseTheWebPage() throws Exception {
		start(true);
		GridView grid = promoGrid(menu);
		EditorTestSupport.clickCell(grid, 0);
		assertEquals("market://details?id=com.example.promo1", started().getDataString());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo2"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With activity checking on, a start only succeeds when some activity resolves the intent.
		// Cell 1's store link has none, so the web page intent registered for the browser is the
		// one started.
		shadowOf(app).checkActivities(true);
		EditorTestSupport.clickCell(grid, 1);
		assertEquals(web.getData(), started().getData());
	}

	@Test
	public void backOpensTheExitScreenWithThePromotedAppsWhichLeavesTheApp() throws Exception {
		start(true);
		promoGrid(menu);
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		Intent intent = started();
		assertEquals(ExitAdActivity.class.getName(), intent.getComponent().getClassName());
		ExitAdActivity exit = Robolectric.buildActivity(ExitAdActivity.class, intent).setup().get();
		android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) exit.findViewById(android.R.id.content)).getChildAt(0);
		// The exit screen's root has five children; child 3 opens the third promo app's store
		// entry.
		assertEquals(5, root.getChildCount());
		root.getChildAt(3).performClick();
		assertEquals("market://details?id=com.example.promo3", started().getDataString());
		click(exit, "Exit");
		assertTrue(exit.isFinishing());
	}
}
