package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class InterstitialListenerOne extends AdListener {

	final MultiGridStickerActivity owner;

	InterstitialListenerOne(MultiGridStickerActivity owner) {
		this.owner = owner;
	}

	/**
	 * Requests the next interstitial as soon as one closes.
	 */
	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
