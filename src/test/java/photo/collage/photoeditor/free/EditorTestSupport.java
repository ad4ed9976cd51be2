package photo.collage.photoeditor.free;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Assert;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared steps of the editor tests: photo files, taps, picker results and the saved collage. */
final class EditorTestSupport {
	/** A brush colour saved earlier, which no frame, texture or test photo uses. */
	static final int SAVED_COLOUR = 0xFF3366CC;
	/** The tabs of the sticker dialog and, in the same order, the sticker set each shows. */
	static final int[] STICKER_TABS = { R.id.s_emoji_id, R.id.s_snap_id, R.id.s_love_id, R.id.s_emoticon_id, R.id.s_food_id,
			R.id.s_flower_id, R.id.s_hand_id, R.id.s_comic_id, R.id.s_vector_id, R.id.s_flag_id, R.id.s_extra_id };
	static final int[][] STICKER_SETS = { StickerCategory.emojiStickers, StickerCategory.textStickers, StickerCategory.loveStickers,
			StickerCategory.emoticonStickers, StickerCategory.foodStickers, StickerCategory.flowerStickers,
			StickerCategory.handStickers, StickerCategory.comicStickers, StickerCategory.vectorStickers,
			StickerCategory.flagStickers, StickerCategory.extraStickers };

	private EditorTestSupport() {
	}

	/** A rule that runs AsyncTasks in line during each test and restores their executor after it. */
	static TestRule tasksInline() {
		return new ExternalResource() {
			@Override
			protected void before() {
				ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
			}

			@Override
			protected void after() {
				ShadowPausedAsyncTask.reset();
			}
		};
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Main menu's button, then cell position of grid on the template screen it starts (checked to be screen). */
	static <T extends Activity> T openFromMenu(int button, Class<? extends Activity> screen, int gridId, int position,
			Class<T> editor) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Activity menu = Robolectric.buildActivity(MainMenuActivity2.class).setup().get();
		menu.findViewById(button).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
		return openFromGrid(Robolectric.buildActivity(screen, intent).setup().get(), gridId, position, editor);
	}

	/** Clicks view id of the activity and runs what it posts. */
	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	static void clickIn(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	/** Clicks view id of the activity; returns the dialog it opens. */
	static Dialog openDialog(Activity activity, int id) {
		click(activity, id);
		return ShadowDialog.getLatestDialog();
	}

	/** Opens tab of the dialog and clicks cell position of its grid; returns the clicked view. */
	static View clickTabCell(Dialog dialog, int tab, GridView grid, int position) {
		clickIn(dialog, tab);
		return clickCell(grid, position);
	}

	/** Opens the sticker dialog behind button and clicks cell position of its grid; returns the clicked sticker view. */
	static View pickSticker(Activity editor, int button, int gridId, int position) {
		return clickCell((GridView) openDialog(editor, button).findViewById(gridId), position);
	}

	/** Adds text through the text dialog, on the background colour of cell position of its background grid. */
	static void addText(Activity editor, String text, int position) {
		Dialog dialog = openDialog(editor, R.id.textview);
		((TextView) dialog.findViewById(R.id.edtview_id)).setText(text);
		clickTabCell(dialog, R.id.bg_color_id, (GridView) dialog.findViewById(R.id.gridBackColor_id), position);
		clickIn(dialog, R.id.done_id);
	}

	/** Taps (x, y) of the collage view and answers the photo picker it starts with the photo. */
	static IntentForResult fillSlot(Activity editor, View collage, float x, float y, String photo) {
		tap(collage, x, y);
		idle();
		return answer(editor, "path", photo);
	}

	/** Taps (x, y) of the collage view and presses button in the dialog it opens (photo options, delete sticker); returns it. */
	static Dialog tapThenPress(View collage, float x, float y, int button) {
		tap(collage, x, y);
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		clickIn(dialog, button);
		return dialog;
	}

	/** Centre of frame point p in the collage view of a full-screen editor, where the frame's bitmap is stretched. */
	static PointF onScreen(Activity editor, CollageFrameView view, float[] p) {
		Point d = new Point();
		editor.getWindowManager().getDefaultDisplay().getSize(d);
		float sx = (int) (d.x - 2 * view.frameRect.left) / (float) view.getBitmap().getWidth();
		float sy = (int) (d.y - 2 * view.frameRect.top) / (float) view.getBitmap().getHeight();
		return new PointF(p[0] * sx + view.frameRect.left, p[1] * sy + view.frameRect.top);
	}

	/** The centre pixel of a drawable. */
	static int colourOf(int drawable) {
		return colourOf(drawable, Bitmap.Config.ARGB_8888);
	}

	static int colourOf(int drawable, Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable, options);
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/** Whether the colour shows in the bitmap, looking at every second column and row. */
	static boolean has(Bitmap b, int colour) {
		for (int x = 0; x < b.getWidth(); x += 2)
			for (int y = 0; y < b.getHeight(); y += 2)
				if (b.getPixel(x, y) == colour)
					return true;
		return false;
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

	/** One finger from p by (dx, dy) in two moves. */
	static void drag(View view, float[] p, float dx, float dy) {
		touch(view, MotionEvent.ACTION_DOWN, p[0], p[1]);
		touch(view, MotionEvent.ACTION_MOVE, p[0] + dx / 2, p[1] + dy / 2);
		touch(view, MotionEvent.ACTION_MOVE, p[0] + dx, p[1] + dy);
		touch(view, MotionEvent.ACTION_UP, p[0] + dx, p[1] + dy);
	}

	/** One finger from (x0, y0) straight to (x1, y1) in one move. */
	static void stroke(View view, float x0, float y0, float x1, float y1) {
		touch(view, MotionEvent.ACTION_DOWN, x0, y0);
		touch(view, MotionEvent.ACTION_MOVE, x1, y1);
		touch(view, MotionEvent.ACTION_UP, x1, y1);
	}

	/** First finger down at (x, y), a second joins with both r0 from (cx, cy), then they spread to r1 turned by degrees. */
	static void spreadAndTurn(View view, float x, float y, float cx, float cy, float r0, float r1, double degrees) {
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		twoFingers(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, cx, cy, r0, 0);
		twoFingers(view, MotionEvent.ACTION_MOVE, cx, cy, r1, degrees);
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
		idle();
		return request;
	}

	/** Clicks the first view with a click listener in cell position of the grid; returns that view. */
	static View clickCell(GridView grid, int position) {
		View cell = clickable(grid.getAdapter().getView(position, null, grid));
		cell.performClick();
		idle();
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
		idle();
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

	/** How many PNGs the save folder holds. */
	static int savedPngCount() {
		String[] files = new File(AppSettings.saveFolderPath()).list((d, n) -> n.endsWith(".png"));
		return files == null ? 0 : files.length;
	}
}
