/*
 * Opens CollageEditorActivity5 for the cell tapped in TemplateGridActivity's grid. It passes
 * PHOTO_TYPE 60 and the COLLAGE id found at that position in TextureIdMap.type60CollageIds, then
 * asks the owner to show an interstitial.
 */
package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Type60ClickListener implements AdapterView.OnItemClickListener {

	final TemplateGridActivity owner;

	Type60ClickListener(TemplateGridActivity owner) {
		this.owner = owner;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		int collageId = TextureIdMap.type60CollageIds[position];
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 60);
		intent.putExtra("COLLAGE", collageId);
		intent.setClass(owner, CollageEditorActivity5.class);
		owner.startActivity(intent);
		owner.showInterstitial();
	}
}
