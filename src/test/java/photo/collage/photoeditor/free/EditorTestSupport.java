package photo.collage.photoeditor.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the editor tests: photo files, taps, picker results and the saved collage. */
final class EditorTestSupport {
	private EditorTestSupport() {
	}

	/** Writes a w x h PNG of equal upright strips, one per colour from left to right; returns its path. */
	static String photo(String name, int w, int h, int... colors) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				bitmap.setPixel(x, y, colors[x * colors.length / w]);
			}
		}
		File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** Taps grid cell position of a template screen and builds the activity it starts. */
	static <T extends Activity> T openFromGrid(Activity screen, int gridId, int position, Class<T> editor) {
		GridView grid = screen.findViewById(gridId);
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		return Robolectric.buildActivity(editor, intent).setup().get();
	}

	static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	/** Two fingers r from (cx, cy) on either side, along a line at degrees. */
	static void twoFingers(View view, int action, float cx, float cy, float r, double degrees) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = cx + (2 * i - 1) * r * (float) Math.cos(Math.toRadians(degrees));
			at[i].y = cy + (2 * i - 1) * r * (float) Math.sin(Math.toRadians(degrees));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static void tap(View view, float x, float y) {
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_UP, x, y);
	}

	/** Answers the activity's next request for a result with extra name = value, then runs its tasks. */
	static IntentForResult answer(Activity activity, String name, String value) {
		shadowOf(activity).getNextStartedActivity();
		IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(name, value));
		shadowOf(Looper.getMainLooper()).idle();
		return request;
	}

	/** Clicks the first view with a click listener in cell position of the grid; returns that view. */
	static View clickCell(GridView grid, int position) {
		View cell = clickable(grid.getAdapter().getView(position, null, grid));
		cell.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return cell;
	}

	private static View clickable(View view) {
		if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
			return view;
		}
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
			View found = clickable(((ViewGroup) view).getChildAt(i));
			if (found.hasOnClickListeners()) {
				return found;
			}
		}
		return view;
	}

	/** Presses OK in the colour picker last opened; it reports the colour it opened with. */
	static void pickColour() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Bitmap draw(View view) {
		Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(out));
		return out;
	}

	/** The collage last written by a save task, as ShareActivity finds it. */
	static Bitmap saved() {
		return BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/"
				+ FilterConfig.defaultName + "/" + FileNames.fileName + ".png");
	}
}
