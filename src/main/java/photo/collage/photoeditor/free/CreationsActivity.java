/*
 * Shows the user's saved images from a fixed DCIM subfolder in a grid, or an empty-state text when
 * there are none, and manages a banner ad and an interstitial ad. The list is rebuilt from disk in
 * every onResume. The adapter is created once and then given each new list.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class CreationsActivity extends Activity{

	private ImageListAdapter adapter;
	ArrayList items = new ArrayList();
	private GridView gridView;


	/**
	 * Labels each item with its file's last-modified time as abbreviated month, day, 12-hour time
	 * and AM/PM marker.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat(
			"MMM dd hh:mm aaa");

	/* Our ad */
	private InterstitialAd interstitial;
	private NativeExpressAdView adView;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.c07);

		//Loading full screen ad
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_unit_id));
		interstitial.setAdListener(new InterstitialListener(this));
		// The interstitial is requested at creation, before the ad setting below is checked and
		// whatever its value.
		requestInterstitial();

		if(AppSettings.shouldShowAds(getApplicationContext())){

			adView = (NativeExpressAdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		}
		else{
			adView = (NativeExpressAdView) findViewById(R.id.adView);
			// With ads off, the banner is kept but collapsed to zero height, so adView stays
			// non-null for the pause, resume and destroy calls.
			adView.getLayoutParams().height = 0;
		}
	}


	private void loadItems() {

		// Each call starts a fresh list, so deleted files drop out. A missing folder or a failed
		// listing leaves the list empty.
		items = new ArrayList();
		File mainDir = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/"+FilterConfig.defaultName+"/");
		if (mainDir.exists()) {
			File[] files = mainDir.listFiles(new FileFilter(this));
			if (files == null) {
				return;
			}

			// The files are sorted by FileDateComparator before the items are built, so the grid
			// follows that order.
			Arrays.sort(files, new FileDateComparator(this));
			for (int i = 0; i < files.length; i++) {
				items.add(new photo.collage.model.CreationItem(sdf.format(new Date(files[i].lastModified())), files[i].getAbsolutePath()));
			}

		}
	}

	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			adView.resume();
		}

		loadItems();
		gridView=(GridView) findViewById(R.id.creationgridView);
		TextView emptyText=(TextView) findViewById(R.id.textisnotpic);

		if (items.size() > 0) {
			emptyText.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			
			// The first non-empty load creates the adapter and the click listener. Later loads
			// only hand the new list to updateItems.
			if (adapter == null) {
				adapter = new ImageListAdapter(this,R.layout.c30,items);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new GridItemClickListener(this));
			}
			else
			{
				adapter.updateItems(items);

			}
		}
		else
		{
			gridView.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);

		}

	}


	protected void onDestroy() {
		if (adapter != null) {
			adapter.release();
		}
		if(adView != null){
			adView.destroy();
		}
		super.onDestroy();
	}

	public void onPause() {
		if(adView != null){
			adView.pause();
		}
		super.onPause();
	}

	// Invoke showInterstitial() when you are ready to display an interstitial.
	final void showInterstitial() {
		// Show the ad if it's ready. Otherwise reload the ad.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		} else {
			requestInterstitial();
		}
	}

	// Request a new ad if one isn't already loaded.
	final void requestInterstitial() {
		if (!interstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitial.loadAd(adRequest);

		}
	}

}
