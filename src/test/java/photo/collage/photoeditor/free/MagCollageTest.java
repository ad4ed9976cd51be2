/*
 * End-to-end tests for the collage editor as the multi-grid template screen starts it. Each test
 * opens a template, fills its slots by answering the picker's result, then drives one tool (photo
 * options, frames, borders, stickers, text, brush, save or back) and asserts on pixels drawn from
 * the view. Frame coordinates are turned into view points with the editor's own mapRectToCanvas,
 * so the expected points follow whatever screen size the editor uses. Colours are compared loosely
 * through near, and idle runs AsyncTasks inline before draining the looper, so decoded photos are
 * in place before pixels are read. The fields are set by open, which every test calls first,
 * directly or through twoPhotos.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.collage.photoeditor.free.EditorTestSupport.clickCell;
import static photo.collage.photoeditor.free.EditorTestSupport.draw;
import static photo.collage.photoeditor.free.EditorTestSupport.STICKER_SETS;
import static photo.collage.photoeditor.free.EditorTestSupport.STICKER_TABS;
import static photo.collage.photoeditor.free.EditorTestSupport.pickColour;
import static photo.collage.photoeditor.free.EditorTestSupport.saved;
import static photo.collage.photoeditor.free.EditorTestSupport.spreadAndTurn;
import static photo.collage.photoeditor.free.EditorTestSupport.touch;
import static photo.collage.photoeditor.free.EditorTestSupport.twoFingers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagCollageTest {
	/**
	 * Set by open and read by every helper below; they stay null until open has run.
	 */
	CollageEditorActivity ed;
	CollageFrameView view;
	/**
	 * The drawable id the template screen passed as the COLLAGE extra; slot reads its coordinates,
	 * and the tests compare it with texture arrays.
	 */
	int frame;

	/** Opens the template screen, taps template pos of the grid and builds the editor it starts. */
	void open(int grid, int pos) {
		// Builds the template screen and clicks cell pos with a null view, then takes the intent
		// it started. It builds the editor from that same intent, so the editor receives the
		// extras exactly as the app sends them.
		MultiGridStickerActivity screen = Robolectric.buildActivity(MultiGridStickerActivity.class).setup().get();
		((GridView) screen.findViewById(grid)).performItemClick(null, pos, 0);
		Intent start = shadowOf(screen).getNextStartedActivity();
		assertEquals(CollageEditorActivity.class.getName(), start.getComponent().getClassName());
		frame = start.getIntExtra("COLLAGE", 0);
		ed = Robolectric.buildActivity(CollageEditorActivity.class, start).setup().get();
		view = ed.collageView;
		idle();
	}

	/** View point of frame point (x, y), through the editor's own mapping. */
	float[] at(float x, float y) {
		// A zero-size rect at (x, y) is mapped, so its left and top are the mapped point.
		RectF r = ed.mapRectToCanvas(ed.getScreenSize(), new RectF(x, y, x, y));
		return new float[] { r.left, r.top };
	}

	float[] slot(int i) {
		// Coordinate pair i that FrameTemplates gives for the current frame, in frame space,
		// mapped to a view point.
		float[] p = FrameTemplates.getCoordinates(frame)[i];
		return at(p[0], p[1]);
	}

	int pixel(float[] p) {
		// Redraws the whole view on each call, so every read shows the current state; the float
		// point is truncated to whole pixels.
		return draw(view).getPixel((int) p[0], (int) p[1]);
	}

	/** Runs started AsyncTasks in line, then the main looper. */
	static void idle() {
		// Runnable::run makes each AsyncTask run on the calling thread, and its posted results are
		// then handled when the looper is drained.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean near(int expected, int actual) {
		// Sums the absolute red, green and blue differences and ignores alpha. For example,
		// expected (255,0,0) against actual (240,5,0) gives 15+5 = 20, which is under 30 and
		// passes.
		return Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
				+ Math.abs(Color.blue(expected) - Color.blue(actual)) < 30;
	}

	void tap(float[] p) {
		EditorTestSupport.tap(view, p[0], p[1]);
		idle();
	}

	void drag(float[] p, float dx, float dy) {
		EditorTestSupport.drag(view, p, dx, dy);
		idle();
	}

	/** Two fingers on p, r0 apart either side, spread to r1 and turned by deg. */
	void pinch(float[] p, float r0, float r1, double deg) {
		// Puts pointer index 1 into the action bits, so the POINTER_UP below lifts the second
		// finger and not the first.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		// Spreads the fingers from r0 to r1 about p while turning them by deg. The ratio r1/r0
		// sets the zoom the tests expect: 20 to 40 gives 2.
		spreadAndTurn(view, p[0] - r0, p[1], p[0], p[1], r0, r1, deg);
		twoFingers(view, MotionEvent.ACTION_POINTER_UP | second, p[0], p[1], r1, deg);
		touch(view, MotionEvent.ACTION_UP, p[0], p[1]);
		idle();
	}

	/** A 200x200 photo of upright strips, one per colour. */
	static String photo(String name, int... colours) throws Exception {
		// Each colour gets one vertical strip, so a two-colour photo shows one colour on its left
		// half and the other on its right.
		return EditorTestSupport.photo(name, 200, 200, colours);
	}

	/** Checks the screen the editor started for a result and answers it with path under key. */
	Intent answer(int code, Class<?> screen, String key, String path) {
		// Takes the latest start-for-result and asserts its target screen and request code. It
		// answers with RESULT_OK and an intent carrying path under key, then idles so the editor
		// finishes loading the result before the test reads pixels.
		ShadowActivity.IntentForResult r = shadowOf(ed).getNextStartedActivityForResult();
		assertEquals(screen.getName(), r.intent.getComponent().getClassName());
		assertEquals(code, r.requestCode);
		shadowOf(ed).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
		return r.intent;
	}

	/** Taps slot i's add icon and answers the picker with the photo. */
	void fill(int i, String path) {
		// Tapping an empty slot hits its add icon. Request code 100 is for a new photo, while the
		// tests show 105 for a replacement and 101 for the filter screen.
		tap(slot(i));
		answer(100, ImagePickerActivity.class, "path", path);
	}

	/** Taps the item at p; returns the dialog it opens. */
	Dialog tapped(float[] p) {
		tap(p);
		// The latest dialog must be showing, so a tap that opened nothing fails here.
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return d;
	}

	void twoPhotos() throws Exception {
		// Position 0 of CreategridView2 is a two-slot frame; the rules test below ties this grid
		// to two slots.
		open(R.id.CreategridView2, 0);
		fill(0, photo("red", Color.RED));
		fill(1, photo("blue", Color.BLUE));
	}

	@Test
	public void templateOpensItsFrameWithAnAddIconOnEachSlot() throws Exception {
		open(R.id.CreategridView3, 4);
		// Grid 3 gives photo type 30, frame textureSet2Ids[4] and three slots, which fits 20 +
		// 10*g and 2 + g with g = 1 in the rules test.
		assertEquals(30, ed.getIntent().getIntExtra("PHOTO_TYPE", 0));
		assertEquals(TextureIds.textureSet2Ids[4], frame);
		assertEquals(3, view.getNumberOfRectInFrame());
		assertEquals(BitmapFactory.decodeResource(ed.getResources(), frame).getPixel(5, 5), view.getBitmap().getPixel(5, 5));
		// The add icon's centre pixel at (32, 32) is the colour each empty slot's point is
		// expected to show.
		int icon = BitmapFactory.decodeResource(ed.getResources(), R.drawable.ic_add_photo).getPixel(32, 32);
		for (int i = 0; i < 3; i++)
			assertTrue(near(icon, pixel(slot(i))));
	}

	@Test
	public void pickedPhotosFillTheirSlotsClipped() throws Exception {
		twoPhotos();
		assertTrue(near(Color.RED, pixel(slot(0))));
		assertTrue(near(Color.BLUE, pixel(slot(1))));
		// the slots meet halfway between their centres
		assertTrue(near(Color.RED, pixel(at(290, 300))));
		assertTrue(near(Color.BLUE, pixel(at(310, 300))));
	}

	@Test
	public void photoOptionsReplaceFilterFlipAndCancel() throws Exception {
		twoPhotos();
		// Both points lie in slot 0, at frame x 100 and 230, so a two-strip photo puts one strip
		// under each.
		float[] left = at(100, 300), right = at(230, 300);
		tapped(left).findViewById(R.id.replacephoto_id).performClick();
		answer(105, ImagePickerActivity.class, "path", photo("split", Color.GREEN, Color.YELLOW));
		assertTrue(near(Color.GREEN, pixel(left)) && near(Color.YELLOW, pixel(right)));

		// Flipping mirrors the photo sideways, so its green and yellow strips trade places.
		tapped(left).findViewById(R.id.flipphoto_id).performClick();
		idle();
		assertTrue(near(Color.YELLOW, pixel(left)) && near(Color.GREEN, pixel(right)));

		tapped(left).findViewById(R.id.Filter_id).performClick();
		Intent filter = answer(101, FilterEditorActivity.class, "savepath", photo("cyan", Color.CYAN));
		// The filter screen is handed the editor's tempPath, not the picked photo's path; the
		// returned single-colour photo then covers both points.
		assertEquals(ed.tempPath, filter.getStringExtra("inputpath"));
		assertTrue(near(Color.CYAN, pixel(left)) && near(Color.CYAN, pixel(right)));

		Dialog options = tapped(left);
		options.findViewById(R.id.cancel_id).performClick();
		assertFalse(options.isShowing());
		// Cancel only closes the dialog; slot 1 keeps its blue photo.
		assertTrue(near(Color.BLUE, pixel(slot(1))));
	}

	@Test
	public void framePanelChangesTheFrameAndBorderRowsReskinIt() throws Exception {
		twoPhotos();
		ed.findViewById(R.id.frame_view).performClick();
		View panel = ed.findViewById(R.id.insert_frame_id);
		assertTrue(panel.isShown());
		((ViewGroup) ed.findViewById(R.id.add_frame_ID)).getChildAt(3).performClick();
		assertFalse(panel.isShown());
		int next = TextureIds.textureSet1Ids[3];
		assertEquals(BitmapFactory.decodeResource(ed.getResources(), next).getPixel(5, 5), view.getBitmap().getPixel(5, 5));
		assertTrue(near(Color.RED, pixel(slot(0))) && near(Color.BLUE, pixel(slot(1))));

		ed.findViewById(R.id.texureview).performClick();
		ViewGroup rows = ed.findViewById(R.id.Texture_id);
		// Row 2 skins the border with collageborder2, which is read at frame point (10, 300), near
		// the left edge.
		rows.getChildAt(2).performClick();
		float[] ring = at(10, 300);
		int border = BitmapFactory.decodeResource(ed.getResources(), R.drawable.collageborder2).getPixel(5, 5);
		assertTrue(near(border, pixel(ring)));
		// Row 0 opens a colour picker; after pickColour, the border at the same point must read
		// red.
		rows.getChildAt(0).performClick();
		pickColour();
		assertTrue(near(Color.RED, pixel(ring)));
	}

	int colour(int drawable) {
		// Reads pixel (48, 48) of a drawable, which the tests use as a sticker's reference colour.
		return BitmapFactory.decodeResource(ed.getResources(), drawable).getPixel(48, 48);
	}

	/** Clicks cell pos of grid in dialog d; the clicked view has the given id (its drawable or colour). */
	static void cell(Dialog d, int grid, int pos, int id) {
		// clickCell returns the clicked cell's view. Its id must equal the expected drawable or
		// colour, which checks how the grid adapter tags its cells.
		assertEquals(id, clickCell(d.findViewById(grid), pos).getId());
		idle();
	}

	@Test
	public void stickersOfEachTabAndTextStickersAreMovedScaledRotatedAndDeleted() throws Exception {
		twoPhotos();
		// Adds item 1 of each sticker tab's set; each pick must close the dialog.
		for (int t = 0; t < STICKER_TABS.length; t++) {
			ed.findViewById(R.id.stickerview).performClick();
			Dialog d = ShadowDialog.getLatestDialog();
			d.findViewById(STICKER_TABS[t]).performClick();
			cell(d, R.id.grid_sticker_id, 1, STICKER_SETS[t][1]);
			assertFalse(d.isShowing());
		}
		ed.findViewById(R.id.stickertextview).performClick();
		cell(ShadowDialog.getLatestDialog(), R.id.gridView_stickers, 0, StickerCategory.textStickers[0]);
		List<MediaItem> items = view.getImages();
		// 14 is two photos, plus one sticker per tab, plus one text sticker, so this count holds
		// only while there are eleven tabs.
		assertEquals(14, items.size());
		float[] mid = at(300, 300), below = { mid[0], mid[1] + 100 };
		int text = colour(StickerCategory.textStickers[0]);
		// New stickers appear at frame centre (300, 300), and the text sticker, added last, is
		// drawn on top.
		assertTrue(near(text, pixel(mid)));

		// Dragging the top item 100 view pixels down uncovers the sticker below it at mid,
		// expected to be extraStickers[1].
		drag(mid, 0, 100);
		assertTrue(near(colour(StickerCategory.extraStickers[1]), pixel(mid)) && near(text, pixel(below)));
		pinch(below, 20, 40, 30);
		// Index 13 is the text sticker, the last one added. The 20-to-40 spread gives zoom 2 and
		// the turn gives angle 30.
		ImageTransform turned = items.get(13).getTransform();
		assertEquals(2, turned.zoom, 0.01);
		assertEquals(30, turned.angle, 0.5);
		// At zoom 2 the text sticker must still cover a point 70 pixels below its centre.
		assertTrue(near(text, pixel(new float[] { below[0], below[1] + 70 })));

		// Tapping a sticker opens a confirm dialog, and dial_yes removes it from the list and from
		// the drawing.
		tapped(below).findViewById(R.id.dial_yes).performClick();
		assertEquals(13, items.size());
		assertFalse(near(text, pixel(below)));
	}

	@Test
	public void textDialogPutsStyledTextOnTheCollageAndRefusesEmptyText() throws Exception {
		twoPhotos();
		ed.findViewById(R.id.textview).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		// Text is typed by setting the editor's EditText directly; each button below opens its own
		// grid inside dialog d.
		ed.editText.setText("Hello");
		ed.fontButton.performClick();
		// A font cell's view carries id text_id rather than a drawable id.
		cell(d, R.id.fontgridview_id, 2, R.id.text_id);
		assertNotEquals(Typeface.DEFAULT, ed.editText.getTypeface());
		int[] c = StickerCategory.colors;
		ed.colorButton.performClick();
		cell(d, R.id.gridColor_id, 4, c[4]);
		ed.bgColorButton.performClick();
		cell(d, R.id.gridBackColor_id, 6, c[6]);
		((SeekBar) d.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
		ed.shadowColorButton.performClick();
		cell(d, R.id.gridshadowColor_id, 7, c[7]);
		((SeekBar) d.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
		// Shadow colour c[7] with the shadow bar at 100 must give alpha 100 over (255, 255, 0), so
		// c[7] is expected to be yellow.
		assertEquals(Color.argb(100, 255, 255, 0), ed.editText.getShadowColor());
		ed.alignButton.performClick();
		// The first click on the align button gives left gravity; the marker test below checks the
		// full cycle.
		assertEquals(Gravity.LEFT, ed.editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		ed.applyButton.performClick();
		assertFalse(d.isShowing());

		List<MediaItem> items = view.getImages();
		// Two photos plus one bitmap built from the text.
		assertEquals(3, items.size());
		Bitmap text = items.get(2).bitmap;
		// Pixel (1, 1) is the background c[6] drawn at the opacity bar's 128, which the test
		// expects to be argb(128, 0, 0, 255).
		assertEquals(Color.argb(128, 0, 0, 255), text.getPixel(1, 1));
		// Counts near-red pixels in the whole bitmap; text colour c[4] is expected to be red, so
		// any drawn glyph adds to the count.
		int red = 0;
		for (int x = 0; x < text.getWidth(); x++)
			for (int y = 0; y < text.getHeight(); y++)
				red += near(Color.RED, text.getPixel(x, y)) ? 1 : 0;
		assertTrue(red > 0);

		ed.findViewById(R.id.textview).performClick();
		ed.applyButton.performClick();
		// Applying with empty text shows this toast and adds no item.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(3, items.size());
	}

	@Test
	public void brushDrawsInThePickedColourAndSizeWithUndoAndRedo() throws Exception {
		twoPhotos();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ed);
		// Stores green under color_1 before the brush panel opens; after pickColour the stored
		// value must still be green.
		prefs.edit().putInt("color_1", Color.GREEN).commit();
		ed.findViewById(R.id.drawview).performClick();
		assertTrue(ed.findViewById(R.id.insert_drawview_id).isShown());
		ed.findViewById(R.id.imageViewColorbtn).performClick();
		pickColour();
		assertEquals(Color.GREEN, prefs.getInt("color_1", 0));
		ed.findViewById(R.id.imageViewBrushSize).performClick();
		SeekBar size = ed.findViewById(R.id.seek_brush_size_nakami_id);
		assertTrue(size.isShown());
		// Brush size 30 means a stroke about 15 pixels either side of its path, so a point 12
		// pixels off the line is painted.
		size.setProgress(30);
		// The probe point is 40 pixels along and 12 pixels below the start of the 80-pixel
		// horizontal stroke.
		float[] a = at(100, 200), on = { a[0] + 40, a[1] + 12 };
		drag(a, 80, 0);
		assertTrue(near(Color.GREEN, pixel(on)));
		ed.findViewById(R.id.imageViewUndoClick).performClick();
		// Undo removes the stroke and shows the red photo beneath it; redo paints it back.
		assertTrue(near(Color.RED, pixel(on)));
		ed.findViewById(R.id.imageViewRedoClick).performClick();
		assertTrue(near(Color.GREEN, pixel(on)));
	}

	@Test
	public void saveWritesPhotosStickerAndTextAndOpensShareOnlyWhenEverySlotIsFilled() throws Exception {
		// The editor is started directly here, so the name the main menu would set must be set by
		// hand.
		FilterConfig.defaultName = RuntimeEnvironment.getApplication().getString(R.string.app_name); // as the main menu sets it
		open(R.id.CreategridView2, 0);
		fill(0, photo("red", Color.RED));
		ed.findViewById(R.id.svaeview).performClick();
		idle();
		// With slot 1 still empty, saving shows this toast and no PNG appears in the save folder.
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		File dir = new File(AppSettings.saveFolderPath());
		assertEquals(0, dir.list((d, name) -> name.endsWith(".png")).length);

		fill(1, photo("blue", Color.BLUE));
		ed.findViewById(R.id.stickerview).performClick();
		cell(ShadowDialog.getLatestDialog(), R.id.grid_sticker_id, 0, StickerCategory.defaultStickers[0]);
		float[] mid = at(300, 300);
		// Moves the sticker from the frame centre down so that it sits at frame y 480.
		drag(mid, 0, at(300, 480)[1] - mid[1]);
		ed.findViewById(R.id.textview).performClick();
		ed.editText.setText("Hi");
		ed.bgColorButton.performClick();
		cell(ShadowDialog.getLatestDialog(), R.id.gridBackColor_id, 7, StickerCategory.colors[7]);
		ed.applyButton.performClick();
		while (shadowOf(ed).getNextStartedActivity() != null);

		ed.findViewById(R.id.svaeview).performClick();
		idle();
		// A full collage starts ShareActivity and leaves FilterConfig.startIndex at 2.
		assertEquals(ShareActivity.class.getName(), shadowOf(ed).getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, FilterConfig.startIndex);
		Bitmap saved = saved();
		// Four frame points: the two photos, the moved sticker, and a point left of and above the
		// text centre that lies in the text's background.
		float[][] spots = { at(100, 300), at(500, 300), at(300, 480), { mid[0] - 40, mid[1] - 20 } };
		int[] colours = { Color.RED, Color.BLUE, colour(StickerCategory.defaultStickers[0]), StickerCategory.colors[7] };
		for (int i = 0; i < spots.length; i++) {
			// The saved image starts at the frame rect's corner, so view points are shifted by
			// frameRect's left and top.
			int got = saved.getPixel((int) (spots[i][0] - view.frameRect.left), (int) (spots[i][1] - view.frameRect.top));
			assertTrue(near(colours[i], got));
		}
	}

	@Test
	public void backClosesOnePanelAtATimeThenLeaves() throws Exception {
		open(R.id.CreategridView2, 0);
		// Back first closes the frame panel, the top bar's first button closes the brush panel,
		// and only then does back finish the editor.
		View frames = ed.findViewById(R.id.insert_frame_id), brush = ed.findViewById(R.id.insert_drawview_id);
		ed.findViewById(R.id.frame_view).performClick();
		ed.onBackPressed();
		assertFalse(frames.isShown() || ed.isFinishing());
		ed.findViewById(R.id.drawview).performClick();
		assertTrue(brush.isShown());
		((ViewGroup) ed.findViewById(R.id.topbar)).getChildAt(0).performClick();
		assertFalse(brush.isShown() || ed.isFinishing());
		ed.onBackPressed();
		assertTrue(ed.isFinishing());
	}

	// Rules the tests above rest on

	@Test
	public void eachGridOpensItsPhotoTypeWhoseFramePanelOffersTheSameFrameSet() {
		// Grids 2 to 6 pair with texture sets 1 to 5. For g = 2, the last template has photo type
		// 40 and four slots, and its frame panel lists all of set 3.
		int[] grids = { R.id.CreategridView2, R.id.CreategridView3, R.id.CreategridView4, R.id.CreategridView5, R.id.CreategridView6 };
		int[][] sets = { TextureIds.textureSet1Ids, TextureIds.textureSet2Ids, TextureIds.textureSet3Ids, TextureIds.textureSet4Ids,
				TextureIds.textureSet5Ids };
		for (int g = 0; g < grids.length; g++) {
			int last = sets[g].length - 1;
			open(grids[g], last);
			assertEquals(20 + 10 * g, ed.getIntent().getIntExtra("PHOTO_TYPE", 0));
			assertEquals(sets[g][last], frame);
			assertEquals(2 + g, view.getNumberOfRectInFrame());
			ViewGroup panel = ed.findViewById(R.id.add_frame_ID);
			assertEquals(sets[g].length, panel.getChildCount());
			panel.getChildAt(0).performClick();
			// Frame-panel child 0 must draw the set's first frame, checked at pixel (5, 5).
			assertEquals(BitmapFactory.decodeResource(ed.getResources(), sets[g][0]).getPixel(5, 5), view.getBitmap().getPixel(5, 5));
		}
	}

	@Test
	public void replacedPhotoKeepsItsPlacementAndACancelledPickerChangesNothing() throws Exception {
		twoPhotos();
		float[] p = slot(0);
		drag(p, 20, 0);
		// Transform of slot 0's photo after the 20-pixel drag, compared with the replacement's
		// transform.
		ImageTransform moved = view.getImages().get(0).getTransform();
		tapped(p).findViewById(R.id.replacephoto_id).performClick();
		answer(105, ImagePickerActivity.class, "path", photo("green", Color.GREEN));
		// After the replacement, the new photo is read at index 1, and it must carry the moved
		// photo's transform.
		MediaItem replaced = view.getImages().get(1);
		assertEquals(moved, replaced.getTransform());
		assertTrue(near(Color.GREEN, pixel(p)));

		tapped(p).findViewById(R.id.replacephoto_id).performClick();
		// A cancelled picker result with no data leaves the item at index 1 unchanged.
		shadowOf(ed).receiveResult(shadowOf(ed).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		idle();
		assertEquals(replaced, view.getImages().get(1));
	}

	@Test
	public void textToolMarkersOpenThePickerOrClearAndAlignmentCycles() {
		open(R.id.CreategridView2, 0);
		ed.findViewById(R.id.textview).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		int[] c = StickerCategory.colors;
		// Each row holds a marker view, its grid and a cell. Clicking cell 0 of the text-colour
		// grid or cell 1 of the background or shadow grid opens an AlertDialog colour picker.
		int[][] cells = { { R.id.colors_id, R.id.gridColor_id, 0 }, { R.id.bg_color_id, R.id.gridBackColor_id, 1 },
				{ R.id.shadow_color_id, R.id.gridshadowColor_id, 1 } };
		for (int[] cellOf : cells) {
			d.findViewById(cellOf[0]).performClick();
			cell(d, cellOf[1], cellOf[2], c[cellOf[2]]);
			assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
			pickColour();
		}
		// After the picker, the text colour must be opaque red.
		assertEquals(0xffff0000, ed.editText.getCurrentTextColor());
		cell(d, R.id.gridBackColor_id, 0, c[0]);
		// Cell 0 of the background grid clears the background colour to 0.
		assertEquals(0, ed.bgColor);
		int[] gravities = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int gravity : gravities) {
			ed.alignButton.performClick();
			assertEquals(gravity, ed.editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}

	@Test
	public void brushSizeHasAFloorOfTen() {
		open(R.id.CreategridView2, 0);
		SeekBar size = ed.findViewById(R.id.seek_brush_size_nakami_id);
		// Progress 4 is raised to the floor of 10, while 25 is kept as it is.
		size.setProgress(4);
		assertEquals(10, ed.brushSize);
		size.setProgress(25);
		assertEquals(25, ed.brushSize);
	}
}
