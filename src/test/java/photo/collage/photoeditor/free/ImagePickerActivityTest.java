/*
 * Robolectric tests for the image picker screen. They write small PNG files into folders under
 * external storage and launch the picker. They then check the folder list, the grid shown for a
 * tapped folder, and that tapping an image finishes with that file's absolute path under "path". A
 * second test checks that pressing back finishes with RESULT_CANCELED.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {

	/**
	 * Builds the path folder/name under the external storage root, creates the missing parent
	 * folders, and writes an 8x8 ARGB bitmap as PNG at quality 100 whatever extension the name
	 * carries. It returns the file so a test can compare its absolute path with the picker's
	 * result.
	 */
	private static File image(String folder, String name) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	@Test
	public void listsFoldersOpensOneAndReturnsTheTappedImagePath() throws Exception {
		image("Trips", "sea.png");
		File picked = image("Birthday", "cake.jpg");
		image("Birthday", "candles.png");
		Activity activity = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
		// Drains the main looper so that work the picker posted while loading folders has run
		// before the list is read.
		shadowOf(Looper.getMainLooper()).idle();

		ListView folders = activity.findViewById(R.id.folder_list);
		// The two folders are Birthday, holding two images, and Trips, holding one; Birthday is
		// expected at index 0 and Trips at index 1.
		assertEquals(2, folders.getAdapter().getCount());
		assertEquals("Birthday", folders.getAdapter().getItem(0));
		assertEquals("Trips", folders.getAdapter().getItem(1));
		folders.performItemClick(folders.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();

		GridView grid = activity.findViewById(R.id.image_grid);
		assertEquals(View.VISIBLE, grid.getVisibility());
		// Two cells because Birthday holds cake.jpg and candles.png; cell 0 is expected to be
		// cake.jpg, whose path is checked below.
		assertEquals(2, grid.getChildCount());
		grid.performItemClick(grid.getChildAt(0), 0, 0);

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(picked.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("path"));
	}

	@Test
	public void backCancels() {
		Activity activity = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
		// No folder or image is touched first, so back alone must produce the cancel result.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}
}
