/*
 * Border picker with three grids, filled in turn from borderSet1Ids, borderSet2Ids and
 * borderSet3Ids of BorderIds through TemplateAdapter. onCreate starts an interstitial load, then
 * shows a native ad or shrinks its slot to zero height. Only after all three grids are set does it
 * attach one click listener per grid, each built with this activity. Rate and share dialogs and
 * the package-visible interstitial methods follow the same pattern as the other pickers.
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

public class TripleGridStickerActivity extends Activity {

    /**
     * gridView3 shows the first border set, gridView4 the second and gridView5 the third.
     */
    private GridView gridView4,gridView5,gridView3;
	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;

	/**
	 * Bound from the layout as a click handler. The yes and no answers go to listeners built
	 * with this activity.
	 */
	public void RateUS(View view){

		new AlertDialog.Builder(this)
				.setTitle("Rate App")
				.setMessage("Are you sure you want to rate this app on google play store?")
				.setPositiveButton(android.R.string.yes, new RateYesListener(TripleGridStickerActivity.this))

				.setNegativeButton(android.R.string.no, new RateNoListener(TripleGridStickerActivity.this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

	/**
	 * Same dialog as RateUS, with the share listeners for yes and no.
	 */
	public void ShareApp(View view){

		new AlertDialog.Builder(this)
				.setTitle("Share App")
				.setMessage("Are you sure you want to share this app to friends & Family?")
				.setPositiveButton(android.R.string.yes, new ShareYesListener(TripleGridStickerActivity.this))

				.setNegativeButton(android.R.string.no, new ShareNoListener(TripleGridStickerActivity.this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This layout must provide CreategridView3, CreategridView4, CreategridView5 and adView,
		// or the casts and calls below fail.
		setContentView(R.layout.c042);


		//ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialListenerTwo(this));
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
			// Zero height hides the ad while keeping the view, so adView is never null in the
			// lifecycle methods.
			params.height = 0;
		}

		gridView3 =(GridView) findViewById(R.id.CreategridView3);
		ArrayList<Integer> arrayList3=new ArrayList<>();
		// Each id is boxed in array order. An empty border set leaves its grid empty.
		for(int i: BorderIds.borderSet1Ids){
			arrayList3.add(i);
		}
		TemplateAdapter adapter3=new TemplateAdapter(TripleGridStickerActivity.this, R.layout.c16,arrayList3);

		gridView3.setAdapter(adapter3);

		// Same steps for the second set, and again below for the third.
		gridView4=(GridView)findViewById(R.id.CreategridView4);
		ArrayList<Integer> arrayList4=new ArrayList<>();
		for(int i:BorderIds.borderSet2Ids){
			arrayList4.add(i);
		}
		TemplateAdapter adapter4=new TemplateAdapter(TripleGridStickerActivity.this,R.layout.c16,arrayList4);
		gridView4.setAdapter(adapter4);

		gridView5=(GridView)findViewById(R.id.CreategridView5);

		ArrayList<Integer> arrayList5=new ArrayList<>();
		for(int i:BorderIds.borderSet3Ids){
			arrayList5.add(i);
		}
		TemplateAdapter adapter5=new TemplateAdapter(TripleGridStickerActivity.this,R.layout.c16,arrayList5);
		gridView5.setAdapter(adapter5);

		//grid click
		setGridClickListeners();
    }

	/**
	 * Runs last in onCreate. The grid fields are null until their findViewById calls, so calling
	 * it earlier would throw.
	 */
	private void setGridClickListeners(){

		// A separate listener class per grid lets a tap be handled according to the border set
		// that grid shows.
		gridView3.setOnItemClickListener(new GridClickListenerTwoA(this));
		gridView4.setOnItemClickListener(new GridClickListenerTwoB(this));
		gridView5.setOnItemClickListener(new GridClickListenerTwoC(this));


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
		// When no ad is ready the user sees nothing, and a new load starts so a later call can
		// show one.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitialAd();
		}
	}
	final void loadInterstitialAd() {
		// Requests only when nothing is loaded, so an ad that is ready is kept across calls.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
