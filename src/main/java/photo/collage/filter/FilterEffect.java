package photo.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import photo.collage.effect.EffectItem;
import photo.collage.photoeditor.free.FilterType;

/**
 * Applies one colour effect to the source bitmap, fitted within width x height, and returns a new
 * bitmap; the source is left as it was.
 */
public class FilterEffect {
	/**
	 * Per FilterType up to Toster, by ordinal: saturation, contrast around 128, red, green and blue
	 * gain, offset. Sharpen, Blur, Gama and Posterize work per pixel instead.
	 */
	private static final float[][] LOOKS = {
			{ 1, 1, 1, 1, 1, 0 }, // Original
			{ 0, 1, 1.2f, 1, 0.8f, 0 }, // Sepia
			{ 2, 1, 1, 1, 1, 0 }, // Saturate
			{ 1, 1.5f, 1, 1, 1, 0 }, // Contrast
			null, null, null, null, // Sharpen, Blur, Gama, Posterize
			{ 1, -1, 1, 1, 1, -1 }, // Invert: 255 - v
			{ 1, 1, 1, 1, 1, 0 }, // Alpha (half transparent)
			{ 1, 1, 1, 1, 1, 50 }, // Brighten
			{ 1, 1, 1.5f, 1, 1, 0 }, // BoostRed
			{ 1.2f, 1.2f, 1, 1, 1, 0 }, // Adjust
			{ 0.6f, 0.9f, 1.05f, 1, 0.85f, 15 }, // Slumber
			{ 0.8f, 1, 0.9f, 1, 1.2f, 0 }, // Perpeta
			{ 1, 1, 1, 1.3f, 1, 0 }, // Greenish
			{ 1, 1, 1.4f, 1.4f, 1.4f, 0 }, // Expose
			{ 0.7f, 1, 1.15f, 1, 0.8f, 20 }, // EarlyBird
			{ 1.3f, 1.4f, 1, 1, 1, 0 }, // Lomo
			{ 1, 1, 0.6f, 1.1f, 1.2f, 0 }, // Bluegreen
			{ 0, 1, 1.07f, 0.74f, 0.43f, 0 }, // Sepia2
			{ 1.8f, 1.2f, 1, 1, 1, 0 }, // Pop1
			{ 2.5f, 1, 1, 1, 1, 0 }, // Pop2
			{ 0, 1, 1.3f, 0.6f, 0.3f, 0 }, // RedScale
			{ 1, 1, 1.1f, 0.9f, 1.05f, 0 }, // Anna1
			{ 0.8f, 0.8f, 1, 1, 1, 30 }, // Anna2
			{ 1, 1, 1.2f, 1, 0.7f, 0 }, // EarlyBird2
			{ 0, 1, 1, 1, 1, 0 }, // Gray
			{ 1, 1.3f, 1.1f, 1, 0.85f, 20 }, // Toster
	};

	private final int width;
	private final int height;
	private final Bitmap source;

	public FilterEffect(Context context, int mode, int width, int height, Bitmap source) {
		this.width = width;
		this.height = height;
		this.source = source;
	}

	public Bitmap applyEffect(EffectItem effect, String arg) {
		float scale = Math.min(1, Math.min((float) width / source.getWidth(), (float) height / source.getHeight()));
		int w = Math.max(1, Math.round(source.getWidth() * scale)), h = Math.max(1, Math.round(source.getHeight() * scale));
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		int n = effect.type.ordinal();
		ColorMatrix m = new ColorMatrix();
		if (n >= LOOKS.length) {
			// DXeffectN: the base-4 digits of N pick the red, green and blue gains (0.6, 0.85, 1.1 or 1.35).
			int dx = n - LOOKS.length + 1;
			m.setScale(0.6f + 0.25f * (dx % 4), 0.6f + 0.25f * (dx / 4 % 4), 0.6f + 0.25f * (dx / 16), 1);
		} else if (LOOKS[n] != null) {
			float[] l = LOOKS[n];
			float o = l[5] + 128 * (1 - l[1]);
			m.setSaturation(l[0]);
			m.postConcat(new ColorMatrix(new float[] { l[1] * l[2], 0, 0, 0, o, 0, l[1] * l[3], 0, 0, o, 0, 0,
					l[1] * l[4], 0, o, 0, 0, 0, effect.type == FilterType.Alpha ? 0.5f : 1, 0 }));
		}
		paint.setColorFilter(new ColorMatrixColorFilter(m));
		new Canvas(out).drawBitmap(source, null, new Rect(0, 0, w, h), paint);
		switch (effect.type) {
		case Sharpen:
			return perPixel(out, new float[] { 0, -1, 0, -1, 5, -1, 0, -1, 0 }, null);
		case Blur:
			float e = 1 / 9f;
			return perPixel(out, new float[] { e, e, e, e, e, e, e, e, e }, null);
		case Gama:
		case Posterize:
			int[] lut = new int[256];
			for (int i = 0; i < 256; i++)
				lut[i] = effect.type == FilterType.Gama ? (int) Math.round(255 * Math.pow(i / 255.0, 0.6)) : (i >> 6) * 85;
			return perPixel(out, null, lut);
		default:
			return out;
		}
	}

	/** Per colour channel: a 3x3 kernel over the neighbours (edges repeated), or else a lookup table. */
	private static Bitmap perPixel(Bitmap b, float[] kernel, int[] lut) {
		int w = b.getWidth(), h = b.getHeight();
		int[] p = new int[w * h], q = new int[w * h];
		b.getPixels(p, 0, w, 0, 0, w, h);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++) {
				int c = p[y * w + x], r = c & 0xff000000;
				for (int s = 0; s < 24; s += 8) {
					float v = 0;
					if (kernel == null)
						v = lut[(c >> s) & 255];
					else
						for (int k = 0; k < 9; k++)
							v += kernel[k] * ((p[Math.max(0, Math.min(h - 1, y + k / 3 - 1)) * w
									+ Math.max(0, Math.min(w - 1, x + k % 3 - 1))] >> s) & 255);
					r |= Math.max(0, Math.min(255, Math.round(v))) << s;
				}
				q[y * w + x] = r;
			}
		b.setPixels(q, 0, w, 0, 0, w, h);
		return b;
	}
}
