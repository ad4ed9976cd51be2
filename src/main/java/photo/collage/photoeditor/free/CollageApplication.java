/*
 * Sets up the Universal Image Loader singleton when the app process starts, and holds lookup data
 * for collage templates: a table of anchor points and drawable lists for each photo count and for
 * borders. getTemplatePoints turns a template drawable id into its point row in two steps. First
 * FrameTemplates.slotCount decides whether FrameTemplates supplies the coordinates itself, and
 * otherwise a switch maps the id to a fixed row. Rows 0 to 29 line up, ten at a time, with
 * creative3Drawables, creative4Drawables and creative5Drawables taken in order.
 */
package photo.collage.photoeditor.free;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class CollageApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs once per process before any activity is created, so every later ImageLoader call
		// finds the singleton configured; the library throws IllegalStateException on display
		// calls made before init. createDefault takes every setting from the library defaults for
		// this context.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * One row per template, each point an x, y pair. Rows 0 to 9 have three points, rows 10 to 19
	 * four and rows 20 to 29 five, matching the photo count in the creative drawable names. The
	 * row for creative_K_N is 10*(K-3) + N - 1; creative_4_3 gives 10 + 2 = 12, whose points are
	 * 128,136, 516,302, 305,299 and 126,455. This is an instance field, so lookups must go through
	 * the Application object.
	 */
	public final float[][][] templatePoints = {
			new float[][] { { 280, 83 }, { 282, 520 }, { 280, 334 } },
			new float[][] { { 307, 55 }, { 307, 527 }, { 307, 331 } },
			new float[][] { { 75, 306 }, { 515, 306 }, { 306, 306 } },
			new float[][] { { 84, 306 }, { 511, 306 }, { 297, 303 } },
			new float[][] { { 297, 80 }, { 297, 522 }, { 297, 297 } },
			new float[][] { { 282, 97 }, { 282, 300 }, { 282, 524 } },
			new float[][] { { 70, 317, 0, 0 }, { 295, 361 }, { 500, 291 } },
			new float[][] { { 481, 95 }, { 298, 276 }, { 94, 490 } },
			new float[][] { { 134, 448 }, { 295, 312 }, { 494, 124 } },
			new float[][] { { 88, 225 }, { 291, 286 }, { 490, 360 } },

			new float[][] { { 304, 77 }, { 474, 480 }, { 125, 480 }, { 303, 293 } },
			new float[][] { { 89, 105 }, { 484, 111 }, { 288, 540 }, { 284, 315 } },
			new float[][] { { 128, 136 }, { 516, 302 }, { 305, 299 }, { 126, 455 } },
			new float[][] { { 81, 322 }, { 456, 128 }, { 477, 493 }, { 298, 338 } },
			new float[][] { { 285, 82 }, { 479, 480 }, { 98, 486 }, { 296, 296 } },
			new float[][] { { 300, 51 }, { 485, 502 }, { 106, 491 }, { 287, 290 } },
			new float[][] { { 324, 88 }, { 318, 278 }, { 98, 480 }, { 483, 480 } },
			new float[][] { { 95, 105 }, { 500, 95 }, { 298, 295 }, { 298, 538 } },
			new float[][] { { 62, 299 }, { 490, 120 }, { 295, 297 }, { 493, 476 } },
			new float[][] { { 121, 122 }, { 504, 113 }, { 295, 304 }, { 81, 505 } },

			new float[][] { { 134, 146 }, { 477, 140 }, { 301, 301 }, { 135, 453 }, { 476, 468 } },
			new float[][] { { 126, 128 }, { 462, 122 }, { 506, 467 }, { 88, 450 }, { 290, 341 } },
			new float[][] { { 100, 90 }, { 497, 90 }, { 463, 469 }, { 133, 469 }, { 297, 297 } },
			new float[][] { { 119, 109 }, { 472, 106 }, { 482, 474 }, { 110, 478 }, { 290, 302 } },
			new float[][] { { 131, 137 }, { 483, 121 }, { 482, 482 }, { 126, 475 }, { 296, 296 } },
			new float[][] { { 136, 122 }, { 474, 117 }, { 463, 471 }, { 120, 472 }, { 296, 296 } },
			new float[][] { { 140, 150 }, { 450, 150 }, { 480, 470 }, { 140, 470 }, { 305, 367 } },
			new float[][] { { 135, 118 }, { 478, 118 }, { 494, 522 }, { 98, 487 }, { 316, 329 } },
			new float[][] { { 137, 126 }, { 483, 124 }, { 507, 483 }, { 101, 483 }, { 274, 318 } },
			new float[][] { { 126, 136 }, { 471, 136 }, { 471, 529 }, { 126, 526 }, { 303, 308 } }
	};

	/**
	 * Index i holds creative_3_(i+1), whose points are templatePoints[i]; this order must stay in
	 * step with the switch below and with the table rows.
	 */
	public static final int[] creative3Drawables = new int[] { R.drawable.creative_3_1, R.drawable.creative_3_2,
			R.drawable.creative_3_3, R.drawable.creative_3_4, R.drawable.creative_3_5, R.drawable.creative_3_6,
			R.drawable.creative_3_7, R.drawable.creative_3_8, R.drawable.creative_3_9, R.drawable.creative_3_10 };

	/**
	 * Index i here maps to templatePoints[10 + i]; creative_4_10 at index 9 uses row 19.
	 */
	public static final int[] creative4Drawables = new int[] { R.drawable.creative_4_1, R.drawable.creative_4_2,
			R.drawable.creative_4_3, R.drawable.creative_4_4, R.drawable.creative_4_5, R.drawable.creative_4_6,
			R.drawable.creative_4_7, R.drawable.creative_4_8, R.drawable.creative_4_9, R.drawable.creative_4_10 };

	/**
	 * Index i here maps to templatePoints[20 + i]; creative_5_1 at index 0 uses row 20.
	 */
	public static final int[] creative5Drawables = new int[] { R.drawable.creative_5_1, R.drawable.creative_5_2,
			R.drawable.creative_5_3, R.drawable.creative_5_4, R.drawable.creative_5_5, R.drawable.creative_5_6,
			R.drawable.creative_5_7, R.drawable.creative_5_8, R.drawable.creative_5_9, R.drawable.creative_5_10 };

	/**
	 * Index 0 is adtext_palette and indices 1 to 34 are collageborder1 to collageborder34, so
	 * collageborderN sits at index N and the array holds 35 entries. Unlike the arrays above it is
	 * not final, so the reference itself can be replaced.
	 */
	public static int borderDrawables[] = new int[] { R.drawable.adtext_palette, R.drawable.collageborder1,
			R.drawable.collageborder2, R.drawable.collageborder3, R.drawable.collageborder4, R.drawable.collageborder5,
			R.drawable.collageborder6, R.drawable.collageborder7, R.drawable.collageborder8, R.drawable.collageborder9,
			R.drawable.collageborder10, R.drawable.collageborder11, R.drawable.collageborder12,
			R.drawable.collageborder13, R.drawable.collageborder14, R.drawable.collageborder15,
			R.drawable.collageborder16, R.drawable.collageborder17, R.drawable.collageborder18,
			R.drawable.collageborder19, R.drawable.collageborder20, R.drawable.collageborder21,
			R.drawable.collageborder22, R.drawable.collageborder23, R.drawable.collageborder24,
			R.drawable.collageborder25, R.drawable.collageborder26, R.drawable.collageborder27,
			R.drawable.collageborder28, R.drawable.collageborder29, R.drawable.collageborder30,
			R.drawable.collageborder31, R.drawable.collageborder32, R.drawable.collageborder33,
			R.drawable.collageborder34 };

	/**
	 * @return the anchor points for the given template drawable, or null if
	 *         the drawable is not a known template
	 */
	public final float[][] getTemplatePoints(int id) {
		// Stays null when no case matches, which is how an unknown id comes back as null.
		float[][] points = null;

		// The id-to-row mapping lives only in these cases. A new template needs both a row in
		// templatePoints and a case here. Only the 3 to 5 photo templates have rows so far; the
		// collagess templates take FrameTemplates' grid centres instead.
		int slots = FrameTemplates.slotCount(id);
		// A slot count of zero skips this branch and falls to the switch, as do counts 3, 4 and 5.
		// For example, a count of 2 or 6 returns FrameTemplates' coordinates at once and the
		// switch is never consulted, while a count of 4 goes on to the table lookup.
		if (slots != 0 && (slots < 3 || slots > 5))
			return FrameTemplates.getCoordinates(id);
		switch (id) {
		// creative_3_N maps to row N - 1, so creative_3_1 reads row 0 and creative_3_10 reads row
		// 9, each a three-point row.
		case R.drawable.creative_3_1:
			points = templatePoints[0];
			break;
		case R.drawable.creative_3_2:
			points = templatePoints[1];
			break;
		case R.drawable.creative_3_3:
			points = templatePoints[2];
			break;
		case R.drawable.creative_3_4:
			points = templatePoints[3];
			break;
		case R.drawable.creative_3_5:
			points = templatePoints[4];
			break;
		case R.drawable.creative_3_6:
			points = templatePoints[5];
			break;
		case R.drawable.creative_3_7:
			points = templatePoints[6];
			break;
		case R.drawable.creative_3_8:
			points = templatePoints[7];
			break;
		case R.drawable.creative_3_9:
			points = templatePoints[8];
			break;
		case R.drawable.creative_3_10:
			points = templatePoints[9];
			break;

		// creative_4_N maps to row 9 + N, so creative_4_1 reads row 10 and creative_4_10 reads row
		// 19, each with four points.
		case R.drawable.creative_4_1:
			points = templatePoints[10];
			break;
		case R.drawable.creative_4_2:
			points = templatePoints[11];
			break;
		case R.drawable.creative_4_3:
			points = templatePoints[12];
			break;
		case R.drawable.creative_4_4:
			points = templatePoints[13];
			break;
		case R.drawable.creative_4_5:
			points = templatePoints[14];
			break;
		case R.drawable.creative_4_6:
			points = templatePoints[15];
			break;
		case R.drawable.creative_4_7:
			points = templatePoints[16];
			break;
		case R.drawable.creative_4_8:
			points = templatePoints[17];
			break;
		case R.drawable.creative_4_9:
			points = templatePoints[18];
			break;
		case R.drawable.creative_4_10:
			points = templatePoints[19];
			break;

		// creative_5_N maps to row 19 + N, so creative_5_1 reads row 20 and creative_5_10 reads
		// row 29, each with five points.
		case R.drawable.creative_5_1:
			points = templatePoints[20];
			break;
		case R.drawable.creative_5_2:
			points = templatePoints[21];
			break;
		case R.drawable.creative_5_3:
			points = templatePoints[22];
			break;
		case R.drawable.creative_5_4:
			points = templatePoints[23];
			break;
		case R.drawable.creative_5_5:
			points = templatePoints[24];
			break;
		case R.drawable.creative_5_6:
			points = templatePoints[25];
			break;
		case R.drawable.creative_5_7:
			points = templatePoints[26];
			break;
		case R.drawable.creative_5_8:
			points = templatePoints[27];
			break;
		case R.drawable.creative_5_9:
			points = templatePoints[28];
			break;
		case R.drawable.creative_5_10:
			points = templatePoints[29];
			break;

		case R.drawable.collagess_1_1:
			points = templatePoints[30];
			break;
		case R.drawable.collagess_1_2:
			points = templatePoints[31];
			break;
		case R.drawable.collagess_1_3:
			points = templatePoints[32];
			break;
		case R.drawable.collagess_1_4:
			points = templatePoints[33];
			break;
		case R.drawable.collagess_1_5:
			points = templatePoints[34];
			break;
		case R.drawable.collagess_1_6:
			points = templatePoints[35];
			break;
		case R.drawable.collagess_1_7:
			points = templatePoints[36];
			break;
		case R.drawable.collagess_1_8:
			points = templatePoints[37];
			break;
		case R.drawable.collagess_1_9:
			points = templatePoints[38];
			break;
		case R.drawable.collagess_1_10:
			points = templatePoints[39];
			break;

		case R.drawable.collagess_2_1:
			points = templatePoints[40];
			break;
		case R.drawable.collagess_2_2:
			points = templatePoints[41];
			break;
		case R.drawable.collagess_2_3:
			points = templatePoints[42];
			break;
		case R.drawable.collagess_2_4:
			points = templatePoints[43];
			break;
		case R.drawable.collagess_2_5:
			points = templatePoints[44];
			break;
		case R.drawable.collagess_2_6:
			points = templatePoints[45];
			break;
		case R.drawable.collagess_2_7:
			points = templatePoints[46];
			break;
		case R.drawable.collagess_2_8:
			points = templatePoints[47];
			break;
		case R.drawable.collagess_2_9:
			points = templatePoints[48];
			break;
		case R.drawable.collagess_2_10:
			points = templatePoints[49];
			break;

		case R.drawable.collagess_6_1:
			points = templatePoints[50];
			break;
		case R.drawable.collagess_6_2:
			points = templatePoints[51];
			break;
		case R.drawable.collagess_6_3:
			points = templatePoints[52];
			break;
		case R.drawable.collagess_6_4:
			points = templatePoints[53];
			break;
		case R.drawable.collagess_6_5:
			points = templatePoints[54];
			break;
		case R.drawable.collagess_6_6:
			points = templatePoints[55];
			break;
		case R.drawable.collagess_6_7:
			points = templatePoints[56];
			break;
		case R.drawable.collagess_6_8:
			points = templatePoints[57];
			break;
		case R.drawable.collagess_6_9:
			points = templatePoints[58];
			break;
		case R.drawable.collagess_6_10:
			points = templatePoints[59];
			break;

		case R.drawable.collagess_7_1:
			points = templatePoints[60];
			break;
		case R.drawable.collagess_7_2:
			points = templatePoints[61];
			break;
		case R.drawable.collagess_7_3:
			points = templatePoints[62];
			break;
		case R.drawable.collagess_7_4:
			points = templatePoints[63];
			break;
		case R.drawable.collagess_7_5:
			points = templatePoints[64];
			break;
		case R.drawable.collagess_7_6:
			points = templatePoints[65];
			break;
		case R.drawable.collagess_7_7:
			points = templatePoints[66];
			break;
		case R.drawable.collagess_7_8:
			points = templatePoints[67];
			break;
		case R.drawable.collagess_7_9:
			points = templatePoints[68];
			break;
		case R.drawable.collagess_7_10:
			points = templatePoints[69];
			break;

		case R.drawable.collagess_8_1:
			points = templatePoints[70];
			break;
		case R.drawable.collagess_8_2:
			points = templatePoints[71];
			break;
		case R.drawable.collagess_8_3:
			points = templatePoints[72];
			break;
		case R.drawable.collagess_8_4:
			points = templatePoints[73];
			break;
		case R.drawable.collagess_8_5:
			points = templatePoints[74];
			break;
		case R.drawable.collagess_8_6:
			points = templatePoints[75];
			break;
		case R.drawable.collagess_8_7:
			points = templatePoints[76];
			break;
		case R.drawable.collagess_8_8:
			points = templatePoints[77];
			break;
		case R.drawable.collagess_8_9:
			points = templatePoints[78];
			break;
		case R.drawable.collagess_8_10:
			points = templatePoints[79];
			break;
		}

		// The row returned is the table's own array, not a copy, so a caller that writes into it
		// changes the points every later call for that template receives.
		return points;
	}
}
