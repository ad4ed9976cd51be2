/*
 * Interstitial ad listener for the main menu: closing an ad makes the menu load the next one.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

/* Our ad event listener. */
class InterstitialCloseListener extends AdListener {

	final MainMenuActivity host;

	InterstitialCloseListener(MainMenuActivity mainMenuActivity) {
		this.host = mainMenuActivity;
	}

	@Override
	public void onAdClosed() {
		host.loadInterstitialAd();
	}

}
