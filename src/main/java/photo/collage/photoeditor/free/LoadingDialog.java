package photo.collage.photoeditor.free;

import android.content.Context;

/** The progress dialog shown while photos load, flip or save. */
public class LoadingDialog extends android.app.ProgressDialog {
	public LoadingDialog(Context context) {
		super(context);
	}
}
