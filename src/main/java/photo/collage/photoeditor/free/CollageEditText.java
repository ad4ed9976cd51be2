/*
 * An EditText that adds no behaviour; its three constructors pass straight to the platform ones,
 * including those used when the view is inflated from layout XML.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the add-text dialog.
 */
public class CollageEditText extends EditText {

	public CollageEditText(Context context) {
		super(context);
	}

	public CollageEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CollageEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
