/*
 * Builds square texture swatches for one of five sets chosen by photoType. The chosen TextureIds
 * set goes into ids and the matching CollageIconIds set into drawables, as shared static state.
 * TextureSwatchClickListener maps a swatch's view id back through ids, so a later call with a
 * different type changes what existing swatches report.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TextureSwatchPanel {

    public static int[] drawables = null;

    public static int[] ids = null;
    public static ArrayList list = new ArrayList();

    /**
     * photoType selects a set: 20, 30, 40, 50 or 60. Any other value reuses the arrays from the
     * previous call, and fails if there was none.
     */
    public static void fillLayout(Context context, LinearLayout linearLayout, ItemActionListener listener, int photoType) {
        
        // One dimension is used for both sides, so each swatch is square.
        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            // Clearing first stops repeated calls from stacking a second set of swatches after the
            // first.
            linearLayout.removeAllViewsInLayout();
        }
        // Example: photoType 60 selects textureSet5Ids with iconSet5Ids, and photoType 20 selects
        // textureSet1Ids with iconSet1Ids.
        if (photoType == 30) {
            ids = TextureIds.textureSet2Ids;
            drawables = CollageIconIds.iconSet2Ids;
        } else if (photoType == 40) {
            ids = TextureIds.textureSet3Ids;
            drawables = CollageIconIds.iconSet3Ids;
        } else if (photoType == 50) {
            ids = TextureIds.textureSet4Ids;
            drawables = CollageIconIds.iconSet4Ids;
        } else if (photoType == 60) {
            ids = TextureIds.textureSet5Ids;
            drawables = CollageIconIds.iconSet5Ids;
        } else if (photoType == 20) {
            ids = TextureIds.textureSet1Ids;
            drawables = CollageIconIds.iconSet1Ids;
        }

        // Each swatch's view id is its index into ids
        for (int cc = 0; cc < ids.length; cc++) {
            android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
            lp.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(lp);
            // drawables is read for each index of ids, so each icon set must be at least as long
            // as its texture set, or this throws ArrayIndexOutOfBoundsException.
            imageView.setImageResource(drawables[cc]);
            imageView.setId(cc);
            imageView.setOnClickListener(new TextureSwatchClickListener(listener, imageView));
            linearLayout.addView(imageView);
        }
    }

}
