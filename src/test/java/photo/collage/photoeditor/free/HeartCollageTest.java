package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Heart collage: TripleGridStickerActivity and CollageEditorActivity2, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HeartCollageTest {
	private static final int[] GRIDS = { R.id.CreategridView3, R.id.CreategridView4, R.id.CreategridView5 };
	private TripleGridStickerActivity screen;
	private CollageEditorActivity2 editor;

	@Before
	public void runTasksInline() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		screen = Robolectric.buildActivity(TripleGridStickerActivity.class).setup().get();
	}

	@After
	public void reset() {
		ShadowPausedAsyncTask.reset();
	}

	private void open(int grid, int position) {
		editor = EditorTestSupport.openFromGrid(screen, grid, position, CollageEditorActivity2.class);
	}

	private int collageId() {
		return editor.getIntent().getIntExtra("COLLAGE", 0);
	}

	/** Centre of slot i (0-based) of frame id in the collage view, where its add icon sits. */
	private PointF slot(int id, int i) {
		CollageFrameView view = editor.collageView;
		float[] p = new CollageApplication().getTemplatePoints(id)[i];
		Point d = new Point();
		editor.getWindowManager().getDefaultDisplay().getSize(d);
		float sx = (int) (d.x - 2 * view.frameRect.left) / (float) view.getBitmap().getWidth();
		float sy = (int) (d.y - 2 * view.frameRect.top) / (float) view.getBitmap().getHeight();
		return new PointF(p[0] * sx + view.frameRect.left, p[1] * sy + view.frameRect.top);
	}

	private PointF slot(int i) {
		return slot(collageId(), i);
	}

	private int pixel(PointF p) {
		return EditorTestSupport.draw(editor.collageView).getPixel((int) p.x, (int) p.y);
	}

	private void tap(PointF p) {
		EditorTestSupport.tap(editor.collageView, p.x, p.y);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps slot i's add icon and answers the picker with a photo of the colours. */
	private IntentForResult fill(int i, int... colors) throws Exception {
		tap(slot(i));
		return EditorTestSupport.answer(editor, "path", EditorTestSupport.photo("p" + i, 200, 200, colors));
	}

	private void click(int id) {
		editor.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Equal but for the rounding of RGB_565 and premultiplied alpha. */
	private static void assertNear(int expected, int actual) {
		for (int shift = 0; shift < 32; shift += 8) {
			assertEquals(Integer.toHexString(actual), expected >>> shift & 0xFF, actual >>> shift & 0xFF, 4);
		}
	}

	private static int colourOf(int drawable) {
		Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/** The frame's left border, half-way down. */
	private PointF border() {
		return new PointF(editor.collageView.frameRect.left + 3, slot(0).y);
	}

	@Test
	public void job1_gridOpensTheEditorOnItsFrameWithAnAddIconPerSlot() {
		open(R.id.CreategridView4, 2);
		assertEquals(40, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
		assertEquals(R.drawable.creative_4_3, collageId());
		for (int i = 0; i < 4; i++) {
			assertNear(colourOf(R.drawable.ic_add_photo), pixel(slot(i)));
		}
	}

	@Test
	public void job2_pickedPhotosFillTheirSlotsClippedToThem() throws Exception {
		open(R.id.CreategridView3, 0);
		IntentForResult request = fill(0, Color.BLUE);
		assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(100, request.requestCode);
		assertEquals(Color.BLUE, pixel(slot(0)));
		assertNear(colourOf(R.drawable.ic_add_photo), pixel(slot(1)));
		fill(1, Color.GREEN);
		fill(2, Color.YELLOW);
		assertEquals(Color.BLUE, pixel(slot(0)));
		assertEquals(Color.GREEN, pixel(slot(1)));
		assertEquals(Color.YELLOW, pixel(slot(2)));
	}

	@Test
	public void job3_photoOptionsFlipReplaceFilterAndCancel() throws Exception {
		open(R.id.CreategridView3, 0);
		fill(0, Color.RED, Color.BLUE);
		PointF p = slot(0);
		int before = pixel(p);
		tap(p);
		click(ShadowDialog.getLatestDialog(), R.id.flipphoto_id);
		assertEquals(before == Color.RED ? Color.BLUE : Color.RED, pixel(p));

		tap(p);
		click(ShadowDialog.getLatestDialog(), R.id.replacephoto_id);
		IntentForResult pick = EditorTestSupport.answer(editor, "path", EditorTestSupport.photo("g", 90, 90, Color.GREEN));
		assertEquals(105, pick.requestCode);
		assertEquals(Color.GREEN, pixel(p));

		tap(p);
		click(ShadowDialog.getLatestDialog(), R.id.Filter_id);
		IntentForResult filter = EditorTestSupport.answer(editor, "savepath",
				EditorTestSupport.photo("f", 90, 90, Color.MAGENTA));
		assertEquals(FilterEditorActivity.class.getName(), filter.intent.getComponent().getClassName());
		assertTrue(filter.intent.getStringExtra("inputpath").endsWith("g.png"));
		assertEquals(101, filter.requestCode);
		assertEquals(Color.MAGENTA, pixel(p));

		tap(p);
		Dialog options = ShadowDialog.getLatestDialog();
		click(options, R.id.cancel_id);
		assertFalse(options.isShowing());
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void job4_framePanelChangesTheFrameAndTheRowsReskinIt() throws Exception {
		open(R.id.CreategridView3, 0);
		fill(0, Color.BLUE);
		click(R.id.frame_view);
		LinearLayout frames = editor.findViewById(R.id.add_frame_ID);
		assertEquals(10, frames.getChildCount());
		frames.getChildAt(4).performClick();
		assertEquals(Color.BLUE, pixel(slot(CollageApplication.creative3Drawables[4], 0)));
		assertNear(colourOf(R.drawable.ic_add_photo), pixel(slot(CollageApplication.creative3Drawables[4], 1)));

		click(R.id.texureview);
		LinearLayout rows = editor.findViewById(R.id.Texture_id);
		rows.getChildAt(7).performClick();
		assertEquals(colourOf(R.drawable.collageborder7), pixel(border()));
		rows.getChildAt(0).performClick();
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, pixel(border()));
	}

	@Test
	public void job5_stickersOfEveryTabAndTextStickersAreAddedMovedTurnedAndDeleted() throws Exception {
		open(R.id.CreategridView3, 0);
		int[] tabs = { R.id.s_emoji_id, R.id.s_snap_id, R.id.s_love_id, R.id.s_emoticon_id, R.id.s_food_id,
				R.id.s_flower_id, R.id.s_hand_id, R.id.s_comic_id, R.id.s_vector_id, R.id.s_flag_id, R.id.s_extra_id };
		int[][] sets = { StickerCategory.emojiStickers, StickerCategory.textStickers, StickerCategory.loveStickers,
				StickerCategory.emoticonStickers, StickerCategory.foodStickers, StickerCategory.flowerStickers,
				StickerCategory.handStickers, StickerCategory.comicStickers, StickerCategory.vectorStickers,
				StickerCategory.flagStickers, StickerCategory.extraStickers };
		for (int t = 0; t < tabs.length; t++) {
			click(R.id.stickerview);
			Dialog dialog = ShadowDialog.getLatestDialog();
			click(dialog, tabs[t]);
			assertEquals(sets[t][1], EditorTestSupport.clickCell((GridView) dialog.findViewById(R.id.grid_sticker_id), 1).getId());
			assertFalse(dialog.isShowing());
		}
		click(R.id.stickertextview);
		int text = EditorTestSupport.clickCell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView_stickers), 0).getId();
		assertEquals(12, editor.collageView.getImages().size());

		MediaItem sticker = editor.collageView.getImages().get(11);
		ImageTransform t = sticker.getTransform();
		float x = t.x, y = t.y;
		assertEquals(colourOf(text), pixel(new PointF(x, y)));
		// Grabbed above the add icon of slot 3, which lies under the frame centre.
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_DOWN, x, y - 45);
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_MOVE, x + 60, y - 25);
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_UP, x + 60, y - 25);
		assertEquals(colourOf(text), pixel(new PointF(x + 60 + 30, y + 20)));
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_DOWN, x + 50, y + 20);
		EditorTestSupport.twoFingers(editor.collageView, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, x + 60, y + 20, 10, 0);
		EditorTestSupport.twoFingers(editor.collageView, MotionEvent.ACTION_MOVE, x + 60, y + 20, 20, 30);
		assertEquals(2, t.zoom, 0.01);
		assertEquals(30, t.angle, 0.01);

		tap(new PointF(x + 60, y + 20));
		click(ShadowDialog.getLatestDialog(), R.id.dial_yes);
		assertEquals(11, editor.collageView.getImages().size());
		assertFalse(editor.collageView.getImages().contains(sticker));
	}

	@Test
	public void job6_textDialogStylesTheTextAndDonePutsItOnTheCollage() {
		open(R.id.CreategridView3, 0);
		click(R.id.textview);
		Dialog dialog = ShadowDialog.getLatestDialog();
		editor.inputText.setText("Hello");
		Typeface font = editor.inputText.getTypeface();
		click(dialog, R.id.fontss_id);
		EditorTestSupport.clickCell(editor.fontList, 3);
		assertNotSame(font, editor.inputText.getTypeface());
		click(dialog, R.id.colors_id);
		EditorTestSupport.clickCell(editor.effectList, 4);
		assertEquals(StickerCategory.colors[4], editor.inputText.getCurrentTextColor());
		click(dialog, R.id.bg_color_id);
		EditorTestSupport.clickCell(editor.shapeList, 5);
		((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
		click(dialog, R.id.shadow_color_id);
		EditorTestSupport.clickCell(editor.colorList, 6);
		((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
		assertEquals(Color.argb(100, 0, 0, 0) | (StickerCategory.colors[6] & 0xFFFFFF), editor.inputText.getShadowColor());
		click(dialog, R.id.align_id);
		assertEquals(Gravity.LEFT, editor.inputText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(dialog, R.id.align_id);
		assertEquals(Gravity.RIGHT, editor.inputText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(dialog, R.id.done_id);

		assertFalse(dialog.isShowing());
		assertEquals(1, editor.collageView.getImages().size());
		MediaItem text = editor.collageView.getImages().get(0);
		assertNear(Color.argb(128, 0, 0, 0) | (StickerCategory.colors[5] & 0xFFFFFF), text.bitmap.getPixel(0, 0));
		// The half-opaque background lies over the add icon at the frame centre, half and half.
		PointF p = new PointF(text.getTransform().x, text.getTransform().y - 2);
		int under = colourOf(R.drawable.ic_add_photo), bg = StickerCategory.colors[5];
		assertNear(Color.rgb((Color.red(under) + Color.red(bg)) / 2, (Color.green(under) + Color.green(bg)) / 2,
				(Color.blue(under) + Color.blue(bg)) / 2), pixel(p));

		click(R.id.textview);
		editor.inputText.setText("");
		click(ShadowDialog.getLatestDialog(), R.id.done_id);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void job7_brushDrawsInThePickedColourAndSizeWithUndoAndRedo() {
		open(R.id.CreategridView3, 0);
		click(R.id.drawview);
		click(R.id.imageViewColorbtn);
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(30);
		float y = slot(0).y;
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_DOWN, 60, y);
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_MOVE, 300, y);
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_UP, 300, y);
		assertEquals(Color.RED, pixel(new PointF(150, y + 12)));
		assertNotEquals(Color.RED, pixel(new PointF(150, y + 18)));
		click(R.id.imageViewUndoClick);
		assertNotEquals(Color.RED, pixel(new PointF(150, y)));
		click(R.id.imageViewRedoClick);
		assertEquals(Color.RED, pixel(new PointF(150, y)));
	}

	@Test
	public void job8_saveNeedsEverySlotThenWritesTheCollageAndOpensShare() throws Exception {
		open(R.id.CreategridView3, 0);
		fill(0, Color.BLUE);
		fill(1, Color.GREEN);
		FileNames.fileName = null;
		click(R.id.svaeview);
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(FileNames.fileName);

		fill(2, Color.YELLOW);
		click(R.id.svaeview);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals(2, FilterConfig.startIndex);
		Bitmap saved = EditorTestSupport.saved();
		int[] colours = { Color.BLUE, Color.GREEN, Color.YELLOW };
		for (int i = 0; i < 3; i++) {
			PointF p = slot(i);
			assertEquals(colours[i], saved.getPixel((int) (p.x - editor.collageView.frameRect.left),
					(int) (p.y - editor.collageView.frameRect.top)));
		}
	}

	@Test
	public void job9_backClosesOnePanelAtATimeThenLeaves() {
		open(R.id.CreategridView3, 0);
		click(R.id.frame_view);
		assertTrue(editor.findViewById(R.id.insert_frame_id).isShown());
		editor.onBackPressed();
		assertFalse(editor.findViewById(R.id.insert_frame_id).isShown());
		click(R.id.drawview);
		editor.onBackPressed();
		assertFalse(editor.findViewById(R.id.insert_drawview_id).isShown());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void eachGridShowsItsBorderIdsAndOpensItsPhotoCountWithTheFrameAtThatPosition() {
		int[][] icons = { BorderIds.borderSet1Ids, BorderIds.borderSet2Ids, BorderIds.borderSet3Ids };
		int[][] frames = { CollageApplication.creative3Drawables, CollageApplication.creative4Drawables,
				CollageApplication.creative5Drawables };
		for (int g = 0; g < 3; g++) {
			GridView grid = screen.findViewById(GRIDS[g]);
			for (int i = 0; i < 10; i++) {
				assertEquals(icons[g][i], (int) (Integer) grid.getAdapter().getItem(i));
			}
			open(GRIDS[g], 9);
			assertEquals(30 + 10 * g, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
			assertEquals(frames[g][9], collageId());
			assertEquals(3 + g, editor.collageView.getNumberOfRectInFrame());
		}
	}

	@Test
	public void frameRowOffersOnlyFramesOfTheSamePhotoCount() {
		open(R.id.CreategridView5, 0);
		LinearLayout frames = editor.findViewById(R.id.add_frame_ID);
		for (int i = 0; i < 10; i++) {
			frames.getChildAt(i).performClick();
			assertEquals(5, editor.collageView.getNumberOfRectInFrame());
		}
		assertEquals(BitmapFactory.decodeResource(editor.getResources(), CollageApplication.creative5Drawables[9])
				.getPixel(300, 5), editor.collageView.getBitmap().getPixel(300, 5));
	}

	@Test
	public void replacingTouchesOnlyTheTappedPhotoAndDoesNotCountTowardsSaving() throws Exception {
		open(R.id.CreategridView3, 1);
		fill(0, Color.BLUE);
		fill(1, Color.GREEN);
		tap(slot(1));
		click(ShadowDialog.getLatestDialog(), R.id.replacephoto_id);
		EditorTestSupport.answer(editor, "path", EditorTestSupport.photo("r", 50, 50, Color.RED));
		assertEquals(Color.BLUE, pixel(slot(0)));
		assertEquals(Color.RED, pixel(slot(1)));
		click(R.id.svaeview);
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void textPanelsFirstCellsClearOrOpenThePicker() {
		open(R.id.CreategridView3, 0);
		click(R.id.textview);
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.bg_color_id);
		EditorTestSupport.clickCell(editor.shapeList, 4);
		EditorTestSupport.clickCell(editor.shapeList, 0);
		assertEquals(Color.TRANSPARENT, editor.textBackgroundColor);
		EditorTestSupport.clickCell(editor.shapeList, 1);
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, editor.textBackgroundColor);
		click(dialog, R.id.shadow_color_id);
		EditorTestSupport.clickCell(editor.colorList, 1);
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, editor.textShadowColor);
		EditorTestSupport.clickCell(editor.colorList, 0);
		assertEquals(Color.TRANSPARENT, editor.inputText.getShadowColor());
		click(dialog, R.id.colors_id);
		EditorTestSupport.clickCell(editor.effectList, 0);
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, editor.inputText.getCurrentTextColor());
	}
}
