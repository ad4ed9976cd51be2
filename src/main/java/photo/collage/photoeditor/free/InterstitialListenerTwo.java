/*
 * Calls loadInterstitialAd on the triple-grid owner whenever an ad closes, so another is
 * requested.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class InterstitialListenerTwo extends AdListener {
	final TripleGridStickerActivity owner;

	InterstitialListenerTwo(TripleGridStickerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
