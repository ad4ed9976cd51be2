/*
 * Checks the frame data against the frame images themselves. For each frame id in fifteen id sets,
 * FrameTemplates must give as many outline polygons as slot centres, each centre must lie inside
 * its own outline on a transparent pixel of the decoded frame, and every vertex must stay within
 * 24..576. The signed areas of all outlines of a frame must also add up to 552 x 552. A second
 * test checks that a template grid cell draws its drawable and leaves clicks to the GridView.
 */
package photo.collage.photoeditor.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameDataTest {

	@Test
	public void everyFrameHasOneSlotPerPhotoAndItsOutlinesTileTheRingOpeningAroundTheCentres() {
		int[][] sets = { TextureIdMap.type10CollageIds, TextureIdMap.type20CollageIds, TextureIdMap.type30CollageIds,
				TextureIdMap.type40CollageIds, TextureIdMap.type50CollageIds, TextureIdMap.type60CollageIds,
				TextureIdMap.type70CollageIds, TextureIdMap.type80CollageIds, TextureIds.textureSet1Ids,
				TextureIds.textureSet2Ids, TextureIds.textureSet3Ids, TextureIds.textureSet4Ids,
				TextureIds.textureSet5Ids, FrameData.ids, FrameLayouts.ids };
		// These photo counts pair by index with sets above. A 0 means the count comes from
		// FrameTemplates.slotCount for that id, as it does for FrameLayouts.ids.
		int[] photos = { 1, 2, 3, 4, 5, 6, 7, 8, 2, 3, 4, 5, 6, 2, 0 };
		for (int s = 0; s < sets.length; s++) {
			for (int id : sets[s]) {
				float[][] points = FrameTemplates.getCoordinates(id);
				float[][][] paths = FrameTemplates.getPaths(id);
				assertEquals(photos[s] > 0 ? photos[s] : FrameTemplates.slotCount(id), points.length);
				assertEquals(points.length, paths.length);
				Bitmap frame = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id);
				float area = 0;
				for (int i = 0; i < paths.length; i++) {
					assertTrue(contains(paths[i], points[i]));
					assertEquals(0, Color.alpha(frame.getPixel((int) points[i][0], (int) points[i][1])));
					for (int v = 0; v < paths[i].length; v++) {
						float[] p = paths[i][v], q = paths[i][(v + 1) % paths[i].length];
						assertTrue(p[0] >= 24 && p[0] <= 576 && p[1] >= 24 && p[1] <= 576);
						// This is the shoelace term for edge p to q; summed over every polygon of
						// the frame, it gives their total signed area.
						area += (p[0] * q[1] - q[0] * p[1]) / 2;
					}
				}
				// Each side measures 576 - 24 = 552, so the outlines together must cover the
				// square between the margins, 304704 square pixels, within 1.
				assertEquals(552 * 552, Math.abs(area), 1);
			}
		}
		assertEquals(100, FrameLayouts.ids.length);
		assertArrayEquals(new CollageApplication().getTemplatePoints(R.drawable.creative_4_3),
				FrameTemplates.getCoordinates(R.drawable.creative_4_3));
		assertEquals(0, FrameTemplates.getPaths(R.drawable.ic_add_photo).length);
	}

	/**
	 * Even-odd ray test: each edge that straddles the point's height and crosses the ray running
	 * right from the point flips the result. The straddle check is evaluated first, so the
	 * division never sees two equal y values.
	 */
	private static boolean contains(float[][] poly, float[] pt) {
		boolean in = false;
		for (int i = 0, j = poly.length - 1; i < poly.length; j = i++)
			if ((poly[i][1] > pt[1]) != (poly[j][1] > pt[1]) && pt[0] < poly[j][0]
					+ (pt[1] - poly[j][1]) * (poly[i][0] - poly[j][0]) / (poly[i][1] - poly[j][1]))
				in = !in;
		return in;
	}

	@Test
	public void templateCellShowsTheDrawableAtItsPositionAndLeavesClicksToTheGrid() {
		Context context = RuntimeEnvironment.getApplication();
		TemplateAdapter adapter = new TemplateAdapter(context, R.layout.c16,
				new ArrayList<>(Arrays.asList(R.drawable.mag_icon_1_1, R.drawable.heart_icon_2_3)));
		ImageView cell = (ImageView) adapter.getView(1, null, new GridView(context));
		assertEquals(R.id.template_image, cell.getId());
		assertEquals(R.drawable.heart_icon_2_3, shadowOf(cell.getDrawable()).getCreatedFromResId());
		// The cell has no listener and is not clickable, so a click on it is left to the grid's
		// item click.
		assertFalse(cell.hasOnClickListeners() || cell.isClickable());
	}
}
