package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TemplateGrid5ClickListener implements AdapterView.OnItemClickListener {

	final TemplateGridActivity owner;

	TemplateGrid5ClickListener(TemplateGridActivity owner) {
		this.owner = owner;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 50);
		intent.putExtra("COLLAGE", TextureIdMap.type50CollageIds[position]);
		intent.setClass(owner, CollageEditorActivity5.class);
		owner.startActivity(intent);
		owner.showInterstitial();
	}
}
