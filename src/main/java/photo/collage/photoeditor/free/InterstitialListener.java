package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

/* Our ad event listener. */
class InterstitialListener extends AdListener {

	final CreationsActivity activity;

	InterstitialListener(CreationsActivity activity) {
		this.activity = activity;
	}

	/** Requests the next interstitial as soon as one closes. */
	@Override
	public void onAdClosed() {
		activity.requestInterstitial();
	}
}
