package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

/** Shape collage: SingleGridStickerActivity and CollageEditorActivity3, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ShapeCollageTest {
	private CollageEditorActivity3 editor;

	@Before
	public void runTasksInline() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void reset() {
		ShadowPausedAsyncTask.reset();
	}

	/** Main menu's ShapeCollage button, then grid cell position (10: a 2-slot frame, 20: a 3-slot one). */
	private void open(int position) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Activity menu = Robolectric.buildActivity(MainMenuActivity2.class).setup().get();
		menu.findViewById(R.id.imgshapecollage).performClick();
		Intent screen = shadowOf(menu).getNextStartedActivity();
		assertEquals(SingleGridStickerActivity.class.getName(), screen.getComponent().getClassName());
		editor = EditorTestSupport.openFromGrid(Robolectric.buildActivity(SingleGridStickerActivity.class, screen).setup().get(),
				R.id.CreategridView3, position, CollageEditorActivity3.class);
	}

	/** Centre of slot i of frame id in the collage view, where its add icon sits. */
	private PointF slot(int id, int i) {
		CollageFrameView view = editor.collageView;
		float[] p = FrameTemplates.getCoordinates(id)[i];
		Point d = new Point();
		editor.getWindowManager().getDefaultDisplay().getSize(d);
		float sx = (int) (d.x - 2 * view.frameRect.left) / (float) view.getBitmap().getWidth();
		float sy = (int) (d.y - 2 * view.frameRect.top) / (float) view.getBitmap().getHeight();
		return new PointF(p[0] * sx + view.frameRect.left, p[1] * sy + view.frameRect.top);
	}

	private PointF slot(int i) {
		return slot(editor.getIntent().getIntExtra("COLLAGE", 0), i);
	}

	private int pixel(PointF p) {
		return EditorTestSupport.draw(editor.collageView).getPixel((int) p.x, (int) p.y);
	}

	private void tap(PointF p) {
		EditorTestSupport.tap(editor.collageView, p.x, p.y);
		shadowOf(Looper.getMainLooper()).idle();
	}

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

	private static void assertNear(int expected, int actual) {
		for (int shift = 0; shift < 24; shift += 8) {
			assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 2);
		}
	}

	private static int colourOf(int drawable) {
		return colourOf(drawable, Bitmap.Config.ARGB_8888);
	}

	/** The add icon's colour: the editor decodes it as RGB_565. */
	private static int icon() {
		return colourOf(R.drawable.ic_add_photo, Bitmap.Config.RGB_565);
	}

	private static int colourOf(int drawable, Bitmap.Config config) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inPreferredConfig = config;
		Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable, o);
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	public void job1_gridOpensTheEditorOnItsFrameWithAnAddIconPerSlot() {
		open(20);
		assertEquals(FrameLayouts.ids[20], editor.getIntent().getIntExtra("COLLAGE", 0));
		assertEquals(30, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
		assertEquals(3, editor.collageView.getNumberOfRectInFrame());
		for (int i = 0; i < 3; i++) {
			assertNear(icon(), pixel(slot(i)));
		}
	}

	@Test
	public void job2_pickedPhotosFillTheirSlotsClippedToThem() throws Exception {
		open(10);
		IntentForResult request = fill(1, Color.BLUE);
		assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(100, request.requestCode);
		assertEquals(Color.BLUE, pixel(slot(1)));
		assertNear(icon(), pixel(slot(0)));
		fill(0, Color.GREEN);
		assertEquals(Color.GREEN, pixel(slot(0)));
		assertEquals(Color.BLUE, pixel(slot(1)));
	}

	@Test
	public void job3_photoOptionsFlipReplaceFilterAndCancel() throws Exception {
		open(10);
		fill(0, Color.RED, Color.BLUE);
		PointF p = slot(0), left = new PointF(p.x - 20, p.y);
		assertEquals(Color.RED, pixel(left));
		tap(p);
		click(ShadowDialog.getLatestDialog(), R.id.flipphoto_id);
		assertEquals(Color.BLUE, pixel(left));

		tap(p);
		click(ShadowDialog.getLatestDialog(), R.id.replacephoto_id);
		IntentForResult pick = EditorTestSupport.answer(editor, "path", EditorTestSupport.photo("g", 90, 90, Color.GREEN));
		assertEquals(105, pick.requestCode);
		assertEquals(Color.GREEN, pixel(p));

		tap(p);
		click(ShadowDialog.getLatestDialog(), R.id.Filter_id);
		IntentForResult filter = EditorTestSupport.answer(editor, "savepath", EditorTestSupport.photo("f", 90, 90, Color.MAGENTA));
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
		open(10);
		fill(0, Color.BLUE);
		fill(1, Color.GREEN);
		click(R.id.frame_view);
		LinearLayout frames = editor.findViewById(R.id.add_frame_ID);
		assertEquals(100, frames.getChildCount());
		frames.getChildAt(20).performClick();
		assertEquals(Color.BLUE, pixel(slot(FrameLayouts.ids[20], 0)));
		assertEquals(Color.GREEN, pixel(slot(FrameLayouts.ids[20], 1)));
		assertNear(icon(), pixel(slot(FrameLayouts.ids[20], 2)));

		click(R.id.texureview);
		LinearLayout rows = editor.findViewById(R.id.Texture_id);
		PointF border = new PointF(editor.collageView.frameRect.left + 3, slot(0).y);
		rows.getChildAt(7).performClick();
		assertEquals(colourOf(FrameLayouts.textureIds[7]), pixel(border));
		rows.getChildAt(0).performClick();
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, pixel(border));
	}

	@Test
	public void job5_stickersOfEveryTabAndTextStickersAreAddedMovedTurnedAndDeleted() throws Exception {
		open(10);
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
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_DOWN, x, y);
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_MOVE, x, y + 60);
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_UP, x, y + 60);
		assertEquals(colourOf(text), pixel(new PointF(x, y + 60)));
		EditorTestSupport.touch(editor.collageView, MotionEvent.ACTION_DOWN, x - 10, y + 60);
		EditorTestSupport.twoFingers(editor.collageView, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, x, y + 60, 10, 0);
		EditorTestSupport.twoFingers(editor.collageView, MotionEvent.ACTION_MOVE, x, y + 60, 20, 30);
		assertEquals(2, t.zoom, 0.01);
		assertEquals(30, t.angle, 0.01);

		tap(new PointF(x, y + 60));
		click(ShadowDialog.getLatestDialog(), R.id.dial_yes);
		assertEquals(11, editor.collageView.getImages().size());
		assertFalse(editor.collageView.getImages().contains(sticker));
	}

	@Test
	public void job6_textDialogStylesTheTextAndDonePutsItOnTheCollage() {
		open(10);
		click(R.id.textview);
		Dialog dialog = ShadowDialog.getLatestDialog();
		editor.textEditView.setText("Hello");
		Typeface plain = editor.textEditView.getTypeface();
		click(dialog, R.id.fontss_id);
		EditorTestSupport.clickCell(editor.fontGrid, 3);
		assertNotSame(plain, editor.textEditView.getTypeface());
		click(dialog, R.id.colors_id);
		EditorTestSupport.clickCell(editor.colorGrid, 4);
		assertEquals(StickerCategory.colors[4], editor.textEditView.getCurrentTextColor());
		click(dialog, R.id.bg_color_id);
		EditorTestSupport.clickCell(editor.bgColorGrid, 5);
		((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
		click(dialog, R.id.shadow_color_id);
		EditorTestSupport.clickCell(editor.shadowColorGrid, 6);
		((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
		assertEquals(Color.argb(100, 0, 0, 0) | (StickerCategory.colors[6] & 0xFFFFFF), editor.textEditView.getShadowColor());
		click(dialog, R.id.align_id);
		assertEquals(Gravity.LEFT, editor.textEditView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(dialog, R.id.align_id);
		assertEquals(Gravity.RIGHT, editor.textEditView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(dialog, R.id.done_id);

		assertFalse(dialog.isShowing());
		assertEquals(1, editor.collageView.getImages().size());
		MediaItem text = editor.collageView.getImages().get(0);
		int back = text.bitmap.getPixel(0, 0);
		assertEquals(128, Color.alpha(back));
		assertEquals(Color.green(StickerCategory.colors[5]), Color.green(back), 2);

		click(R.id.textview);
		editor.textEditView.setText("");
		click(ShadowDialog.getLatestDialog(), R.id.done_id);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void job7_brushDrawsInThePickedColourAndSizeWithUndoAndRedo() {
		open(10);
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
		open(10);
		fill(0, Color.BLUE);
		FileNames.fileName = null;
		click(R.id.svaeview);
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(FileNames.fileName);

		fill(1, Color.GREEN);
		click(R.id.svaeview);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals(2, FilterConfig.startIndex);
		assertEquals(editor.getString(R.string.app_name), FilterConfig.defaultName);
		Bitmap saved = EditorTestSupport.saved();
		int[] colours = { Color.BLUE, Color.GREEN };
		for (int i = 0; i < 2; i++) {
			PointF p = slot(i);
			assertEquals(colours[i], saved.getPixel((int) (p.x - editor.collageView.frameRect.left),
					(int) (p.y - editor.collageView.frameRect.top)));
		}
	}

	@Test
	public void job9_backClosesOnePanelAtATimeThenLeaves() {
		open(10);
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
	public void frameSwitchKeepsPhotosUpToTheSlotCountAndDropsStickers() throws Exception {
		open(20);
		fill(0, Color.BLUE);
		fill(2, Color.GREEN);
		click(R.id.stickerview);
		EditorTestSupport.clickCell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker_id), 0);
		MediaItem first = editor.collageView.getImages().get(0);
		editor.onIndexSelected(FrameLayouts.ids[0]);
		assertEquals(1, editor.collageView.getImages().size());
		assertSame(first, editor.collageView.getImages().get(0));
		assertEquals(Color.BLUE, pixel(slot(FrameLayouts.ids[0], 0)));
	}

	@Test
	public void textColourMarkersOpenThePickerOrClearAndAlignCyclesBackToCentre() {
		open(10);
		click(R.id.textview);
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.colors_id);
		EditorTestSupport.clickCell(editor.colorGrid, 0);
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, editor.textEditView.getCurrentTextColor());
		click(dialog, R.id.bg_color_id);
		EditorTestSupport.clickCell(editor.bgColorGrid, 1);
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, editor.bgColor);
		EditorTestSupport.clickCell(editor.bgColorGrid, 0);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textEditView.getBackground()).getColor());
		click(dialog, R.id.shadow_color_id);
		EditorTestSupport.clickCell(editor.shadowColorGrid, 1);
		EditorTestSupport.pickColour();
		assertEquals(Color.RED, editor.textEditView.getShadowColor());
		EditorTestSupport.clickCell(editor.shadowColorGrid, 0);
		assertEquals(Color.TRANSPARENT, editor.textEditView.getShadowColor());
		for (int i = 0; i < 3; i++) {
			click(dialog, R.id.align_id);
		}
		assertEquals(Gravity.CENTER, editor.textEditView.getGravity());
	}

	@Test
	public void cancelledPickAddsNothingAndTheBrushStaysAtLeastTen() {
		open(10);
		tap(slot(0));
		IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(100, pick.requestCode);
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals(0, editor.collageView.getImages().size());
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(3);
		assertEquals(10, editor.seqCounter);
	}
}
