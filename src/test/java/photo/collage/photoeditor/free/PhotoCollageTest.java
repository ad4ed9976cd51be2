/*
 * Drives the collage editor reached from the template screen through its user features under
 * Robolectric: opening a template cell, filling slots with picked photos, the per-photo options
 * dialog, the frame and texture panels, stickers, text styling, the brush, saving and going back.
 * Each test calls open first. It stores the editor and its frame id in fields that at, slot, shown
 * and fill read, so none of those helpers works before open. Results are checked by rendering the
 * collage view and reading pixels at screen points mapped from frame coordinates, so a wrong
 * mapping or a wrong clip shows up as a wrong colour.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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

import java.io.File;

/** The photo collage: template screen -> CollageEditorActivity5, each feature driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCollageTest {
	/**
	 * Used both to build solid test photos and to compare against rendered pixels, so a match
	 * means the photo itself is what shows.
	 */
	private static final int RED = Color.RED, BLUE = Color.BLUE, GREEN = Color.GREEN, YELLOW = Color.YELLOW;
	/**
	 * Editor from the latest open call; null until then and replaced on each call.
	 */
	private CollageEditorActivity5 editor;
	/**
	 * Frame resource id read from the editor's COLLAGE extra, 0 if the extra is missing; slot
	 * looks up slot centres by it.
	 */
	private int frame;

	@Rule
	public final TestRule tasksInline = tasksInline();

	/** Opens cell position of template grid n (n photo slots) from the template screen. */
	private CollageEditorActivity5 open(int n, int position) {
		// A fresh template screen is built on every open, so editors left over from earlier calls
		// in the same test play no part.
		Activity screen = Robolectric.buildActivity(TemplateGridActivity.class).setup().get();
		// Ordered by slot count: index n - 1 holds the grid whose templates have n photo slots, so
		// n must be 1 to 8 or the lookup throws.
		int[] grids = { R.id.CreategridView1, R.id.CreategridView2, R.id.CreategridView3, R.id.CreategridView4,
				R.id.CreategridView5, R.id.CreategridView6, R.id.CreategridView7, R.id.CreategridView8 };
		editor = openFromGrid(screen, grids[n - 1], position, CollageEditorActivity5.class);
		frame = editor.getIntent().getIntExtra("COLLAGE", 0);
		return editor;
	}

	/** Screen point of frame point (x, y) of the open frame. */
	private float[] at(float x, float y) {
		// A zero-size rect at the point goes through the editor's own frame-to-screen mapping, so
		// its left and top are the mapped point and checks hold at any screen size.
		RectF r = editor.mapFrameRect(editor.getScreenSize(), new RectF(x, y, x, y));
		return new float[] { r.left, r.top };
	}

	private float[] slot(int i) {
		// Slot i's centre comes from the frame's coordinate table; an i past the frame's slot
		// count throws.
		float[] p = FrameTemplates.getCoordinates(frame)[i];
		return at(p[0], p[1]);
	}

	private int shown(float[] p) {
		// Renders the whole view on every call, so each check sees the collage as it is after the
		// last action.
		return draw(editor.collageView).getPixel((int) p[0], (int) p[1]);
	}

	private IntentForResult fill(int i, String photo) {
		float[] p = slot(i);
		// Taps the slot centre and answers the picker with the photo, returning the request the
		// tap started.
		return fillSlot(editor, editor.collageView, p[0], p[1], photo);
	}

	private void click(int id) {
		EditorTestSupport.click(editor, id);
	}

	private Dialog photoOption(int option) {
		// Both coordinates come from slot 0, so options always act on the first photo.
		return tapThenPress(editor.collageView, slot(0)[0], slot(0)[1], option);
	}

	/** The add-photo icon, decoded by the editor as RGB_565. */
	private static boolean isIcon(int colour) {
		// Each of the red, green and blue channels must lie within 7 of the icon, because RGB_565
		// keeps only 5 or 6 bits per channel and the decoded colour drifts slightly; alpha is not
		// compared.
		int icon = colourOf(R.drawable.ic_add_photo);
		return Math.abs(Color.red(icon) - Color.red(colour)) < 8 && Math.abs(Color.green(icon) - Color.green(colour)) < 8
				&& Math.abs(Color.blue(icon) - Color.blue(colour)) < 8;
	}

	@Test
	public void templateCellOpensItsFrameWithAnAddIconOnEachSlot() {
		// Grid 2, cell 1: PHOTO_TYPE is ten times the slot count, so 20, and the frame is entry 1
		// of the type-20 id list.
		open(2, 1);
		assertEquals(20, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
		assertEquals(TextureIdMap.type20CollageIds[1], frame);
		assertTrue(isIcon(shown(slot(0))));
		assertTrue(isIcon(shown(slot(1))));
	}

	@Test
	public void pickedPhotosFillTheirSlotsClippedToThem() throws Exception {
		open(2, 0);
		IntentForResult request = fill(0, photo("red", 200, 200, RED));
		// Request code 100 is the pick started by tapping an empty slot.
		assertEquals(100, request.requestCode);
		assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(RED, shown(slot(0)));
		// Frame point (400, 100) lies away from slot 0's centre; red there would mean the photo
		// spilled past its slot.
		assertNotEquals(RED, shown(at(400, 100)));
		assertTrue(isIcon(shown(slot(1))));
		fill(1, photo("blue", 200, 200, BLUE));
		assertEquals(RED, shown(slot(0)));
		assertEquals(BLUE, shown(slot(1)));
	}

	@Test
	public void photoOptionsFlipReplaceFilterAndCancel() throws Exception {
		open(1, 0);
		// A two-colour photo makes a flip visible: the point on the left turns from red to blue.
		fill(0, photo("halves", 200, 200, RED, BLUE));
		float[] left = at(150, 300);
		assertEquals(RED, shown(left));

		// A file where the temp folder goes: the flipped photo can't be written.
		FileUtils.deleteFolder(AppSettings.tempFolderPath());
		File temp = new File(AppSettings.tempFolderPath());
		assertTrue(temp.createNewFile());
		photoOption(R.id.flipphoto_id);
		// Failure must give the toast, close the progress dialog and leave the red half in place.
		assertEquals("Flip Photo Failed", ShadowToast.getTextOfLatestToast());
		assertFalse(editor.flipProgress.isShowing());
		assertEquals(RED, shown(left));

		// With the file gone, the next flip can write its output, so blue shows on the left.
		assertTrue(temp.delete());
		photoOption(R.id.flipphoto_id);
		assertEquals(BLUE, shown(left));

		photoOption(R.id.replacephoto_id);
		String green = photo("green", 200, 200, GREEN);
		// Replace starts a pick under request 105; the answer is sent in the "path" extra and puts
		// green in the slot.
		assertEquals(105, answer(editor, "path", green).requestCode);
		assertEquals(GREEN, shown(left));

		photoOption(R.id.Filter_id);
		// The filter request carries the current photo, which is the green file from the replace,
		// as inputpath under code 101, and its result comes back under "savepath".
		IntentForResult filter = answer(editor, "savepath", photo("yellow", 200, 200, YELLOW));
		assertEquals(101, filter.requestCode);
		assertEquals(FilterEditorActivity.class.getName(), filter.intent.getComponent().getClassName());
		assertEquals(green, filter.intent.getStringExtra("inputpath"));
		assertEquals(YELLOW, shown(left));

		// Cancel only closes the dialog; the yellow photo stays.
		Dialog options = photoOption(R.id.cancel_id);
		assertFalse(options.isShowing());
		assertEquals(YELLOW, shown(left));
	}

	@Test
	public void framePanelChangesTheFrameAndTextureRowsReskinIt() throws Exception {
		open(2, 0);
		fill(0, photo("red", 200, 200, RED));
		fill(1, photo("blue", 200, 200, BLUE));
		click(R.id.frame_view);
		ViewGroup frames = editor.findViewById(R.id.add_frame_ID);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_frame_id).getVisibility());
		// One child per type-20 frame, so the panel lists every frame with the same slot count.
		assertEquals(TextureIdMap.type20CollageIds.length, frames.getChildCount());
		// Picking the fourth frame swaps the collage bitmap to that frame's drawable, closes the
		// panel and keeps both photos in their slots.
		frames.getChildAt(3).performClick();
		assertTrue(editor.collageView.getBitmap().sameAs(BitmapFactory.decodeResource(editor.getResources(), TextureIdMap.type20CollageIds[3])));
		assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
		assertEquals(RED, shown(slot(0)));
		assertEquals(BLUE, shown(slot(1)));

		// Frame point (12, 300) lies near the frame's left edge, where the border takes the
		// texture colour rather than a photo.
		float[] ring = at(12, 300);
		click(R.id.texureview);
		ViewGroup textures = editor.findViewById(R.id.Texture_id);
		// Texture row 2 paints the border with CollageIds.drawableIds[2].
		textures.getChildAt(2).performClick();
		assertEquals(colourOf(CollageIds.drawableIds[2]), shown(ring));
		// Row 0 opens a colour picker instead of a texture; after pickColour the border shows red.
		textures.getChildAt(0).performClick();
		pickColour();
		assertEquals(Color.RED, shown(ring));
	}

	@Test
	public void stickerTabsAddTheTappedStickerWhichMovesAndDeletes() throws Exception {
		open(1, 0);
		fill(0, photo("green", 200, 200, GREEN));
		Dialog dialog = openDialog(editor, R.id.stickerview);
		GridView grid = dialog.findViewById(R.id.grid_sticker_id);
		// Each tab swaps the grid's adapter, so cell 0 must hold the first sticker of that tab's
		// set.
		for (int t = 0; t < STICKER_TABS.length; t++) {
			clickIn(dialog, STICKER_TABS[t]);
			assertNotNull(grid.getAdapter().getView(0, null, grid).findViewById(STICKER_SETS[t][0]));
		}
		// Cell 1 of the last tab closes the dialog and puts the second extra sticker at frame
		// centre (300, 300), drawn over the photo.
		clickCell(grid, 1);
		assertFalse(dialog.isShowing());
		float[] centre = at(300, 300);
		int sticker = colourOf(StickerCategory.extraStickers[1]);
		assertEquals(sticker, shown(centre));

		// A 60 px drag down moves the sticker off the centre point.
		drag(editor.collageView, centre, 0, 60);
		assertNotEquals(sticker, shown(centre));
		float[] moved = { centre[0], centre[1] + 60 };
		assertEquals(sticker, shown(moved));
		spreadAndTurn(editor.collageView, moved[0], moved[1], moved[0], moved[1], 10, 20, 30);
		// Index 1 is the sticker because the photo was added first.
		ImageTransform t = editor.collageView.getImages().get(1).getTransform();
		assertEquals(2, t.zoom, 0.01);
		assertEquals(30, t.angle, 0.01);
		// Doubled in size, the sticker reaches back over the old centre, 60 px from its own.
		assertEquals(sticker, shown(centre));

		// The text sticker lands at frame centre too, covering what was there.
		pickSticker(editor, R.id.stickertextview, R.id.gridView_stickers, 0);
		assertEquals(colourOf(StickerCategory.textStickers[0]), shown(centre));

		// Tapping the sticker asks to delete it; yes removes it and leaves the photo and the text
		// sticker, two items.
		tapThenPress(editor.collageView, moved[0], moved[1], R.id.dial_yes);
		assertNotEquals(sticker, shown(moved));
		assertEquals(2, editor.collageView.getImages().size());
	}

	@Test
	public void textDialogStylesTheTextAndDonePutsItOnTheCollage() {
		open(1, 0);
		Dialog dialog = openDialog(editor, R.id.textview);
		editor.textEditor.setText("Hello");
		clickTabCell(dialog, R.id.fontss_id, editor.fontGrid, 2);
		assertNotEquals(null, editor.textEditor.getTypeface());
		clickTabCell(dialog, R.id.colors_id, editor.colorGrid, 4);
		assertEquals(StickerCategory.colors[4], editor.textEditor.getCurrentTextColor());
		// With background colour 5 and opacity progress 128, the background takes alpha 128 on
		// colour 5's RGB; for example 0x00FF00 becomes 0x8000FF00.
		clickTabCell(dialog, R.id.bg_color_id, editor.backColorGrid, 5);
		((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
		assertEquals(Color.argb(128, 0, 0, 0) | (StickerCategory.colors[5] & 0xFFFFFF),
				((ColorDrawable) editor.textEditor.getBackground()).getColor());
		clickTabCell(dialog, R.id.shadow_color_id, editor.shadowColorGrid, 6);
		assertEquals(StickerCategory.colors[6], editor.textEditor.getShadowColor());
		((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
		// Shadow progress 100 becomes the shadow colour's alpha directly.
		assertEquals(100, Color.alpha(editor.textEditor.getShadowColor()));
		// One press of align moves the text from centre to left.
		clickIn(dialog, R.id.align_id);
		assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(255);
		// Opacity goes back to 255 before done, so the background at frame centre then matches
		// colour 5 exactly.
		clickIn(dialog, R.id.done_id);
		assertFalse(dialog.isShowing());
		assertEquals(StickerCategory.colors[5], shown(at(300, 300)));

		// Done with no text only gives a toast; the list keeps its single text item, as no photo
		// was filled.
		click(R.id.textview);
		clickIn(ShadowDialog.getLatestDialog(), R.id.done_id);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.collageView.getImages().size());
	}

	@Test
	public void textColourGridsOpenThePickerOrClearFromTheirFirstCells() {
		open(1, 0);
		Dialog dialog = openDialog(editor, R.id.textview);
		// In the text colour grid cell 0 opens the picker; in the background and shadow grids cell
		// 1 opens it and cell 0 clears to transparent.
		clickTabCell(dialog, R.id.colors_id, editor.colorGrid, 0);
		pickColour();
		assertEquals(Color.RED, editor.textEditor.getCurrentTextColor());
		clickTabCell(dialog, R.id.bg_color_id, editor.backColorGrid, 1);
		pickColour();
		assertEquals(Color.RED, ((ColorDrawable) editor.textEditor.getBackground()).getColor());
		clickCell(editor.backColorGrid, 0);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textEditor.getBackground()).getColor());
		clickTabCell(dialog, R.id.shadow_color_id, editor.shadowColorGrid, 1);
		pickColour();
		assertEquals(Color.RED, editor.textEditor.getShadowColor());
		clickCell(editor.shadowColorGrid, 0);
		assertEquals(Color.TRANSPARENT, editor.textEditor.getShadowColor());
	}

	@Test
	public void brushDrawsInThePickedColourAndSizeWithUndoRedo() {
		open(1, 0);
		click(R.id.drawview);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
		// The picker opens on the colour saved earlier.
		PreferenceManager.getDefaultSharedPreferences(editor).edit().putInt("color_1", SAVED_COLOUR).commit();
		// The picker starts on SAVED_COLOUR, so accepting it stores the same value under color_1.
		click(R.id.imageViewColorbtn);
		pickColour();
		assertEquals(SAVED_COLOUR, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(30);
		// Frame point (150, 300) is the start of a 120 px horizontal stroke drawn with size
		// progress 30.
		float[] a = at(150, 300);
		drag(editor.collageView, a, 120, 0);
		// 60 px along the stroke and 12 px below it, so inside the stroke's width at size 30.
		float[] edge = { a[0] + 60, a[1] + 12 };
		assertEquals(SAVED_COLOUR, shown(edge));
		// Undo removes the whole stroke and redo puts it back.
		click(R.id.imageViewUndoClick);
		assertNotEquals(SAVED_COLOUR, shown(edge));
		click(R.id.imageViewRedoClick);
		assertEquals(SAVED_COLOUR, shown(edge));
	}

	@Test
	public void brushSizeNeverGoesBelowTen() {
		open(1, 0);
		((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(4);
		// Progress 4 is raised to the minimum of 10.
		assertEquals(10, editor.brushSize);
	}

	@Test
	public void saveWritesTheCollageWithStickerAndTextAndOpensShare() throws Exception {
		open(1, 0);
		fill(0, photo("green", 200, 200, GREEN));
		pickSticker(editor, R.id.stickerview, R.id.grid_sticker_id, 0);
		// Moves the sticker 70 px down so the text added next at the centre does not cover it.
		drag(editor.collageView, at(300, 300), 0, 70);
		addText(editor, "Hi", 5);
		// Drops the picker starts from fill, so the next started activity is the one the save
		// opens.
		shadowOf(editor).clearNextStartedActivities();

		click(R.id.svaeview);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		// Saving sets FilterConfig.startIndex to 2.
		assertEquals(2, FilterConfig.startIndex);
		Bitmap saved = saved();
		assertTrue(has(saved, GREEN));
		assertTrue(has(saved, colourOf(StickerCategory.emojiStickers[0])));
		assertTrue(has(saved, StickerCategory.colors[5]));
		// Saved width is the view width minus the frame inset on both sides, so only the frame
		// area is written.
		assertEquals(editor.collageView.getWidth() - 2 * editor.collageView.frameRect.left, saved.getWidth(), 0);
	}

	@Test
	public void saveWithAnEmptySlotWritesNothing() throws Exception {
		open(2, 0);
		fill(0, photo("red", 200, 200, RED));
		// With slot 1 empty, save only gives a toast: no PNG is written and no activity starts.
		click(R.id.svaeview);
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, savedPngCount());
		assertEquals(null, shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void backClosesOnePanelAtATimeThenLeaves() {
		open(1, 0);
		click(R.id.frame_view);
		// Each back press closes the open panel first and does not leave the editor.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
		click(R.id.drawview);
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
		assertFalse(editor.isFinishing());
		// With no panel open, back finishes the editor.
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void everyTemplateGridOpensTheEditorWithItsPhotoTypeAndFrame() {
		int[][] sets = { TextureIdMap.type10CollageIds, TextureIdMap.type20CollageIds, TextureIdMap.type30CollageIds,
				TextureIdMap.type40CollageIds, TextureIdMap.type50CollageIds, TextureIdMap.type60CollageIds,
				TextureIdMap.type70CollageIds, TextureIdMap.type80CollageIds };
		// Cell 2 of every grid: PHOTO_TYPE is n times 10, the frame is entry 2 of that grid's id
		// list, the view has n slots and the frame panel lists the whole list.
		for (int n = 1; n <= 8; n++) {
			open(n, 2);
			assertEquals(n * 10, editor.getIntent().getIntExtra("PHOTO_TYPE", 0));
			assertEquals(sets[n - 1][2], frame);
			assertEquals(n, editor.collageView.getNumberOfRectInFrame());
			assertEquals(sets[n - 1].length, ((ViewGroup) editor.findViewById(R.id.add_frame_ID)).getChildCount());
		}
	}
}
