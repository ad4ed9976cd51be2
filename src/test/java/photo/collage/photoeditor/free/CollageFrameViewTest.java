/*
 * Drives CollageFrameView directly with synthetic MotionEvents and software draws. It checks
 * add-icon and item hit-testing, freehand strokes with undo and redo, and clipping of a placed
 * photo to its slot path. setUp builds a 600x600 frame laid out in a 600x1000 view, and the tests'
 * coordinate sums assume those sizes.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollageFrameViewTest {
	private CollageFrameView view;
	/**
	 * Index 0 holds the tapped item and index 1 its TouchInfo, both filled by the tap listener.
	 */
	private final Object[] tapped = new Object[2];
	private int slot;

	@Before
	public void setUp() {
		view = new CollageFrameView(RuntimeEnvironment.getApplication());
		// The listener's third argument is ignored; only the item and the touch are recorded.
		view.setOnTapListener((item, touch, n) -> { tapped[0] = item; tapped[1] = touch; });
		// Only the listener's second argument, the slot number, is recorded.
		view.setOnButtonClickListener((a, b) -> slot = b);
		view.setFrameBitmap(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
		view.initFrame(R.drawable.creative_3_1, solid(40, 40, Color.GRAY), new Point(600, 1000));
		view.layout(0, 0, 600, 1000);
	}

	private static Bitmap solid(int w, int h, int color) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	private void touch(int action, float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private Bitmap drawn() {
		Bitmap out = Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(out));
		return out;
	}

	@Test
	public void tapOnAnAddIconReportsItsOneBasedSlot() {
		// creative_3_1 slot 2 is at (282, 520) of the 600px frame, drawn 550px wide from (25, 225).
		float scale = 550 / 600f;
		// 282 × 550/600 = 258.5, plus 25 gives 283.5; 520 × 550/600 ≈ 476.7, plus 225 gives about
		// 701.7.
		tap(282 * scale + 25, 520 * scale + 225);
		assertEquals(2, slot);
	}

	@Test
	public void tapHitsTheTopmostItemInViewCoordinates() {
		MediaItem lower = new MediaItem(solid(50, 50, Color.RED), null);
		MediaItem upper = new MediaItem(solid(50, 50, Color.BLUE), null);
		for (MediaItem item : new MediaItem[] { lower, upper }) {
			view.addItem(item);
			// Both items get the same placement, so they overlap and the one added second lies on
			// top at the tapped point.
			view.placeSticker(view.getContext(), true, new int[] { 600, 600 });
		}
		tap(300, 500);
		assertSame(upper, tapped[0]);
		// The touch is reported in view coordinates, so x stays at 300 rather than being mapped
		// into frame pixels.
		assertEquals(300, ((TouchInfo) tapped[1]).getX(), 0);
		assertEquals(Color.BLUE, drawn().getPixel(300, 500));
	}

	@Test
	public void strokesKeepTheirColourAndUndoRedo() {
		view.setFreHandDrawMode(true);
		view.setBrushSize(20);
		view.setDrawColor(Color.RED);
		touch(MotionEvent.ACTION_DOWN, 100, 300);
		touch(MotionEvent.ACTION_MOVE, 200, 300);
		// Changing the colour after the stroke must not recolour a stroke already drawn.
		view.setDrawColor(Color.BLUE);
		assertEquals(Color.RED, drawn().getPixel(150, 300));
		view.undo();
		// Zero means a fully transparent pixel, so after undo nothing at all is drawn there.
		assertEquals(0, drawn().getPixel(150, 300));
		view.redo();
		assertEquals(Color.RED, drawn().getPixel(150, 300));
	}

	@Test
	public void placedPhotoIsDrawnOnlyInsideItsSlot() {
		Path slotPath = new Path();
		slotPath.addRect(50, 300, 150, 400, Path.Direction.CW);
		view.addItem(new MediaItem(solid(20, 10, Color.GREEN), null));
		// A zero-size rectangle at (100, 350) sits inside the 50..150 by 300..400 slot. Point
		// (170, 350) lies outside the slot path, so green must not appear there.
		view.placeItem(view.getContext(), new RectF(100, 350, 100, 350), slotPath);
		Bitmap out = drawn();
		assertEquals(Color.GREEN, out.getPixel(100, 350));
		assertNotEquals(Color.GREEN, out.getPixel(170, 350));
	}
}
