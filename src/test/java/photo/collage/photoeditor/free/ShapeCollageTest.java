/*
 * Drives the shape collage editor, reached from the main menu through the shape grid, through its
 * user features under Robolectric: slot filling, photo options, frame and texture panels,
 * stickers, text styling, brush, saving and back navigation. Each test calls open first, and the
 * helpers read the editor it stores. slot maps a frame's coordinate table to view coordinates
 * through onScreen, and pixel reads the rendered collage view at such points. The qualifier fixes
 * the screen at 360 by 800 dp, so the mapped points and the pixel offsets in the brush and border
 * checks stay the same between runs.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.collage.photoeditor.free.EditorTestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shape collage: SingleGridStickerActivity and CollageEditorActivity3, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ShapeCollageTest {
	/**
	 * Editor from the latest open; every helper below reads it.
	 */
	private CollageEditorActivity3 editor;

	@Rule
	public final TestRule tasksInline = tasksInline();

	/** Main menu's ShapeCollage button, then grid cell position (10: a 2-slot frame, 20: a 3-slot one). */
	private void open(int position) {
		// Presses the ShapeCollage button on the main menu, then cell position of CreategridView3.
		editor = openFromMenu(R.id.imgshapecollage, SingleGridStickerActivity.class, R.id.CreategridView3, position,
				CollageEditorActivity3.class);
	}

	/** Centre of slot i of frame id in the collage view, where its add icon sits. */
	private PointF slot(int id, int i) {
		// Maps frame coordinates of slot i into collage view coordinates.
		return onScreen(editor, editor.collageView, FrameTemplates.getCoordinates(id)[i]);
	}

	private PointF slot(int i) {
		// Uses the frame id from the opening intent; after a frame switch it still names the first
		// frame, so later checks pass the new id to slot(id, i).
		return slot(editor.getIntent().getIntExtra("COLLAGE", 0), i);
	}

	private int pixel(PointF p) {
		return draw(editor.collageView).getPixel((int) p.x, (int) p.y);
	}

	private void tap(PointF p) {
		EditorTestSupport.tap(editor.collageView, p.x, p.y);
		// Lets queued main-looper work run so the tap's effects are in place.
		idle();
	}

	/** Taps p and presses button in the dialog the tap opens; returns that dialog. */
	private Dialog tapThenPress(PointF p, int button) {
		return EditorTestSupport.tapThenPress(editor.collageView, p.x, p.y, button);
	}

	private IntentForResult fill(int i, int... colors) throws Exception {
		PointF p = slot(i);
		// Photo named "p" plus the slot index, 200 by 200, filled with the given colours.
		return fillSlot(editor, editor.collageView, p.x, p.y, photo("p" + i, 200, 200, colors));
	}

	private void click(int id) {
		EditorTestSupport.click(editor, id);
	}

	private static void assertNear(int expected, int actual) {
		// Checks blue, green and red bytes (shifts 0, 8, 16) each within 2 and skips alpha;
		// 0xFF102030 against 0xFF112131 passes.
		for (int shift = 0; shift < 24; shift += 8) {
			assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 2);
		}
	}

	/** The add icon's colour: the editor decodes it as RGB_565. */
	private static int icon() {
		// Decoded as RGB_565 so the expected colour has the same rounding as the editor's icon.
		return colourOf(R.drawable.ic_add_photo, Bitmap.Config.RGB_565);
	}

	@Test
	public void gridOpensTheEditorOnItsFrameWithAnAddIconPerSlot() {
		open(20);
		// Cell 20 is a three-slot frame: PHOTO_TYPE is 30 and the view holds three slots.
		assertEquals(FrameLayouts.ids[20], editor.getIntent().getIntExtra("COLLAGE", 0));
		assertEquals(30, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
		assertEquals(3, editor.collageView.getNumberOfRectInFrame());
		for (int i = 0; i < 3; i++) {
			assertNear(icon(), pixel(slot(i)));
		}
	}

	@Test
	public void pickedPhotosFillTheirSlotsClippedToThem() throws Exception {
		open(10);
		// Slot 1 is filled first, so filling does not depend on slot order.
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
	public void photoOptionsFlipReplaceFilterAndCancel() throws Exception {
		open(10);
		fill(0, Color.RED, Color.BLUE);
		// A point 20 px left of slot 0's centre shows the left half of the two-colour photo.
		PointF p = slot(0), left = new PointF(p.x - 20, p.y);
		assertEquals(Color.RED, pixel(left));
		tapThenPress(p, R.id.flipphoto_id);
		assertEquals(Color.BLUE, pixel(left));

		tapThenPress(p, R.id.replacephoto_id);
		// A 90 by 90 replacement still fills the slot at its centre.
		IntentForResult pick = answer(editor, "path", photo("g", 90, 90, Color.GREEN));
		assertEquals(105, pick.requestCode);
		assertEquals(Color.GREEN, pixel(p));

		tapThenPress(p, R.id.Filter_id);
		IntentForResult filter = answer(editor, "savepath", photo("f", 90, 90, Color.MAGENTA));
		assertEquals(FilterEditorActivity.class.getName(), filter.intent.getComponent().getClassName());
		// The filter input is the replaced photo's file, the one named g.
		assertTrue(filter.intent.getStringExtra("inputpath").endsWith("g.png"));
		assertEquals(101, filter.requestCode);
		assertEquals(Color.MAGENTA, pixel(p));

		Dialog options = tapThenPress(p, R.id.cancel_id);
		assertFalse(options.isShowing());
		// Cancel leaves the single photo in place.
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void framePanelChangesTheFrameAndTheRowsReskinIt() throws Exception {
		open(10);
		fill(0, Color.BLUE);
		fill(1, Color.GREEN);
		click(R.id.frame_view);
		LinearLayout frames = editor.findViewById(R.id.add_frame_ID);
		// The frame panel lists 100 frames.
		assertEquals(100, frames.getChildCount());
		// Frame 20 has three slots: both photos keep their slots and the third shows the add icon.
		frames.getChildAt(20).performClick();
		assertEquals(Color.BLUE, pixel(slot(FrameLayouts.ids[20], 0)));
		assertEquals(Color.GREEN, pixel(slot(FrameLayouts.ids[20], 1)));
		assertNear(icon(), pixel(slot(FrameLayouts.ids[20], 2)));

		click(R.id.texureview);
		LinearLayout rows = editor.findViewById(R.id.Texture_id);
		// A point 3 px inside the frame's left edge at slot 0's height lies on the border the
		// texture rows paint; only the height comes from slot(0).
		PointF border = new PointF(editor.collageView.frameRect.left + 3, slot(0).y);
		rows.getChildAt(7).performClick();
		// Row 7 paints the border with FrameLayouts.textureIds[7].
		assertEquals(colourOf(FrameLayouts.textureIds[7]), pixel(border));
		// Row 0 opens the colour picker instead, and the border turns red after pickColour.
		rows.getChildAt(0).performClick();
		pickColour();
		assertEquals(Color.RED, pixel(border));
	}

	@Test
	public void stickersOfEveryTabAndTextStickersAreAddedMovedTurnedAndDeleted() throws Exception {
		open(10);
		// The dialog is reopened each round because picking a cell closes it; cell 1 of each tab
		// must carry that tab's second sticker id.
		for (int t = 0; t < STICKER_TABS.length; t++) {
			Dialog dialog = openDialog(editor, R.id.stickerview);
			assertEquals(STICKER_SETS[t][1],
					clickTabCell(dialog, STICKER_TABS[t], (GridView) dialog.findViewById(R.id.grid_sticker_id), 1).getId());
			assertFalse(dialog.isShowing());
		}
		int text = pickSticker(editor, R.id.stickertextview, R.id.gridView_stickers, 0).getId();
		// No photo is filled, so twelve items are the one sticker per tab plus the text sticker.
		assertEquals(12, editor.collageView.getImages().size());

		// Index 11 is the last one added, the text sticker.
		MediaItem sticker = editor.collageView.getImages().get(11);
		ImageTransform t = sticker.getTransform();
		// The transform's x and y are used directly as view coordinates of the sticker's centre.
		float x = t.x, y = t.y;
		assertEquals(colourOf(text), pixel(new PointF(x, y)));
		// A stroke 60 px down moves the sticker, which then shows at the new point.
		stroke(editor.collageView, x, y, x, y + 60);
		assertEquals(colourOf(text), pixel(new PointF(x, y + 60)));
		// Two pointers start 10 px apart at the moved centre; the gesture should leave zoom 2 and
		// angle 30 on the same transform object.
		spreadAndTurn(editor.collageView, x - 10, y + 60, x, y + 60, 10, 20, 30);
		assertEquals(2, t.zoom, 0.01);
		assertEquals(30, t.angle, 0.01);

		// Pressing yes removes exactly that sticker and leaves eleven items.
		tapThenPress(new PointF(x, y + 60), R.id.dial_yes);
		assertEquals(11, editor.collageView.getImages().size());
		assertFalse(editor.collageView.getImages().contains(sticker));
	}

	@Test
	public void textDialogStylesTheTextAndDonePutsItOnTheCollage() {
		open(10);
		Dialog dialog = openDialog(editor, R.id.textview);
		editor.textEditView.setText("Hello");
		// The default typeface is kept so a font pick can be detected by identity.
		Typeface plain = editor.textEditView.getTypeface();
		clickTabCell(dialog, R.id.fontss_id, editor.fontGrid, 3);
		assertNotSame(plain, editor.textEditView.getTypeface());
		clickTabCell(dialog, R.id.colors_id, editor.colorGrid, 4);
		assertEquals(StickerCategory.colors[4], editor.textEditView.getCurrentTextColor());
		clickTabCell(dialog, R.id.bg_color_id, editor.bgColorGrid, 5);
		((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
		clickTabCell(dialog, R.id.shadow_color_id, editor.shadowColorGrid, 6);
		((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
		// Shadow progress 100 gives alpha 100 on colour 6's RGB.
		assertEquals(Color.argb(100, 0, 0, 0) | (StickerCategory.colors[6] & 0xFFFFFF), editor.textEditView.getShadowColor());
		clickIn(dialog, R.id.align_id);
		assertEquals(Gravity.LEFT, editor.textEditView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// A second press of align moves the text from left to right.
		clickIn(dialog, R.id.align_id);
		assertEquals(Gravity.RIGHT, editor.textEditView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		clickIn(dialog, R.id.done_id);

		assertFalse(dialog.isShowing());
		assertEquals(1, editor.collageView.getImages().size());
		MediaItem text = editor.collageView.getImages().get(0);
		// Pixel (0, 0) of the text item's bitmap is background only: alpha 128 comes from the
		// opacity bar, and green matches colour 5 within 2.
		int back = text.bitmap.getPixel(0, 0);
		assertEquals(128, Color.alpha(back));
		assertEquals(Color.green(StickerCategory.colors[5]), Color.green(back), 2);

		click(R.id.textview);
		// The text is cleared so done meets an empty field.
		editor.textEditView.setText("");
		clickIn(ShadowDialog.getLatestDialog(), R.id.done_id);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void brushDrawsInThePickedColourAndSizeWithUndoAndRedo() {
		open(10);
		click(R.id.drawview);
		// The picker opens on the colour saved earlier.
		PreferenceManager.getDefaultSharedPreferences(editor).edit().putInt("color_1", SAVED_COLOUR).commit();
		// The picker starts on SAVED_COLOUR, so accepting it keeps that value under color_1.
		click(R.id.imageViewColorbtn);
		pickColour();
		assertEquals(SAVED_COLOUR, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(30);
		float y = slot(0).y;
		// Stroke from x 60 to 300 at slot 0's height; at size progress 30, a point 12 px off the
		// line is painted and one 18 px off is not.
		stroke(editor.collageView, 60, y, 300, y);
		assertEquals(SAVED_COLOUR, pixel(new PointF(150, y + 12)));
		assertNotEquals(SAVED_COLOUR, pixel(new PointF(150, y + 18)));
		// Undo clears the stroke's centre line and redo paints it again.
		click(R.id.imageViewUndoClick);
		assertNotEquals(SAVED_COLOUR, pixel(new PointF(150, y)));
		click(R.id.imageViewRedoClick);
		assertEquals(SAVED_COLOUR, pixel(new PointF(150, y)));
	}

	@Test
	public void saveNeedsEverySlotThenWritesTheCollageAndOpensShare() throws Exception {
		open(10);
		fill(0, Color.BLUE);
		// Reset so a still-null name after the first save shows that nothing was written.
		FileNames.fileName = null;
		click(R.id.svaeview);
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(FileNames.fileName);

		// Once every slot is filled, save opens the share screen and writes the file.
		fill(1, Color.GREEN);
		click(R.id.svaeview);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals(2, FilterConfig.startIndex);
		// The default name is set to the app name.
		assertEquals(editor.getString(R.string.app_name), FilterConfig.defaultName);
		Bitmap saved = saved();
		int[] colours = { Color.BLUE, Color.GREEN };
		for (int i = 0; i < 2; i++) {
			PointF p = slot(i);
			// The saved image starts at the frame's top-left, so view points shift by frameRect's
			// left and top.
			assertEquals(colours[i], saved.getPixel((int) (p.x - editor.collageView.frameRect.left),
					(int) (p.y - editor.collageView.frameRect.top)));
		}
	}

	@Test
	public void backClosesOnePanelAtATimeThenLeaves() {
		open(10);
		click(R.id.frame_view);
		// The frame panel is shown, and one back press hides it without leaving the editor.
		assertTrue(editor.findViewById(R.id.insert_frame_id).isShown());
		editor.onBackPressed();
		assertFalse(editor.findViewById(R.id.insert_frame_id).isShown());
		click(R.id.drawview);
		editor.onBackPressed();
		assertFalse(editor.findViewById(R.id.insert_drawview_id).isShown());
		assertFalse(editor.isFinishing());
		// With no panel open, back finishes the editor.
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void frameSwitchKeepsPhotosUpToTheSlotCountAndDropsStickers() throws Exception {
		open(20);
		fill(0, Color.BLUE);
		fill(2, Color.GREEN);
		pickSticker(editor, R.id.stickerview, R.id.grid_sticker_id, 0);
		MediaItem first = editor.collageView.getImages().get(0);
		// Frame 0 has one slot here: only the first photo is kept, as the same object, and the
		// slot 2 photo and the sticker are dropped.
		editor.onFrameSelected(FrameLayouts.ids[0]);
		assertEquals(1, editor.collageView.getImages().size());
		assertSame(first, editor.collageView.getImages().get(0));
		assertEquals(Color.BLUE, pixel(slot(FrameLayouts.ids[0], 0)));
	}

	@Test
	public void textColourMarkersOpenThePickerOrClearAndAlignCyclesBackToCentre() {
		open(10);
		Dialog dialog = openDialog(editor, R.id.textview);
		clickTabCell(dialog, R.id.colors_id, editor.colorGrid, 0);
		pickColour();
		assertEquals(Color.RED, editor.textEditView.getCurrentTextColor());
		clickTabCell(dialog, R.id.bg_color_id, editor.bgColorGrid, 1);
		pickColour();
		assertEquals(Color.RED, editor.bgColor);
		clickCell(editor.bgColorGrid, 0);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textEditView.getBackground()).getColor());
		clickTabCell(dialog, R.id.shadow_color_id, editor.shadowColorGrid, 1);
		pickColour();
		assertEquals(Color.RED, editor.textEditView.getShadowColor());
		clickCell(editor.shadowColorGrid, 0);
		assertEquals(Color.TRANSPARENT, editor.textEditView.getShadowColor());
		// Align cycles centre, left, right, so three presses return it to centre.
		for (int i = 0; i < 3; i++) {
			clickIn(dialog, R.id.align_id);
		}
		assertEquals(Gravity.CENTER, editor.textEditView.getGravity());
	}

	@Test
	public void cancelledPickAddsNothingAndTheBrushStaysAtLeastTen() {
		open(10);
		tap(slot(0));
		// Tapping an empty slot starts a pick under code 100; a cancelled result adds no image.
		IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(100, pick.requestCode);
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals(0, editor.collageView.getImages().size());
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(3);
		// Progress 3 is raised to the minimum of 10.
		assertEquals(10, editor.brushSize);
	}
}
