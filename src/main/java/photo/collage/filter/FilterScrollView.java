/*
 * Builds a horizontal strip of effect previews, each made by running the thumbnail effect over its
 * mini bitmap, and turns a tap on a preview into that effect's index for the registered listener.
 */
package photo.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import photo.collage.effect.Effect;
import photo.collage.listener.ItemSelectListener;

/** A strip of 100x100 previews, one per effect; a tap reports the effect's index. */
public class FilterScrollView extends HorizontalScrollView implements View.OnClickListener {
	private ItemSelectListener listener;

	public FilterScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemSelectListener(ItemSelectListener listener) {
		this.listener = listener;
	}

	/** thumbEffect works on mini; the remaining arguments are not needed to draw the strip. */
	public void setup(Context context, FilterEffect thumbEffect, Bitmap mini, Object unused,
			ArrayList<FilterEffect> effectList, Point screenSize, Effect[] effects) {
		LinearLayout strip = new LinearLayout(context);
		for (int i = 0; i < effects.length; i++) {
			ImageView preview = new ImageView(context);
			// Each preview is a new bitmap from applyEffect, so the strip holds one result per
			// effect; the tag keeps the effect's index for onClick.
			preview.setImageBitmap(thumbEffect.applyEffect(effects[i], "0"));
			preview.setTag(i);
			preview.setOnClickListener(this);
			strip.addView(preview, new LinearLayout.LayoutParams(100, 100));
		}
		// Dropping the old strip first lets setup run again, since a HorizontalScrollView takes
		// only one direct child.
		removeAllViews();
		addView(strip);
	}

	@Override
	public void onClick(View v) {
		// The tag is the boxed index that setup stored.
		listener.onItemSelected((Integer) v.getTag());
	}
}
