/*
 * Reloads the owner's interstitial each time one closes, so another is requested for the next tap.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class InterstitialListenerThree extends AdListener {

	final SingleGridStickerActivity owner;

	InterstitialListenerThree(SingleGridStickerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
