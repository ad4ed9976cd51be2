package photo.collage.photoeditor.free;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/** Watcher of the text dialog's input; the done listeners read the text themselves. */
public class TextWatcherAdapter implements TextWatcher {

	public TextWatcherAdapter(Context context) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
