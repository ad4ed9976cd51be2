/*
 * Rebuilds a set of square pattern swatches. Each call points the static ids and drawables at
 * FrameLayouts.ids and StickerIds.stickerIds and adds one clickable ImageView per id.
 * PatternSwatchClickListener reads the static ids back when a swatch is tapped.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PatternSwatchPanel {

    public static int[] ids = null;
    public static int[] drawables = null;
    public static ArrayList list = new ArrayList();

    /**
     * photoType is ignored. The panel always shows FrameLayouts.ids with StickerIds.stickerIds as icons.
     */
    public static void fillLayout(Context context, LinearLayout linearLayout, ItemActionListener listener,int photoType) {

        // One dimension is used for both sides, so each swatch is square.
        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
       
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        
        ids = FrameLayouts.ids;
        drawables = StickerIds.stickerIds;
      
        // Each swatch's view id is its index into ids
        for (int cc = 0; cc < ids.length; cc++) {
            android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
            lp.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(lp);
            // Icons are read by the ids position, so StickerIds.stickerIds needs at least as many
            // entries as FrameLayouts.ids, or this throws ArrayIndexOutOfBoundsException.
            imageView.setImageResource(drawables[cc]);
            imageView.setId(cc);
            imageView.setOnClickListener(new PatternSwatchClickListener(listener, imageView));
            linearLayout.addView(imageView);
        }
    }
    
}
