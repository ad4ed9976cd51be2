package photo.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows the latest effect result and hands it back for saving. */
public class FilterPreviewView extends ImageView {
	private Bitmap result;

	public FilterPreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBitmap(Bitmap bitmap) {
		result = bitmap;
		setImageBitmap(bitmap);
	}

	public Bitmap getResultBitmap() {
		return result;
	}
}
