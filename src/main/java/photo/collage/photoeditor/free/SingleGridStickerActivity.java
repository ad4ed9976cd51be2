/*
 * Sticker picker: one grid filled with StickerIds.stickerIds through TemplateAdapter, with rate
 * and share dialogs. onCreate first starts an interstitial load, then shows a native ad or shrinks
 * its slot to zero height. It then fills the grid and attaches a click listener built with this
 * activity. The final, package-visible showInterstitialAd and loadInterstitialAd can be called
 * from classes in this package.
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

public class SingleGridStickerActivity  extends Activity {

	private GridView gridView3;
	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Same layout as SingleGridFrameActivity. The grid id CreategridView3 must exist in it.
		setContentView(R.layout.c041);


		//ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// This listener class is built with this activity.
		interstitialAd.setAdListener(new InterstitialListenerThree(this));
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
			// The height is set to zero instead of removing the view, so the lifecycle calls still
			// find adView.
			params.height = 0;
		}

		gridView3 =(GridView) findViewById(R.id.CreategridView3);
		ArrayList<Integer> arrayList3=new ArrayList<>();
		// Boxes each sticker id into the list in array order. An empty array leaves the grid with
		// no items.
		for(int i: StickerIds.stickerIds){
			arrayList3.add(i);
		}
		TemplateAdapter adapter3=new TemplateAdapter(SingleGridStickerActivity.this, R.layout.c16,arrayList3);

		gridView3.setAdapter(adapter3);



		//grid click
		setGridClickListener();

	}

	private void setGridClickListener(){
		// Called only after the adapter is set. gridView3 is null before its findViewById call.
		gridView3.setOnItemClickListener(new GridClickListenerThree(this));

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
		// With no ad loaded this shows nothing and starts a fresh load.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitialAd();
		}
	}
	final void loadInterstitialAd() {
		// A ready ad is never re-requested, so repeat calls from showInterstitialAd leave it in
		// place.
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
				.setPositiveButton(android.R.string.yes, new RateYesListener(SingleGridStickerActivity.this))

				.setNegativeButton(android.R.string.no, new RateNoListener(SingleGridStickerActivity.this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

	/**
	 * Same dialog as RateUS, with share listeners handling each answer.
	 */
	public void ShareApp(View view){

		new AlertDialog.Builder(this)
				.setTitle("Share App")
				.setMessage("Are you sure you want to share this app to friends & Family?")
				.setPositiveButton(android.R.string.yes, new ShareYesListener(SingleGridStickerActivity.this))

				.setNegativeButton(android.R.string.no, new ShareNoListener(SingleGridStickerActivity.this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

}
