/*
 * Fills a LinearLayout with one thumbnail per frame of the chosen photo count and reports the
 * frame drawable id of a tapped thumbnail to the listener. Frame ids and thumbnails come from two
 * parallel table sets picked by the same index.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The frame row of CollageEditorActivity5: one thumbnail per frame of the photo type (10 to 80),
 * the same frames and thumbnails as the template screen's grid for that type.
 */
public class FrameMenuBuilder {

	public static void attach(Context context, LinearLayout linearLayout, final ItemActionListener listener, int photoType) {
		int size = (int) context.getResources().getDimension(R.dimen.texture_view_size);
		linearLayout.removeAllViewsInLayout();
		int[][] idSets = { TextureIdMap.type10CollageIds, TextureIdMap.type20CollageIds, TextureIdMap.type30CollageIds,
				TextureIdMap.type40CollageIds, TextureIdMap.type50CollageIds, TextureIdMap.type60CollageIds,
				TextureIdMap.type70CollageIds, TextureIdMap.type80CollageIds };
		int[][] iconSets = { TemplateIds.grid1, TemplateIds.grid2, TemplateIds.grid3, TemplateIds.grid4,
				TemplateIds.grid5, TemplateIds.grid6, TemplateIds.grid7, TemplateIds.grid8 };
		// photoType 10 gives index 0 and 80 gives index 7; integer division maps 10 to 19 alike,
		// and values below 10 or from 90 up fall outside the tables.
		final int[] ids = idSets[photoType / 10 - 1];
		for (int i = 0; i < ids.length; i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(lp);
			imageView.setImageResource(iconSets[photoType / 10 - 1][i]);
			// The view id carries the position to the click handler, which turns it into the frame
			// id from ids.
			imageView.setId(i);
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					listener.onFrameSelected(ids[view.getId()]);
				}
			});
			linearLayout.addView(imageView);
		}
	}
}
