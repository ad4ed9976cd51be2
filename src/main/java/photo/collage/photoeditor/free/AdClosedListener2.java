/*
 * Ad listener tied to the editor activity; each time the ad is closed, it asks the owner to load a
 * fresh interstitial.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
    final CollageEditorActivity3 owner;

    AdClosedListener2(CollageEditorActivity3 editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
