/*
 * Checks three building blocks without starting an activity: CollageApplication's slot points for
 * each template, the bounded bitmap decode in TextBitmapFactory, and the folders AppSettings
 * builds from FilterConfig.defaultName.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.collage.util.TextBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

	@Test
	public void templatePointsFollowTheTemplateAndAreNullForAnUnknownOne() {
		CollageApplication app = new CollageApplication();
		// The first slot of creative_3_2 sits at (307, 55), compared exactly with a delta of 0.
		assertArrayEquals(new float[] { 307, 55 }, app.getTemplatePoints(R.drawable.creative_3_2)[0], 0);
		assertEquals(5, app.getTemplatePoints(R.drawable.creative_5_10).length);
		// The one to eight photo templates without a row still give a point per slot.
		assertEquals(8, app.getTemplatePoints(R.drawable.collagess_8_10).length);
		// A drawable that is not a template gives null rather than an empty array.
		assertNull(app.getTemplatePoints(R.drawable.ic_add_photo));
	}

	@Test
	public void decodedBitmapFitsTheBoxKeepingItsShape() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		// An 800x400 image fitted into a 300x300 box scales by 300/800 = 0.375, which gives
		// 300x150.
		Bitmap bitmap = TextBitmapFactory.decodeBitmap(RuntimeEnvironment.getApplication(), 300, 300, true, null,
				file.getPath());
		assertEquals(300, bitmap.getWidth());
		assertEquals(150, bitmap.getHeight());
		// A path to a file that does not exist returns null instead of throwing.
		assertNull(TextBitmapFactory.decodeBitmap(RuntimeEnvironment.getApplication(), 300, 300, true, null,
				file.getPath() + ".missing"));
	}

	@Test
	public void foldersFollowTheAppNameSetAfterFirstUse() {
		// This call comes before defaultName is set, so the paths asserted below show the folders
		// are worked out from the name at each call, not fixed by this first use.
		AppSettings.shouldShowAds(RuntimeEnvironment.getApplication());
		FilterConfig.defaultName = "Collages";
		String root = Environment.getExternalStorageDirectory() + "/dcim/Collages";
		assertEquals(root, AppSettings.saveFolderPath());
		assertEquals(root + "/temp", AppSettings.tempFolderPath());
		assertTrue(AppSettings.shouldShowAds(RuntimeEnvironment.getApplication()));
	}
}
