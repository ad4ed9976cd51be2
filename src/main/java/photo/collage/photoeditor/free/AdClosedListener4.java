/*
 * Each time the ad is closed, calls loadInterstitial on the CollageEditorActivity5 it was built
 * with.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4 extends AdListener {
    final CollageEditorActivity5 activity;

    AdClosedListener4(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
