/*
 * Asks the owning SingleGridFrameActivity to load the next interstitial each time the shown one
 * closes, so one stays ready.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class InterstitialListenerFour extends AdListener {
	final SingleGridFrameActivity owner;

	InterstitialListenerFour(SingleGridFrameActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
