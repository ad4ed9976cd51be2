/*
 * Entry menu. It starts loading an interstitial ad, then shows a native ad or collapses its slot
 * to zero height. img_gallary opens the template grid and finishes this screen. It then shows the
 * interstitial if one has finished loading, and otherwise asks for another load.
 */
package photo.collage.photoeditor.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainMenuActivity extends Activity {
	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.c35);

		//ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// The listener gets this activity, so the ad's close handling can act on this screen.
		interstitialAd.setAdListener(new InterstitialCloseListener(MainMenuActivity.this));
		loadInterstitialAd();

		if (AppSettings.shouldShowAds(getApplicationContext())) {
			adView = (NativeExpressAdView) this.findViewById(R.id.adView);

			AdRequest request = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			adView.loadAd(request);


		} else {
			adView = (NativeExpressAdView) this.findViewById(R.id.adView);
			ViewGroup.LayoutParams params = adView.getLayoutParams();
			// Hides the ad only by setting its height. The view is kept, so the lifecycle methods
			// still reach it.
			params.height = 0;
		}


	}

	public void img_gallary(View view) {

		startActivity(new Intent().setClass(MainMenuActivity.this, TemplateGridActivity.class));
		finish();
		showInterstitialAd();

	}


	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	private void showInterstitialAd() {
		// When no ad is ready the user sees nothing, and a fresh load starts so that a later call
		// can show one.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitialAd();
		}
	}
	final void loadInterstitialAd() {
		// Skips the request when an ad is already loaded, so calls from showInterstitialAd never
		// replace an ad that is ready.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}



}
