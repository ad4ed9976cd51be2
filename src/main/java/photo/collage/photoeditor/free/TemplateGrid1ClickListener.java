package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens CollageEditorActivity5 on the tapped template of the 1-photo grid; 2 to 5 do the same for
 * their grids. The position indexes the TextureIdMap set of that photo type.
 */
class TemplateGrid1ClickListener implements AdapterView.OnItemClickListener {

	final TemplateGridActivity owner;
	private final int photoType;
	private final int[] collageIds;

	TemplateGrid1ClickListener(TemplateGridActivity owner) {
		this(owner, 10, TextureIdMap.type10CollageIds);
	}

	TemplateGrid1ClickListener(TemplateGridActivity owner, int photoType, int[] collageIds) {
		this.owner = owner;
		this.photoType = photoType;
		this.collageIds = collageIds;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", photoType);
		intent.putExtra("COLLAGE", collageIds[position]);
		intent.setClass(owner, CollageEditorActivity5.class);
		owner.startActivity(intent);
		owner.showInterstitial();
	}
}
