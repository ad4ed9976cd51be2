package photo.collage.photoeditor.free;

import android.view.View;
import android.widget.ImageView;

class ToolButtonClickListener implements
		View.OnClickListener {
	private final ImageView view;

	ToolButtonClickListener(ColorAdapter adapter, ImageView view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// Forwards the clicked image's view id, not an adapter position, to onBackColorPicked.
		this.adapter.listener.onBackColorPicked(this.view.getId());
	}

	final ColorAdapter adapter;
}
