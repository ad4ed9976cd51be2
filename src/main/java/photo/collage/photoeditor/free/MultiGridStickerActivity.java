/*
 * Template picker with five grids, each filled from one icon id set in CollageIconIds, plus rate
 * and share dialogs. onCreate starts an interstitial load, then shows a native ad or collapses its
 * slot to zero height. It fills every grid through TemplateAdapter and only then attaches one
 * click listener per grid. Each listener is built with this activity. showInterstitialAd and
 * loadInterstitialAd are package-visible, so classes in this package can reach them.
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

public class MultiGridStickerActivity extends Activity {

	private GridView gridView6,gridView2,gridView3,gridView4,gridView5;
	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;

	/**
	 * Layout click handler. The yes and no answers each go to a listener built with this activity.
	 */
	public void RateUS(View view){

		new AlertDialog.Builder(this)
				.setTitle("Rate App")
				.setMessage("Are you sure you want to rate this app on google play store?")
				.setPositiveButton(android.R.string.yes, new RateYesListener(MultiGridStickerActivity.this))

				.setNegativeButton(android.R.string.no, new RateNoListener(MultiGridStickerActivity.this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

	/**
	 * Same dialog pattern as RateUS, with share listeners for the two answers.
	 */
	public void ShareApp(View view){

		new AlertDialog.Builder(this)
				.setTitle("Share App")
				.setMessage("Are you sure you want to share this app to friends & Family?")
				.setPositiveButton(android.R.string.yes, new ShareYesListener(MultiGridStickerActivity.this))

				.setNegativeButton(android.R.string.no, new ShareNoListener(MultiGridStickerActivity.this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.c043);

		//ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialListenerOne(this));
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
			// Collapses the slot to zero height but keeps the view, so adView is still set for
			// pause, resume and destroy.
			params.height = 0;
		}

		gridView2 = (GridView) findViewById(R.id.CreategridView2);

		// Boxes each int id into the list that TemplateAdapter takes. The list keeps the array's
		// order, so an empty id array leaves its grid empty.
		ArrayList<Integer> arrayList2=new ArrayList<>();
		for (int i : CollageIconIds.iconSet1Ids) {
			arrayList2.add(i);
		}

		TemplateAdapter adapter2=new TemplateAdapter(MultiGridStickerActivity.this,R.layout.c16,arrayList2);
		gridView2.setAdapter(adapter2);

		gridView3 =(GridView) findViewById(R.id.CreategridView3);
		// The second grid follows the same steps with iconSet2Ids. The next three do the same with
		// sets 3, 4 and 5.
		ArrayList<Integer> arrayList3=new ArrayList<>();
		for(int i:CollageIconIds.iconSet2Ids){
			arrayList3.add(i);
		}
		TemplateAdapter adapter3=new TemplateAdapter(MultiGridStickerActivity.this, R.layout.c16,arrayList3);

		gridView3.setAdapter(adapter3);

		gridView4=(GridView)findViewById(R.id.CreategridView4);
		ArrayList<Integer> arrayList4=new ArrayList<>();
		for(int i:CollageIconIds.iconSet3Ids){
			arrayList4.add(i);
		}

		TemplateAdapter adapter4=new TemplateAdapter(MultiGridStickerActivity.this,R.layout.c16,arrayList4);
		gridView4.setAdapter(adapter4);

		gridView5=(GridView)findViewById(R.id.CreategridView5);

		ArrayList<Integer> arrayList5=new ArrayList<>();
		for(int i:CollageIconIds.iconSet4Ids){
			arrayList5.add(i);
		}
		TemplateAdapter adapter5=new TemplateAdapter(MultiGridStickerActivity.this,R.layout.c16,arrayList5);
		gridView5.setAdapter(adapter5);

		gridView6=(GridView)findViewById(R.id.CreategridView6);

		ArrayList<Integer> arrayList6=new ArrayList<>();
		for(int i:CollageIconIds.iconSet5Ids){
			arrayList6.add(i);
		}
		TemplateAdapter adapter6=new TemplateAdapter(MultiGridStickerActivity.this,R.layout.c16,arrayList6);
		gridView6.setAdapter(adapter6);


		// Must run after all five findViewById lookups. Until then the grid fields are null, and
		// setting a listener on one would throw.
		setGridClickListeners();
	}

	private void setGridClickListeners(){

		// Each grid has its own listener class, so a click is handled according to the id set that
		// grid shows.
		gridView2.setOnItemClickListener(new GridClickListenerOneA(this));
		gridView3.setOnItemClickListener(new GridClickListenerOneB(this));
		gridView4.setOnItemClickListener(new GridClickListenerOneC(this));
		gridView5.setOnItemClickListener(new GridClickListenerOneD(this));
		gridView6.setOnItemClickListener(new GridClickListenerOneE(this));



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
	/**
	 * When no ad is ready nothing is shown, and a new load starts so a later call can succeed.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitialAd();
		}
	}
	final void loadInterstitialAd() {
		// Called from onCreate and again from showInterstitialAd. An ad that is already loaded is
		// kept rather than requested again.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
