/*
 * Grid item listener for TemplateGridActivity that looks up the tapped position in
 * TextureIdMap.type80CollageIds. It starts CollageEditorActivity5 with that id as COLLAGE and
 * PHOTO_TYPE 80, then calls the owner's showInterstitial after the start request.
 */
package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Type80ClickListener implements AdapterView.OnItemClickListener {
    final TemplateGridActivity owner;

    Type80ClickListener(TemplateGridActivity owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        int collageId = TextureIdMap.type80CollageIds[position];
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", 80);
        intent.putExtra("COLLAGE", collageId);
        intent.setClass(owner, CollageEditorActivity5.class);
        owner.startActivity(intent);
        owner.showInterstitial();
    }
}
