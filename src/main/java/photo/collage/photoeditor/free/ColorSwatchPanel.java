/*
 * Fills a layout with square, clickable icon swatches for one of three sets chosen by photoType.
 * The chosen arrays are kept in static fields so that ColorSwatchClickListener can later turn a
 * tapped swatch's index into its ids entry.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ColorSwatchPanel {

    /**
     * ids and drawables are shared static state. A later fillLayout call replaces ids, which
     * changes the value that swatches built earlier report when tapped.
     */
    public static int[] ids = null;
    public static int[] drawables = null;
    public static ArrayList list = new ArrayList();

    /**
     * Only photoType values of 30, 40 or 50 select a set; 20 and 60 are not handled here. Other
     * values reuse the previous arrays, and fail if there were none.
     */
    public static void fillLayout(Context context, LinearLayout linearLayout, ItemActionListener listener,int photoType) {

        // The same dimension is used for width and height, so each swatch is square.
        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
       
        if (linearLayout != null) {
            // Clearing first stops repeated calls from stacking a second set of swatches after the
            // first.
            linearLayout.removeAllViewsInLayout();
        }
        
        if (photoType==30) {
            ids = CollageApplication.creative3Drawables;
            drawables = BorderIds.borderSet1Ids;
        } else if (photoType==40) {
            ids = CollageApplication.creative4Drawables;
            drawables = BorderIds.borderSet2Ids;

        }else if (photoType==50) {
            ids = CollageApplication.creative5Drawables;
            drawables = BorderIds.borderSet3Ids;
        }
        // Each swatch's view id is its index into ids
        for (int index = 0; index < ids.length; index++) {
            android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
            lp.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(lp);
            // drawables is indexed by the ids position, so each border set needs at least as many
            // entries as its creative set.
            imageView.setImageResource(drawables[index]);
            imageView.setId(index);
            imageView.setOnClickListener(new ColorSwatchClickListener(listener, imageView));
            linearLayout.addView(imageView);
        }
    }
    
}
