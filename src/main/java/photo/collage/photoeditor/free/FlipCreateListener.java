/*
 * Starts the flip flow for a media item: closes the dialog, decodes the item's file at screen size
 * into the activity's tempBitmap, flips it with direction Aaadis and passes the result to
 * BitmapSaveTask. Exceptions are only printed.
 */
package photo.collage.photoeditor.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.TextBitmapFactory;

class FlipCreateListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;
    private final Object item;

    FlipCreateListener(CollageEditorActivity4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = this.activity.getScreenPixels();
        this.activity.tempBitmap = TextBitmapFactory.decodeBitmap(this.activity, point.x, point.y, true, null, ((MediaItem) this.item).getPath().toString());
        try {
            // A failed decode leaves tempBitmap null and nothing starts; the dialog is already
            // gone by then.
            if (this.activity.tempBitmap != null) {
                new BitmapSaveTask(this.activity, CollageEditorActivity4.flipBitmap(this.activity.tempBitmap, FlipDirection2.Aaadis)).execute(new String[]{this.activity.tempPath});
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
