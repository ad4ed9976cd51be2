/*
 * Grid item listener for TemplateGridActivity: the tapped position indexes
 * TextureIdMap.type70CollageIds, and the chosen id travels as the COLLAGE extra, with PHOTO_TYPE
 * 70, to CollageEditorActivity5. A position past the array's end throws
 * ArrayIndexOutOfBoundsException.
 */
package photo.collage.photoeditor.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Type70ClickListener implements AdapterView.OnItemClickListener {
    final TemplateGridActivity owner;

    Type70ClickListener(TemplateGridActivity owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        int collageId = TextureIdMap.type70CollageIds[position];
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", 70);
        intent.putExtra("COLLAGE", collageId);
        intent.setClass(owner, CollageEditorActivity5.class);
        owner.startActivity(intent);
        owner.showInterstitial();
    }
}
