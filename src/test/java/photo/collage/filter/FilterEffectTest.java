/*
 * Runs FilterType effects through FilterEffect on small generated bitmaps, using native
 * Robolectric graphics so that real pixel values come out. The test checks what the output pixels
 * become, that the source bitmap is left unchanged, and that the result is shrunk to fit the
 * requested bounds with its aspect ratio kept.
 */
package photo.collage.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import photo.collage.effect.Effect;
import photo.collage.effect.EffectCatalog;
import photo.collage.photoeditor.free.FilterType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterEffectTest {
	/**
	 * Every channel has a different value, so each filter's change shows per channel; for example,
	 * Invert gives 255 - 160 = 95, 255 - 100 = 155 and 255 - 60 = 195.
	 */
	private static final int SOURCE = Color.rgb(160, 100, 60);

	/** A 20x10 source: SOURCE on the left half, black on the right; the effect's pixel at x. */
	private static int[] apply(FilterType type, int... xs) {
		Bitmap source = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.BLACK);
		for (int x = 0; x < 10; x++)
			for (int y = 0; y < 10; y++)
				source.setPixel(x, y, SOURCE);
		// Pixels are read at source x positions, so the test relies on the 100x100 bounds leaving
		// the 20x10 source at its own size.
		Bitmap out = new FilterEffect(RuntimeEnvironment.getApplication(), 0, 100, 100, source)
				.applyEffect(new Effect(type), "0");
		// A filter that worked in place would fail both of these checks.
		assertNotSame(source, out);
		assertEquals(SOURCE, source.getPixel(2, 2));
		int[] pixels = new int[xs.length];
		for (int i = 0; i < xs.length; i++)
			pixels[i] = out.getPixel(xs[i], 5);
		return pixels;
	}

	private static int one(FilterType type) {
		return apply(type, 2)[0];
	}

	/**
	 * The gap between the larger of red and green and the smaller of blue and green. For SOURCE it
	 * is 160 - 60 = 100, so a saturated pixel has to exceed 100.
	 */
	private static int spread(int c) {
		return Math.max(Color.red(c), Color.green(c)) - Math.min(Color.blue(c), Color.green(c));
	}

	@Test
	public void effectsChangePixelsAsTheirNamesSay() {
		assertEquals(SOURCE, one(FilterType.Original));
		int gray = one(FilterType.Gray);
		assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
		assertTrue(spread(one(FilterType.Saturate)) > spread(SOURCE));
		int contrast = one(FilterType.Contrast);
		assertTrue(Color.red(contrast) > 160 && Color.blue(contrast) < 60);
		int bright = one(FilterType.Brighten);
		assertTrue(Color.red(bright) > 160 && Color.green(bright) > 100 && Color.blue(bright) > 60);
		assertEquals(Color.rgb(240, 100, 60), one(FilterType.BoostRed));
		assertEquals(Color.rgb(95, 155, 195), one(FilterType.Invert));
		assertTrue(Color.alpha(one(FilterType.Alpha)) < 200);
		assertEquals(Color.rgb(170, 85, 0), one(FilterType.Posterize));
		assertTrue(Color.green(one(FilterType.Gama)) > 100);
		int sepia = one(FilterType.Sepia);
		assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
		// At the edge between colour and black, Blur mixes the two and Sharpen overshoots.
		int[] blur = apply(FilterType.Blur, 9, 10);
		// Column 9 is the last coloured one and column 10 the first black one. Red below 160 on
		// one side and above 0 on the other shows that values mixed across the edge.
		assertTrue(Color.red(blur[0]) < 160 && Color.red(blur[1]) > 0);
		// At the last coloured column, sharpening pushes red past 160 and clamps it at 255.
		assertEquals(255, Color.red(apply(FilterType.Sharpen, 9)[0]));

		// The pixels of all DXeffect entries go into one set together with SOURCE. Effects that
		// give the same colour, or that leave the pixel unchanged, lower the count below 40.
		Set<Integer> dx = new HashSet<Integer>();
		for (Effect e : EffectCatalog.effects)
			if (e.type.name().startsWith("DXeffect"))
				dx.add(one(e.type));
		dx.add(SOURCE);
		assertEquals(40, dx.size());
	}

	@Test
	public void resultFitsTheGivenSize() {
		Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		// A 40x20 source fitted into 10x10 scales by min(10/40, 10/20) = 0.25, giving 10x5 with
		// the 2:1 shape kept.
		Bitmap out = new FilterEffect(RuntimeEnvironment.getApplication(), 0, 10, 10, source)
				.applyEffect(EffectCatalog.effects[0], "0");
		assertEquals(10, out.getWidth());
		assertEquals(5, out.getHeight());
	}
}
