/*
 * Asks the editor to load a fresh interstitial ad as soon as the displayed one is closed.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final CollageEditorActivity2 editor;

    AdClosedListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.loadInterstitialAd();
    }
}
