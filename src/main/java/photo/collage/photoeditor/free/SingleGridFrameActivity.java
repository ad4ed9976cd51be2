/*
 * Frame picker: one grid filled with FrameIds.frameIds through TemplateAdapter, with rate and
 * share dialogs. onCreate starts an interstitial load and shows a native ad or collapses its slot
 * to zero height. It then fills the grid and attaches its click listener, which is built with this
 * activity. The package-visible interstitial methods can be reached from classes in this package.
 */
package photo.collage.photoeditor.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class SingleGridFrameActivity extends Activity {

	private GridView gridView3;
	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Uses the same layout as SingleGridStickerActivity. Only the ids fed to the grid and the
		// listener classes differ.
		setContentView(R.layout.c041);


		//ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialListenerFour(this));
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
			// Zero height hides the ad but keeps the view, so adView stays non-null for the
			// lifecycle methods.
			params.height = 0;
		}

		gridView3 =(GridView) findViewById(R.id.CreategridView3);
		ArrayList<Integer> arrayList3=new ArrayList<>();
		// Each frame id is boxed into the adapter list in array order. An empty array gives an
		// empty grid.
		for(int i: FrameIds.frameIds){
			arrayList3.add(i);
		}
		TemplateAdapter adapter3=new TemplateAdapter(SingleGridFrameActivity.this, R.layout.c16,arrayList3);

		gridView3.setAdapter(adapter3);



		//grid click
		setGridClickListener();

	}

	private void setGridClickListener(){
		// Attached after setAdapter in onCreate. Before the findViewById call, gridView3 is null.
		gridView3.setOnItemClickListener(new GridClickListenerFour(this));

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
	final void showInterstitialAd() {
		// If no ad has loaded yet, the user sees nothing and a new load is started for next time.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitialAd();
		}
	}
	final void loadInterstitialAd() {
		// Requests only when nothing is loaded, so repeat calls keep an ad that is ready.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Layout click handler. Both answers go to listeners that get this activity.
	 */
	public void RateUS(View view){

		new AlertDialog.Builder(this)
				.setTitle("Rate App")
				.setMessage("Are you sure you want to rate this app on google play store?")
				.setPositiveButton(android.R.string.yes, new RateYesListener(SingleGridFrameActivity.this))

				.setNegativeButton(android.R.string.no, new RateNoListener(SingleGridFrameActivity.this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

	/**
	 * Same dialog as RateUS, with share listeners taking each answer.
	 */
	public void ShareApp(View view){

		new AlertDialog.Builder(this)
				.setTitle("Share App")
				.setMessage("Are you sure you want to share this app to friends & Family?")
				.setPositiveButton(android.R.string.yes, new ShareYesListener(SingleGridFrameActivity.this))

				.setNegativeButton(android.R.string.no, new ShareNoListener(SingleGridFrameActivity.this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

}
