/*
 * Opens CollageEditorActivity2 from the three grids of a fresh TripleGridStickerActivity, then
 * checks results on pixels of the rendered collage view. Slot centres come from
 * CollageApplication's template points, scaled to the fixed 360x800 dp screen by onScreen. Photo
 * picks and filter results are answered through the shadow activity, and AsyncTasks run in line,
 * so each click's work is done when the click returns. The tests share the screen and editor
 * fields. They also share the static FileNames.fileName and FilterConfig.startIndex read by the
 * save check.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.collage.photoeditor.free.EditorTestSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Heart collage: TripleGridStickerActivity and CollageEditorActivity2, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HeartCollageTest {
	/**
	 * Grid order matches photo count: index g opens frames for 3 + g photos with PHOTO_TYPE 30 +
	 * 10g.
	 */
	private static final int[] GRIDS = { R.id.CreategridView3, R.id.CreategridView4, R.id.CreategridView5 };
	private TripleGridStickerActivity screen;
	/**
	 * This is set only by open, so each test must call open before it uses editor.
	 */
	private CollageEditorActivity2 editor;

	@Rule
	public final TestRule tasksInline = tasksInline();

	@Before
	public void openScreen() {
		screen = Robolectric.buildActivity(TripleGridStickerActivity.class).setup().get();
	}

	private void open(int grid, int position) {
		editor = openFromGrid(screen, grid, position, CollageEditorActivity2.class);
	}

	/**
	 * Reads the frame drawable id from the intent the editor started with, or 0 if it is absent.
	 */
	private int collageId() {
		return editor.getIntent().getIntExtra("COLLAGE", 0);
	}

	/** Centre of slot i (0-based) of frame id in the collage view, where its add icon sits. */
	private PointF slot(int id, int i) {
		// Pass a frame id explicitly after changing frames in the frame panel, because the
		// overload below always reads the starting intent.
		return onScreen(editor, editor.collageView, new CollageApplication().getTemplatePoints(id)[i]);
	}

	private PointF slot(int i) {
		return slot(collageId(), i);
	}

	private int pixel(PointF p) {
		// Renders the whole collage view into a new bitmap on each call, so later edits always
		// show.
		return draw(editor.collageView).getPixel((int) p.x, (int) p.y);
	}

	/** Taps p and presses button in the dialog the tap opens; returns that dialog. */
	private Dialog tapThenPress(PointF p, int button) {
		return EditorTestSupport.tapThenPress(editor.collageView, p.x, p.y, button);
	}

	/** Taps slot i's add icon and answers the picker with a photo of the colours. */
	private IntentForResult fill(int i, int... colors) throws Exception {
		PointF p = slot(i);
		// Writes a 200x200 file named p plus the slot index, so filling a slot again overwrites
		// its earlier photo file.
		return fillSlot(editor, editor.collageView, p.x, p.y, photo("p" + i, 200, 200, colors));
	}

	private void click(int id) {
		EditorTestSupport.click(editor, id);
	}

	/** Equal but for the rounding of RGB_565 and premultiplied alpha. */
	private static void assertNear(int expected, int actual) {
		// Shifts 0, 8, 16 and 24 compare blue, green, red and alpha in turn, each within 4; for
		// example 0xFF3366CC and 0xFF3468CA pass, with differences of 1, 2 and 2.
		for (int shift = 0; shift < 32; shift += 8) {
			assertEquals(Integer.toHexString(actual), expected >>> shift & 0xFF, actual >>> shift & 0xFF, 4);
		}
	}

	/** The frame's left border, half-way down. */
	private PointF border() {
		// Three pixels inside the frame rectangle's left edge, at the height of slot 0's centre.
		return new PointF(editor.collageView.frameRect.left + 3, slot(0).y);
	}

	@Test
	public void gridOpensTheEditorOnItsFrameWithAnAddIconPerSlot() {
		open(R.id.CreategridView4, 2);
		// The middle grid at position 2 gives a four-photo frame, creative_4_3.
		assertEquals(40, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
		assertEquals(R.drawable.creative_4_3, collageId());
		for (int i = 0; i < 4; i++) {
			assertNear(colourOf(R.drawable.ic_add_photo), pixel(slot(i)));
		}
	}

	@Test
	public void pickedPhotosFillTheirSlotsClippedToThem() throws Exception {
		open(R.id.CreategridView3, 0);
		IntentForResult request = fill(0, Color.BLUE);
		assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
		// The first pick of an empty slot uses request code 100; replace (105) and filter (101)
		// use their own codes below.
		assertEquals(100, request.requestCode);
		assertEquals(Color.BLUE, pixel(slot(0)));
		// Slot 1 keeps its add icon until it is filled, and filling later slots leaves earlier
		// photos in place.
		assertNear(colourOf(R.drawable.ic_add_photo), pixel(slot(1)));
		fill(1, Color.GREEN);
		fill(2, Color.YELLOW);
		assertEquals(Color.BLUE, pixel(slot(0)));
		assertEquals(Color.GREEN, pixel(slot(1)));
		assertEquals(Color.YELLOW, pixel(slot(2)));
	}

	@Test
	public void photoOptionsFlipReplaceFilterAndCancel() throws Exception {
		open(R.id.CreategridView3, 0);
		fill(0, Color.RED, Color.BLUE);
		PointF p = slot(0);
		int before = pixel(p);
		tapThenPress(p, R.id.flipphoto_id);
		// The photo is red on its left half and blue on its right, so a mirror flip swaps
		// whichever colour sits at the slot centre.
		assertEquals(before == Color.RED ? Color.BLUE : Color.RED, pixel(p));

		tapThenPress(p, R.id.replacephoto_id);
		IntentForResult pick = answer(editor, "path", photo("g", 90, 90, Color.GREEN));
		assertEquals(105, pick.requestCode);
		assertEquals(Color.GREEN, pixel(p));

		tapThenPress(p, R.id.Filter_id);
		IntentForResult filter = answer(editor, "savepath", photo("f", 90, 90, Color.MAGENTA));
		assertEquals(FilterEditorActivity.class.getName(), filter.intent.getComponent().getClassName());
		// The filter screen receives the current photo's file, which is the replacement g.png, not
		// the first pick.
		assertTrue(filter.intent.getStringExtra("inputpath").endsWith("g.png"));
		assertEquals(101, filter.requestCode);
		assertEquals(Color.MAGENTA, pixel(p));

		Dialog options = tapThenPress(p, R.id.cancel_id);
		assertFalse(options.isShowing());
		// Cancel only closes the options; the one placed photo stays in the view's image list.
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void framePanelChangesTheFrameAndTheRowsReskinIt() throws Exception {
		open(R.id.CreategridView3, 0);
		fill(0, Color.BLUE);
		click(R.id.frame_view);
		LinearLayout frames = editor.findViewById(R.id.add_frame_ID);
		// The frame row holds ten frames with the same photo count.
		assertEquals(10, frames.getChildCount());
		frames.getChildAt(4).performClick();
		// After switching to the fifth frame, the photo stays in slot 0 and slot 1 still shows its
		// add icon.
		assertEquals(Color.BLUE, pixel(slot(CollageApplication.creative3Drawables[4], 0)));
		assertNear(colourOf(R.drawable.ic_add_photo), pixel(slot(CollageApplication.creative3Drawables[4], 1)));

		click(R.id.texureview);
		LinearLayout rows = editor.findViewById(R.id.Texture_id);
		rows.getChildAt(7).performClick();
		// Row cell 7 paints the border with the collageborder7 drawable.
		assertEquals(colourOf(R.drawable.collageborder7), pixel(border()));
		rows.getChildAt(0).performClick();
		// Row cell 0 opens the colour picker instead of a texture; OK returns the colour the
		// picker opened with, which is red here.
		pickColour();
		assertEquals(Color.RED, pixel(border()));
	}

	@Test
	public void stickersOfEveryTabAndTextStickersAreAddedMovedTurnedAndDeleted() throws Exception {
		open(R.id.CreategridView3, 0);
		// Each tab's cell 1 adds one sticker. The cell's view id is the sticker's drawable id, and
		// the dialog closes after the pick.
		for (int t = 0; t < STICKER_TABS.length; t++) {
			Dialog dialog = openDialog(editor, R.id.stickerview);
			assertEquals(STICKER_SETS[t][1],
					clickTabCell(dialog, STICKER_TABS[t], (GridView) dialog.findViewById(R.id.grid_sticker_id), 1).getId());
			assertFalse(dialog.isShowing());
		}
		int text = pickSticker(editor, R.id.stickertextview, R.id.gridView_stickers, 0).getId();
		// Eleven tab stickers plus one text sticker make twelve items, with no photos placed.
		assertEquals(12, editor.collageView.getImages().size());

		// Index 11 is the text sticker added last. Its transform is read from the same object
		// after the gestures, so t shows their effect.
		MediaItem sticker = editor.collageView.getImages().get(11);
		ImageTransform t = sticker.getTransform();
		float x = t.x, y = t.y;
		assertEquals(colourOf(text), pixel(new PointF(x, y)));
		// Grabbed above the add icon of slot 3, which lies under the frame centre.
		stroke(editor.collageView, x, y - 45, x + 60, y - 25);
		assertEquals(colourOf(text), pixel(new PointF(x + 60 + 30, y + 20)));
		// The first finger lands at x + 50, exactly where finger 0 of the pair starts (cx - r0).
		// The spread from radius 10 to 20 gives zoom 2, and the turn gives angle 30.
		spreadAndTurn(editor.collageView, x + 50, y + 20, x + 60, y + 20, 10, 20, 30);
		assertEquals(2, t.zoom, 0.01);
		assertEquals(30, t.angle, 0.01);

		// A tap at the sticker's new centre opens the delete dialog, and dial_yes removes just
		// that item.
		tapThenPress(new PointF(x + 60, y + 20), R.id.dial_yes);
		assertEquals(11, editor.collageView.getImages().size());
		assertFalse(editor.collageView.getImages().contains(sticker));
	}

	@Test
	public void textDialogStylesTheTextAndDonePutsItOnTheCollage() {
		open(R.id.CreategridView3, 0);
		Dialog dialog = openDialog(editor, R.id.textview);
		// The dialog's edit field is the editor's inputText, so every style choice below can be
		// read off it.
		editor.inputText.setText("Hello");
		Typeface font = editor.inputText.getTypeface();
		clickTabCell(dialog, R.id.fontss_id, editor.fontList, 3);
		assertNotSame(font, editor.inputText.getTypeface());
		clickTabCell(dialog, R.id.colors_id, editor.textColorList, 4);
		assertEquals(StickerCategory.colors[4], editor.inputText.getCurrentTextColor());
		clickTabCell(dialog, R.id.bg_color_id, editor.backColorList, 5);
		((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
		clickTabCell(dialog, R.id.shadow_color_id, editor.shadowColorList, 6);
		((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
		// The shadow colour takes alpha 100 from the seek bar and its RGB from colour cell 6.
		assertEquals(Color.argb(100, 0, 0, 0) | (StickerCategory.colors[6] & 0xFFFFFF), editor.inputText.getShadowColor());
		clickIn(dialog, R.id.align_id);
		// The first press of align sets left and the second sets right, so the presses cycle.
		assertEquals(Gravity.LEFT, editor.inputText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		clickIn(dialog, R.id.align_id);
		assertEquals(Gravity.RIGHT, editor.inputText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		clickIn(dialog, R.id.done_id);

		assertFalse(dialog.isShowing());
		assertEquals(1, editor.collageView.getImages().size());
		MediaItem text = editor.collageView.getImages().get(0);
		// The text bitmap's corner is the background colour of cell 5 with alpha 128 from the
		// opacity bar.
		assertNear(Color.argb(128, 0, 0, 0) | (StickerCategory.colors[5] & 0xFFFFFF), text.bitmap.getPixel(0, 0));
		// The half-opaque background lies over the add icon at the frame centre, half and half.
		PointF p = new PointF(text.getTransform().x, text.getTransform().y - 2);
		// With alpha 128/255, about half, each channel of the result is close to the average of
		// the add icon and the background.
		int under = colourOf(R.drawable.ic_add_photo), bg = StickerCategory.colors[5];
		assertNear(Color.rgb((Color.red(under) + Color.red(bg)) / 2, (Color.green(under) + Color.green(bg)) / 2,
				(Color.blue(under) + Color.blue(bg)) / 2), pixel(p));

		click(R.id.textview);
		editor.inputText.setText("");
		// Done with empty text shows a toast and adds nothing, so the count stays at one.
		clickIn(ShadowDialog.getLatestDialog(), R.id.done_id);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void brushDrawsInThePickedColourAndSizeWithUndoAndRedo() {
		open(R.id.CreategridView3, 0);
		click(R.id.drawview);
		// The picker opens on the colour saved earlier.
		PreferenceManager.getDefaultSharedPreferences(editor).edit().putInt("color_1", SAVED_COLOUR).commit();
		click(R.id.imageViewColorbtn);
		pickColour();
		// Pressing OK keeps the saved colour under color_1.
		assertEquals(SAVED_COLOUR, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(30);
		float y = slot(0).y;
		stroke(editor.collageView, 60, y, 300, y);
		// With brush size 30, a point 12 below the stroke is painted and one 18 below is not. So
		// half the line width lies in (12, 18].
		assertEquals(SAVED_COLOUR, pixel(new PointF(150, y + 12)));
		assertNotEquals(SAVED_COLOUR, pixel(new PointF(150, y + 18)));
		click(R.id.imageViewUndoClick);
		// Undo clears the stroke at x = 150, which lies between its ends at 60 and 300.
		assertNotEquals(SAVED_COLOUR, pixel(new PointF(150, y)));
		click(R.id.imageViewRedoClick);
		assertEquals(SAVED_COLOUR, pixel(new PointF(150, y)));
	}

	@Test
	public void saveNeedsEverySlotThenWritesTheCollageAndOpensShare() throws Exception {
		open(R.id.CreategridView3, 0);
		fill(0, Color.BLUE);
		fill(1, Color.GREEN);
		// saved() builds its path from FileNames.fileName, so keeping it null shows that the
		// refused save wrote nothing.
		FileNames.fileName = null;
		click(R.id.svaeview);
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(FileNames.fileName);

		fill(2, Color.YELLOW);
		click(R.id.svaeview);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		// The save also sets FilterConfig.startIndex to 2.
		assertEquals(2, FilterConfig.startIndex);
		Bitmap saved = saved();
		int[] colours = { Color.BLUE, Color.GREEN, Color.YELLOW };
		for (int i = 0; i < 3; i++) {
			PointF p = slot(i);
			// The saved image uses view pixels less the frame rectangle's offset, so each slot
			// centre is shifted by frameRect's left and top.
			assertEquals(colours[i], saved.getPixel((int) (p.x - editor.collageView.frameRect.left),
					(int) (p.y - editor.collageView.frameRect.top)));
		}
	}

	@Test
	public void backClosesOnePanelAtATimeThenLeaves() {
		open(R.id.CreategridView3, 0);
		click(R.id.frame_view);
		assertTrue(editor.findViewById(R.id.insert_frame_id).isShown());
		// Back first closes the open panel and leaves the editor running.
		editor.onBackPressed();
		assertFalse(editor.findViewById(R.id.insert_frame_id).isShown());
		click(R.id.drawview);
		editor.onBackPressed();
		assertFalse(editor.findViewById(R.id.insert_drawview_id).isShown());
		assertFalse(editor.isFinishing());
		// With no panel open, Back finishes the editor.
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void eachGridShowsItsBorderIdsAndOpensItsPhotoCountWithTheFrameAtThatPosition() {
		int[][] icons = { BorderIds.borderSet1Ids, BorderIds.borderSet2Ids, BorderIds.borderSet3Ids };
		int[][] frames = { CollageApplication.creative3Drawables, CollageApplication.creative4Drawables,
				CollageApplication.creative5Drawables };
		// The same screen opens three editors in turn; each openFromGrid takes the next intent the
		// screen started.
		for (int g = 0; g < 3; g++) {
			GridView grid = screen.findViewById(GRIDS[g]);
			for (int i = 0; i < 10; i++) {
				// Each grid's adapter items are the first ten ids of its border set.
				assertEquals(icons[g][i], (int) (Integer) grid.getAdapter().getItem(i));
			}
			open(GRIDS[g], 9);
			assertEquals(30 + 10 * g, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
			assertEquals(frames[g][9], collageId());
			// The frame at position 9 has 3 + g slots, matching the grid's photo count.
			assertEquals(3 + g, editor.collageView.getNumberOfRectInFrame());
		}
	}

	@Test
	public void frameRowOffersOnlyFramesOfTheSamePhotoCount() {
		open(R.id.CreategridView5, 0);
		LinearLayout frames = editor.findViewById(R.id.add_frame_ID);
		for (int i = 0; i < 10; i++) {
			// Each of the ten frames in the row keeps five slots.
			frames.getChildAt(i).performClick();
			assertEquals(5, editor.collageView.getNumberOfRectInFrame());
		}
		// The view's bitmap matches the tenth frame's drawable at (300, 5), so the last frame
		// tapped is the one shown.
		assertEquals(BitmapFactory.decodeResource(editor.getResources(), CollageApplication.creative5Drawables[9])
				.getPixel(300, 5), editor.collageView.getBitmap().getPixel(300, 5));
	}

	@Test
	public void replacingTouchesOnlyTheTappedPhotoAndDoesNotCountTowardsSaving() throws Exception {
		open(R.id.CreategridView3, 1);
		fill(0, Color.BLUE);
		fill(1, Color.GREEN);
		// Replacing the photo in slot 1 changes only that slot.
		tapThenPress(slot(1), R.id.replacephoto_id);
		answer(editor, "path", photo("r", 50, 50, Color.RED));
		assertEquals(Color.BLUE, pixel(slot(0)));
		assertEquals(Color.RED, pixel(slot(1)));
		click(R.id.svaeview);
		// Two filled slots plus one replacement still count as two of three, so the save is
		// refused.
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void textPanelsFirstCellsClearOrOpenThePicker() {
		open(R.id.CreategridView3, 0);
		Dialog dialog = openDialog(editor, R.id.textview);
		// Cell 4 is picked first so that the choice of cell 0 below changes something.
		clickTabCell(dialog, R.id.bg_color_id, editor.backColorList, 4);
		clickCell(editor.backColorList, 0);
		// Cell 0 of each colour grid clears to transparent, and cell 1 opens the colour picker,
		// whose OK gives red here.
		assertEquals(Color.TRANSPARENT, editor.textBackgroundColor);
		clickCell(editor.backColorList, 1);
		pickColour();
		assertEquals(Color.RED, editor.textBackgroundColor);
		clickTabCell(dialog, R.id.shadow_color_id, editor.shadowColorList, 1);
		pickColour();
		assertEquals(Color.RED, editor.textShadowColor);
		clickCell(editor.shadowColorList, 0);
		assertEquals(Color.TRANSPARENT, editor.inputText.getShadowColor());
		// In the text colour grid, cell 0 also opens the picker.
		clickTabCell(dialog, R.id.colors_id, editor.textColorList, 0);
		pickColour();
		assertEquals(Color.RED, editor.inputText.getCurrentTextColor());
	}
}
