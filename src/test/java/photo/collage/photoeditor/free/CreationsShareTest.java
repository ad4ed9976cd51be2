/*
 * Saves small one-colour PNGs with BitmapSaver into the save folder. It checks that
 * CreationsActivity lists them newest first, skips the temp folder and shows an empty message when
 * nothing is saved. It checks that ShareActivity shows the tapped or last-saved image, and that
 * each share button sends that file's Uri to its app or through a chooser.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import photo.collage.filter.BitmapSaver;

@RunWith(RobolectricTestRunner.class)
public class CreationsShareTest {

	File dir;

	@Before
	public void setUp() {
		// FilterConfig fields are static and carry over between tests, so the name is set before
		// each test.
		FilterConfig.defaultName = "Photo Collage";
		dir = new File(AppSettings.saveFolderPath());
	}

	/** Saves a 6x4 creation of one colour, as the editors do, and dates it. */
	File save(String name, int colour, long modified) {
		Bitmap bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour);
		assertTrue(BitmapSaver.save(bitmap, 6, 4, name));
		File file = new File(dir, name + ".png");
		// The modified time, not the order of saving, decides where the file appears in the
		// creations list.
		file.setLastModified(modified);
		return file;
	}

	/** Waits for the image loader to put the 6x4 picture into the view; returns its colour. */
	static int shownColour(ImageView view) throws InterruptedException {
		// Loading runs off the main thread, so this polls up to 200 times with 10 ms pauses. Width
		// 6 tells the saved picture apart from any placeholder drawable.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Drawable drawable = view.getDrawable();
			if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 6) {
				return ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1);
			}
			Thread.sleep(10);
		}
		throw new AssertionError("image not shown");
	}

	@Test
	public void creationsListNewestFirstAndTappedOneIsSharedEverywhere() throws Exception {
		save("old", Color.BLUE, 1000000000000L);
		// The later modified time makes "new" the newest file, so it must come first.
		File newest = save("new", Color.RED, 2000000000000L);
		// An empty temp folder in the save folder must not count as a creation, which keeps the
		// count at 2.
		new File(dir, "temp").mkdirs();
		CreationsActivity creations = Robolectric.buildActivity(CreationsActivity.class).setup().get();
		GridView grid = creations.findViewById(R.id.creationgridView);
		assertEquals(2, grid.getAdapter().getCount());
		assertTrue(((photo.collage.model.CreationItem) grid.getAdapter().getItem(0)).path.endsWith("/new.png"));
		assertTrue(((photo.collage.model.CreationItem) grid.getAdapter().getItem(1)).path.endsWith("/old.png"));

		grid.performItemClick(null, 0, 0);
		Intent open = shadowOf(creations).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
		assertEquals(Color.RED, shownColour(share.findViewById(R.id.myimgshare)));

		Uri image = Uri.fromFile(newest);
		// Packages are listed in the same order as their buttons.
		String[] packages = { "com.instagram.android", "com.facebook.katana", "com.whatsapp" };
		int[] buttons = { R.id.myinsta, R.id.myfb, R.id.mywhatsapp };
		for (int i = 0; i < 3; i++) {
			share.findViewById(buttons[i]).performClick();
			Intent sent = shadowOf(share).getNextStartedActivity();
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertEquals(packages[i], sent.getPackage());
			// Every button sends the Uri of the same file that was tapped in the list.
			assertEquals(image, sent.getParcelableExtra(Intent.EXTRA_STREAM));
		}
		share.findViewById(R.id.myshareall).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share-all wraps a plain ACTION_SEND intent in a chooser instead of naming one package.
		Intent all = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, all.getAction());
		assertEquals(image, all.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void savedCollageOpensInShareScreen() throws Exception {
		save("Photo Collage_1", Color.GREEN, 1000000000000L);
		FileNames.fileName = "Photo Collage_1";
		// startIndex 2 makes ShareActivity open the collage named by FileNames.fileName from the
		// save folder.
		FilterConfig.startIndex = 2;
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		assertEquals(Color.GREEN, shownColour(share.findViewById(R.id.myimgshare)));
		// imagePath must resolve to the existing saved file.
		assertTrue(new File(share.imagePath).isFile());
	}

	@Test
	public void onlyTempFolderShowsEmptyTextUntilACreationIsSavedAndTheScreenResumes() {
		new File(dir, "temp").mkdirs();
		ActivityController<CreationsActivity> controller = Robolectric.buildActivity(CreationsActivity.class).setup();
		CreationsActivity creations = controller.get();
		assertEquals(View.VISIBLE, creations.findViewById(R.id.textisnotpic).getVisibility());
		// With only the temp folder present, the empty message shows and the grid is hidden.
		assertEquals(View.GONE, creations.findViewById(R.id.creationgridView).getVisibility());

		save("later", Color.BLUE, 1000000000000L);
		// Pausing and resuming reloads the list, so a file saved while the screen is open appears.
		controller.pause().resume();
		assertEquals(View.GONE, creations.findViewById(R.id.textisnotpic).getVisibility());
		GridView grid = creations.findViewById(R.id.creationgridView);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void missingWhatsappGivesMessage() {
		AppPaths.imagePath = save("one", Color.RED, 1000000000000L).getPath();
		// startIndex 1 makes ShareActivity use AppPaths.imagePath directly.
		FilterConfig.startIndex = 1;
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		// Robolectric now fails starts for intents that no installed activity handles, so the
		// WhatsApp send fails as it would on a device without that app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		share.findViewById(R.id.mywhatsapp).performClick();
		assertNull(shadowOf(share).getNextStartedActivity());
		assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
	}
}
