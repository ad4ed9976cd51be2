/*
 * Exercises the couple collage end to end through EditorTestSupport helpers. The main menu opens
 * the template grid, a cell opens CollageEditorActivity4, and each test works the editor as a user
 * would. Results are read back as pixels of the drawn collage view. Frame points become screen
 * points through the editor's own mapRectToCanvas, so expected positions follow the same mapping
 * the editor draws with. The tasksInline rule and idle() calls let taps and their results settle
 * before assertions run.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.collage.photoeditor.free.EditorTestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The couple collage: SingleGridFrameActivity -> CollageEditorActivity4, each feature as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class CoupleCollageTest {
	/**
	 * Pure primaries let exact pixel equality tell one photo from another.
	 */
	private static final int RED = Color.RED, BLUE = Color.BLUE, GREEN = Color.GREEN, YELLOW = Color.YELLOW;
	private CollageEditorActivity4 editor;
	/**
	 * Drawable id of the open frame, taken from the COLLAGE extra. slot() looks up template
	 * coordinates with it, so a test that switches frames has to reassign it.
	 */
	private int frame;

	@Rule
	public final TestRule tasksInline = tasksInline();

	/** Main menu's CoupleCollage button, then cell position of the template screen. */
	private CollageEditorActivity4 open(int position) {
		editor = openFromMenu(R.id.imgcouplecollage, SingleGridFrameActivity.class, R.id.CreategridView3, position,
				CollageEditorActivity4.class);
		frame = editor.getIntent().getIntExtra("COLLAGE", 0);
		return editor;
	}

	/** Screen point of frame point (x, y) of the open frame. */
	private float[] at(float x, float y) {
		// A zero-size rectangle maps a single point, and its left and top are that point's screen
		// x and y.
		RectF r = editor.mapRectToCanvas(editor.getScreenPixels(), new RectF(x, y, x, y));
		return new float[] { r.left, r.top };
	}

	private float[] slot(int i) {
		// Gives the i-th slot's reference point in frame pixels for the frame held in the frame
		// field.
		float[] p = FrameTemplates.getCoordinates(frame)[i];
		return at(p[0], p[1]);
	}

	private int shown(float[] p) {
		// Draws the whole view on each call, so the pixel reflects the editor's current state.
		return draw(editor.collageView).getPixel((int) p[0], (int) p[1]);
	}

	private void tapAt(float[] p) {
		tap(editor.collageView, p[0], p[1]);
		// Draining after the tap lets posted work finish before the caller asserts.
		idle();
	}

	private IntentForResult fill(int i, String photo) {
		float[] p = slot(i);
		return fillSlot(editor, editor.collageView, p[0], p[1], photo);
	}

	private void click(int id) {
		EditorTestSupport.click(editor, id);
	}

	private Dialog photoOption(int option) {
		return tapThenPress(editor.collageView, slot(0)[0], slot(0)[1], option);
	}

	/** Same colour up to RGB_565 rounding (the editor decodes the add icon as RGB_565). */
	private static boolean near(int a, int b) {
		// Compares the blue, green and red bytes (shifts 0, 8 and 16) and ignores alpha. RGB_565
		// keeps only 5 or 6 bits per channel, so a channel can drift by a few units; a limit of 8
		// covers that drift.
		for (int shift = 0; shift < 24; shift += 8)
			if (Math.abs((a >> shift & 255) - (b >> shift & 255)) > 8)
				return false;
		return true;
	}

	@Test
	public void templateCellOpensItsFrameWithAnAddIconOnEachSlot() {
		open(3);
		// Twenty is the photo type the template grid sends for every cell, as the grid test
		// further down checks.
		assertEquals(20, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
		assertEquals(FrameData.ids[3], frame);
		assertEquals(2, editor.collageView.getNumberOfRectInFrame());
		assertTrue(near(colourOf(R.drawable.ic_add_photo), shown(slot(0))));
		assertTrue(near(colourOf(R.drawable.ic_add_photo), shown(slot(1))));
	}

	@Test
	public void pickedPhotosFillTheirSlotsClippedToThem() throws Exception {
		open(0);
		IntentForResult request = fill(0, photo("red", 200, 200, RED));
		// A first pick uses request code 100; replace uses 105 and filter uses 101.
		assertEquals(100, request.requestCode);
		assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(RED, shown(slot(0)));
		assertTrue(near(colourOf(R.drawable.ic_add_photo), shown(slot(1))));
		fill(1, photo("blue", 200, 200, BLUE));
		assertEquals(RED, shown(slot(0)));
		assertEquals(BLUE, shown(slot(1)));
	}

	@Test
	public void photoOptionsFlipReplaceFilterAndCancel() throws Exception {
		open(0);
		fill(0, photo("halves", 200, 200, RED, BLUE));
		// This point reads RED at first and BLUE after the flip, so it has to lie on the photo's
		// red half, clear of the dividing line.
		float[] left = at(100, 300);
		assertEquals(RED, shown(left));

		photoOption(R.id.flipphoto_id);
		assertEquals(BLUE, shown(left));

		photoOption(R.id.replacephoto_id);
		String green = photo("green", 200, 200, GREEN);
		// Replace is answered through a path extra and filter through savepath, the keys the
		// editor reads for each request.
		IntentForResult replace = answer(editor, "path", green);
		assertEquals(105, replace.requestCode);
		assertEquals(ImagePickerActivity.class.getName(), replace.intent.getComponent().getClassName());
		assertEquals(GREEN, shown(left));

		photoOption(R.id.Filter_id);
		IntentForResult filter = answer(editor, "savepath", photo("yellow", 200, 200, YELLOW));
		assertEquals(101, filter.requestCode);
		assertEquals(FilterEditorActivity.class.getName(), filter.intent.getComponent().getClassName());
		// The filter editor receives the slot's current photo, which is the replacement and not
		// the first pick.
		assertEquals(green, filter.intent.getStringExtra("inputpath"));
		assertEquals(YELLOW, shown(left));

		Dialog options = photoOption(R.id.cancel_id);
		// Cancel only closes the options dialog; the photo stays as it was.
		assertFalse(options.isShowing());
		assertEquals(YELLOW, shown(left));
	}

	@Test
	public void framePanelChangesTheFrameAndTextureRowsReskinIt() throws Exception {
		open(0);
		fill(0, photo("red", 200, 200, RED));
		fill(1, photo("blue", 200, 200, BLUE));
		click(R.id.frame_view);
		ViewGroup frames = editor.findViewById(R.id.add_frame_ID);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_frame_id).getVisibility());
		// The panel holds one child per FrameData id.
		assertEquals(FrameData.ids.length, frames.getChildCount());
		frames.getChildAt(3).performClick();
		// sameAs compares pixels, so the view must hold exactly the decoded frame resource.
		assertTrue(editor.collageView.getBitmap().sameAs(BitmapFactory.decodeResource(editor.getResources(), FrameData.ids[3])));
		assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
		// Photos keep their slots across a frame change; the field is reassigned so that slot()
		// reads the new frame's coordinates.
		frame = FrameData.ids[3];
		assertEquals(RED, shown(slot(0)));
		assertEquals(BLUE, shown(slot(1)));

		// A frame point near the left edge, outside both slots, where the border texture shows.
		float[] ring = at(12, 300);
		click(R.id.texureview);
		ViewGroup textures = editor.findViewById(R.id.Texture_id);
		textures.getChildAt(2).performClick();
		// Texture row child 2 paints the border in the colour of FrameData.frameIds[2].
		assertEquals(colourOf(FrameData.frameIds[2]), shown(ring));
		textures.getChildAt(0).performClick();
		// Row child 0 opens the colour picker instead of applying a texture, and pickColour
		// chooses red.
		pickColour();
		assertEquals(Color.RED, shown(ring));
	}

	@Test
	public void stickerTabsAddTheTappedStickerWhichMovesAndDeletes() {
		open(0);
		Dialog dialog = openDialog(editor, R.id.stickerview);
		GridView grid = dialog.findViewById(R.id.grid_sticker_id);
		for (int t = 0; t < STICKER_TABS.length; t++) {
			clickIn(dialog, STICKER_TABS[t]);
			// Each tab fills the shared grid, and the first cell of each tab holds that tab's
			// first sticker id.
			assertEquals(STICKER_SETS[t][0], ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0).getId());
		}
		// Cell 1 belongs to the last tab selected, whose sticker at index 1 is extraStickers[1].
		// It is added at the frame centre and the dialog closes.
		clickCell(grid, 1);
		assertFalse(dialog.isShowing());
		float[] centre = at(300, 300);
		int sticker = colourOf(StickerCategory.extraStickers[1]);
		assertEquals(sticker, shown(centre));

		// Dragging 60 px down moves the sticker off the centre point and onto the point 60 px
		// below it.
		drag(editor.collageView, centre, 0, 60);
		assertNotEquals(sticker, shown(centre));
		float[] moved = { centre[0], centre[1] + 60 };
		assertEquals(sticker, shown(moved));
		// After the gesture the transform reads zoom 2 and an angle of 30 degrees. The enlarged
		// sticker reaches back over the centre, which the next assertion relies on.
		spreadAndTurn(editor.collageView, moved[0], moved[1], moved[0], moved[1], 10, 20, 30);
		ImageTransform t = editor.collageView.getImages().get(0).getTransform();
		assertEquals(2, t.zoom, 0.01);
		assertEquals(30, t.angle, 0.01);
		assertEquals(sticker, shown(centre));

		// The text sticker lands at the centre and is drawn on top of the enlarged one.
		pickSticker(editor, R.id.stickertextview, R.id.gridView_stickers, 0);
		assertEquals(colourOf(StickerCategory.textStickers[0]), shown(centre));

		// Confirming the delete dialog removes the tapped sticker, so only the text sticker is
		// left.
		tapThenPress(editor.collageView, moved[0], moved[1], R.id.dial_yes);
		assertNotEquals(sticker, shown(moved));
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void textDialogStylesTheTextAndDonePutsItOnTheCollage() {
		open(0);
		Dialog dialog = openDialog(editor, R.id.textview);
		// The text is set directly so that each style can be checked on a non-empty view.
		editor.textEditView.setText("Hello");
		clickTabCell(dialog, R.id.fontss_id, editor.fontGrid, 2);
		assertNotEquals(null, editor.textEditView.getTypeface());
		clickTabCell(dialog, R.id.colors_id, editor.colorGrid, 4);
		assertEquals(StickerCategory.colors[4], editor.textEditView.getCurrentTextColor());
		clickTabCell(dialog, R.id.bg_color_id, editor.backColorGrid, 5);
		((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
		// The opacity bar supplies alpha 128, and colors[5] supplies only the RGB bits. 0x80000000
		// OR the colour's low 24 bits gives the expected background.
		assertEquals(Color.argb(128, 0, 0, 0) | (StickerCategory.colors[5] & 0xFFFFFF),
				((ColorDrawable) editor.textEditView.getBackground()).getColor());
		clickTabCell(dialog, R.id.shadow_color_id, editor.shadowColorGrid, 6);
		assertEquals(StickerCategory.colors[6], editor.textEditView.getShadowColor());
		((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
		// The shadow bar sets the shadow colour's alpha to its progress value.
		assertEquals(100, Color.alpha(editor.textEditView.getShadowColor()));
		clickIn(dialog, R.id.align_id);
		// The first align click gives LEFT; the cycle is checked in full in the last test.
		assertEquals(Gravity.LEFT, editor.textEditView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(255);
		// With opacity raised back to full just before, Done places the text, and its background
		// draws as exactly colors[5] at the frame centre.
		clickIn(dialog, R.id.done_id);
		assertFalse(dialog.isShowing());
		assertEquals(StickerCategory.colors[5], shown(at(300, 300)));

		click(R.id.textview);
		// Done with empty text shows a toast and adds nothing, so the image count stays at one.
		clickIn(ShadowDialog.getLatestDialog(), R.id.done_id);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void brushDrawsInThePickedColourAndSizeWithUndoRedo() {
		open(0);
		click(R.id.drawview);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
		click(R.id.imageViewColorbtn);
		pickColour();
		// The picked brush colour is stored in default preferences under color_1.
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(30);
		// The bar was set to 30. The checked point sits halfway along the 120-px stroke and 12 px
		// off its line, so it is red only if the stroke is wider than 24 px.
		float[] a = at(150, 300);
		drag(editor.collageView, a, 120, 0);
		float[] edge = { a[0] + 60, a[1] + 12 };
		assertEquals(Color.RED, shown(edge));
		click(R.id.imageViewUndoClick);
		assertNotEquals(Color.RED, shown(edge));
		click(R.id.imageViewRedoClick);
		assertEquals(Color.RED, shown(edge));
	}

	@Test
	public void saveWritesTheCollageWithStickerAndTextAndOpensShare() throws Exception {
		open(0);
		fill(0, photo("green", 200, 200, GREEN));
		fill(1, photo("yellow", 200, 200, YELLOW));
		pickSticker(editor, R.id.stickerview, R.id.grid_sticker_id, 0);
		drag(editor.collageView, at(300, 300), 0, 70);
		addText(editor, "Hi", 5);
		// Clearing earlier starts, such as picker launches, makes the next started activity the
		// one that save opens.
		shadowOf(editor).clearNextStartedActivities();

		click(R.id.svaeview);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		// Save sets startIndex to 2, the value the share screen pairs with FileNames.fileName, as
		// CreationsShareTest sets up.
		assertEquals(2, FilterConfig.startIndex);
		// The collage is written under DCIM/<app name>/ in external storage, named by
		// FileNames.fileName.
		Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/"
				+ editor.getString(R.string.app_name) + "/" + FileNames.fileName + ".png");
		assertTrue(has(saved, GREEN));
		assertTrue(has(saved, YELLOW));
		assertTrue(has(saved, colourOf(StickerCategory.emojiStickers[0])));
		assertTrue(has(saved, StickerCategory.colors[5]));
		// The saved width is the view width less the frame's left margin on both sides.
		assertEquals(editor.collageView.getWidth() - 2 * editor.collageView.frameRect.left, saved.getWidth(), 0);
	}

	@Test
	public void saveWithAnEmptySlotWritesNothing() throws Exception {
		open(0);
		fill(0, photo("red", 200, 200, RED));
		click(R.id.svaeview);
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		// With a slot still empty, no PNG is written and the share screen does not open.
		assertEquals(0, savedPngCount());
		assertEquals(null, shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void backClosesOnePanelAtATimeThenLeaves() {
		open(0);
		click(R.id.frame_view);
		// Each back press closes the open panel. Only when no panel is open does back finish the
		// activity.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
		click(R.id.drawview);
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	// Rules the tests above rest on

	@Test
	public void everyGridCellOpensTheEditorOnItsTwoPhotoFrame() {
		SingleGridFrameActivity screen = Robolectric.buildActivity(SingleGridFrameActivity.class).setup().get();
		GridView grid = screen.findViewById(R.id.CreategridView3);
		// The grid has one cell per FrameIds.frameIds entry, and cell i opens FrameData.ids[i], so
		// both arrays must be at least as long as the grid.
		assertEquals(FrameIds.frameIds.length, grid.getAdapter().getCount());
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			grid.performItemClick(null, i, 0);
			Intent intent = shadowOf(screen).getNextStartedActivity();
			assertEquals(CollageEditorActivity4.class.getName(), intent.getComponent().getClassName());
			assertEquals(20, intent.getIntExtra("PHOTO_TYPE", 0));
			assertEquals(FrameData.ids[i], intent.getIntExtra("COLLAGE", 0));
			// Every frame reachable from this grid has exactly two slots, which the other tests'
			// slot(0) and slot(1) rely on.
			assertEquals(2, FrameTemplates.slotCount(FrameData.ids[i]));
		}
	}

	@Test
	public void cancelledPickLeavesTheSlotEmpty() {
		open(0);
		tapAt(slot(0));
		IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		// A cancelled pick returns no data, so the slot keeps its add icon and no image is added.
		shadowOf(editor).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		idle();
		assertTrue(near(colourOf(R.drawable.ic_add_photo), shown(slot(0))));
		assertEquals(0, editor.collageView.getImages().size());
		// The editor's own result code stays cancelled.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
	}

	@Test
	public void textColourGridsOpenThePickerOrClearFromTheirFirstCells() {
		open(0);
		Dialog dialog = openDialog(editor, R.id.textview);
		// In the text colour grid cell 0 opens the picker. In the background and shadow grids cell
		// 1 opens it and cell 0 clears to transparent.
		clickTabCell(dialog, R.id.colors_id, editor.colorGrid, 0);
		pickColour();
		assertEquals(Color.RED, editor.textEditView.getCurrentTextColor());
		clickTabCell(dialog, R.id.bg_color_id, editor.backColorGrid, 1);
		pickColour();
		assertEquals(Color.RED, ((ColorDrawable) editor.textEditView.getBackground()).getColor());
		clickCell(editor.backColorGrid, 0);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textEditView.getBackground()).getColor());
		clickTabCell(dialog, R.id.shadow_color_id, editor.shadowColorGrid, 1);
		pickColour();
		assertEquals(Color.RED, editor.textEditView.getShadowColor());
		clickCell(editor.shadowColorGrid, 0);
		assertEquals(Color.TRANSPARENT, editor.textEditView.getShadowColor());
	}

	@Test
	public void alignCyclesLeftRightCentreAndBrushSizeNeverGoesBelowTen() {
		open(0);
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(4);
		// Progress 4 is raised to the minimum brush size of 10.
		assertEquals(10, editor.brushSize);
		click(R.id.textview);
		// Four clicks show the cycle wrapping back to LEFT after centre.
		for (int gravity : new int[] { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT }) {
			clickIn(ShadowDialog.getLatestDialog(), R.id.align_id);
			assertEquals(gravity, editor.textEditView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}
}
