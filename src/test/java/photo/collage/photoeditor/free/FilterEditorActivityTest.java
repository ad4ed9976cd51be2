/*
 * Drives FilterEditorActivity on a 30x20 photo of one colour written to external storage. Each
 * check taps one effect's preview in the scrolling strip, lets the main looper run, and reads
 * pixel (5, 5) of the preview's result bitmap. The first test chains three effects, then presses
 * Done and compares the saved file with the last result shown. The second shows that Done with no
 * effect chosen, and Back after one, both finish with RESULT_CANCELED.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.collage.effect.EffectCatalog;
import photo.collage.filter.FilterPreviewView;

@RunWith(RobolectricTestRunner.class)
public class FilterEditorActivityTest {
	/**
	 * Every channel lies strictly between 0 and 255, so both Invert and Sepia visibly change it.
	 */
	private static final int SOURCE = Color.rgb(200, 120, 40);

	@Rule
	public final TestRule tasksInline = EditorTestSupport.tasksInline();

	private static Activity open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterEditorActivity.class)
				.putExtra("inputpath", EditorTestSupport.photo("photo", 30, 20, SOURCE));
		return Robolectric.buildActivity(FilterEditorActivity.class, intent).setup().get();
	}

	/** Taps the preview of the named effect and returns the pixel shown as its result. */
	private static int tap(Activity activity, String effect) {
		// The strip's children must be in the same order as EffectCatalog.names. A name missing
		// from that list gives index -1, getChildAt returns null for it, and the click then
		// throws.
		ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.ScrolingView)).getChildAt(0);
		strip.getChildAt(Arrays.asList(EffectCatalog.names).indexOf(effect)).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ((FilterPreviewView) activity.findViewById(R.id.myview)).getResultBitmap().getPixel(5, 5);
	}

	@Test
	public void chosenEffectIsShownAndDoneReturnsTheSavedResult() throws Exception {
		Activity activity = open();
		int sepia = tap(activity, "Sepia");
		// For Sepia only the warm order of channels is checked (red above green above blue), not
		// exact values.
		assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
		assertNotEquals(SOURCE, sepia);
		// Invert takes each channel from 255: 255-200, 255-120 and 255-40 give 55, 135 and 215.
		assertEquals(Color.rgb(55, 135, 215), tap(activity, "Invert"));
		int dx = tap(activity, "DXeffect7");
		assertNotEquals(SOURCE, dx);

		activity.findViewById(R.id.done).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The result intent carries the written file's path under savepath.
		Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("savepath"));
		assertEquals(30, saved.getWidth());
		// The saved pixel matches DXeffect7, the last effect tapped, so Sepia and Invert are not
		// kept.
		assertEquals(dx, saved.getPixel(5, 5));
	}

	@Test
	public void doneWithoutAnEffectOrBackCancels() throws Exception {
		Activity activity = open();
		// No effect was tapped, so Done finishes the activity without any looper run.
		activity.findViewById(R.id.done).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

		activity = open();
		tap(activity, "Sepia");
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}
}
