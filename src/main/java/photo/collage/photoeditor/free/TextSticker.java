/*
 * Renders the text once into a bitmap sized to fit it and hands that bitmap to MediaItem.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A canvas item drawn from a text in the given font asset (null: default typeface), size in
 * pixels and colour.
 */
public class TextSticker extends MediaItem {

	public TextSticker(String text, String fontPath, int size, int color, String colorHex,
			Resources res, Context context) {
		super(render(text, fontPath == null ? Typeface.DEFAULT
				: Typeface.createFromAsset(context.getAssets(), fontPath), size, color), res);
	}

	private static Bitmap render(String text, Typeface typeface, int size, int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setColor(color);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Width is the measured text and height runs ascent to descent, rounded up and at least 1
		// because createBitmap rejects zero; empty text gives width 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
				Math.max(1, (int) Math.ceil(fm.descent - fm.ascent)), Bitmap.Config.ARGB_8888);
		// Ascent is negative, so a baseline at -ascent puts the tallest glyphs at the top edge.
		new Canvas(bitmap).drawText(text, 0, -fm.ascent, paint);
		return bitmap;
	}
}
