package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class AdClosedListener5 extends AdListener {
    final MainMenuActivity2 owner;

    AdClosedListener5(MainMenuActivity2 owner) {
        this.owner = owner;
    }

    /**
     * Called when an ad closed an overlay that it opened.
     */
    public void onAdClosed() {
        // Loads the next interstitial as soon as the current one closes.
        this.owner.loadInterstitial();
    }
}
