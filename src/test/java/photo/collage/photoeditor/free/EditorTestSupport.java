package photo.collage.photoeditor.free;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared by the editor tests: photos written as files, touches, task runs and drawn pixels. */
public class EditorTestSupport {

	/** A 200x200 PNG in the cache folder, left half one colour and right half another. */
	public static String photo(String name, int left, int right) throws Exception {
		Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		b.eraseColor(left);
		Paint p = new Paint();
		p.setColor(right);
		new Canvas(b).drawRect(100, 0, 200, 200, p);
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f.getPath();
	}

	/** Runs AsyncTasks in line and then the main looper, so a started task has finished. */
	public static void idle() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends a touch event with one pointer per (x, y) pair. */
	public static void touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new MotionEvent.PointerProperties();
			pp[i].id = i;
			pc[i] = new MotionEvent.PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
		}
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	public static void tap(View v, float x, float y) {
		touch(v, MotionEvent.ACTION_DOWN, x, y);
		touch(v, MotionEvent.ACTION_UP, x, y);
		idle();
	}

	public static void drag(View v, float x, float y, float dx, float dy) {
		touch(v, MotionEvent.ACTION_DOWN, x, y);
		touch(v, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
		touch(v, MotionEvent.ACTION_MOVE, x + dx, y + dy);
		touch(v, MotionEvent.ACTION_UP, x + dx, y + dy);
		idle();
	}

	/** Two fingers around (x, y): from d0 apart side by side to d1 apart turned by deg. */
	public static void pinch(View v, float x, float y, float d0, float d1, double deg) {
		float dx = (float) Math.cos(Math.toRadians(deg)) * d1 / 2, dy = (float) Math.sin(Math.toRadians(deg)) * d1 / 2;
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(v, MotionEvent.ACTION_DOWN, x - d0 / 2, y);
		touch(v, MotionEvent.ACTION_POINTER_DOWN | second, x - d0 / 2, y, x + d0 / 2, y);
		touch(v, MotionEvent.ACTION_MOVE, x - dx, y - dy, x + dx, y + dy);
		touch(v, MotionEvent.ACTION_POINTER_UP | second, x - dx, y - dy, x + dx, y + dy);
		touch(v, MotionEvent.ACTION_UP, x - dx, y - dy);
		idle();
	}

	/** The view as it draws now. */
	public static Bitmap drawn(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	public static boolean near(int expected, int actual) {
		return Math.abs(Color.red(expected) - Color.red(actual)) < 12 && Math.abs(Color.green(expected) - Color.green(actual)) < 12
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
	}
}
