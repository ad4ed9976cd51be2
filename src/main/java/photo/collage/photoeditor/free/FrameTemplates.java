package photo.collage.photoeditor.free;

import java.util.ArrayList;

/**
 * Slot geometry of every frame, keyed by the frame drawable id, in frame-bitmap pixels. A frame is
 * a 600x600 ring with a 24 px border, so all slots share the opening inside the ring: slot i is
 * the part of the opening nearer to its centre point than to any other centre. The centres are
 * CollageApplication's template points where it has them, otherwise a grid of the slot count.
 */
public class FrameTemplates {
	static final float SIZE = 600, BORDER = 24;
	private static final CollageApplication application = new CollageApplication();
	private static final int[][] SETS = { TextureIdMap.type10CollageIds, TextureIdMap.type20CollageIds,
			TextureIdMap.type30CollageIds, TextureIdMap.type40CollageIds, TextureIdMap.type50CollageIds,
			TextureIdMap.type60CollageIds, TextureIdMap.type70CollageIds, TextureIdMap.type80CollageIds };

	/** N for the frames of TextureIdMap.typeN0CollageIds, 0 for any other id. */
	public static int slotCount(int id) {
		for (int n = 0; n < SETS.length; n++)
			for (int frame : SETS[n])
				if (frame == id)
					return n + 1;
		return 0;
	}

	/** Centre point of each slot. */
	public static float[][] getCoordinates(int id) {
		int n = slotCount(id);
		// Only the creative (3 to 5 photo) frames have rows in templatePoints.
		if (n >= 3 && n <= 5)
			return application.getTemplatePoints(id);
		int cols = (int) Math.ceil(Math.sqrt(n)), rows = n == 0 ? 0 : (n + cols - 1) / cols;
		float inner = SIZE - 2 * BORDER;
		float[][] points = new float[n][];
		for (int i = 0; i < n; i++) {
			int row = i / cols, inRow = Math.min(cols, n - row * cols);
			points[i] = new float[] { BORDER + (i % cols + 0.5f) * inner / inRow, BORDER + (row + 0.5f) * inner / rows };
		}
		return points;
	}

	/** Outline of each slot, in the order of getCoordinates. */
	public static float[][][] getPaths(int id) {
		float[][] points = getCoordinates(id);
		float[][][] paths = new float[points.length][][];
		for (int i = 0; i < points.length; i++) {
			float[][] poly = { { BORDER, BORDER }, { SIZE - BORDER, BORDER }, { SIZE - BORDER, SIZE - BORDER },
					{ BORDER, SIZE - BORDER } };
			for (int j = 0; j < points.length; j++)
				if (j != i)
					poly = clip(poly, points[i], points[j]);
			paths[i] = poly;
		}
		return paths;
	}

	/** Keeps the part of poly on a's side of the line halfway between a and b. */
	private static float[][] clip(float[][] poly, float[] a, float[] b) {
		float dx = b[0] - a[0], dy = b[1] - a[1];
		float c = (dx * (a[0] + b[0]) + dy * (a[1] + b[1])) / 2;
		ArrayList<float[]> out = new ArrayList<float[]>();
		for (int k = 0; k < poly.length; k++) {
			float[] p = poly[k], q = poly[(k + 1) % poly.length];
			float fp = dx * p[0] + dy * p[1] - c, fq = dx * q[0] + dy * q[1] - c;
			if (fp <= 0)
				out.add(p);
			if (fp < 0 && fq > 0 || fp > 0 && fq < 0) {
				float t = fp / (fp - fq);
				out.add(new float[] { p[0] + t * (q[0] - p[0]), p[1] + t * (q[1] - p[1]) });
			}
		}
		return out.toArray(new float[out.size()][]);
	}
}
