/*
 * Shows eight template grids. Each one is filled from a TemplateIds array and has its own
 * item-click listener that receives this activity. onCreate starts loading an interstitial, and
 * either loads the native express banner or collapses it to zero height when ads are off. The
 * banner is paused, resumed and destroyed with the activity lifecycle. Interstitials reload after
 * each close, and showInterstitial shows one if ready or requests another. RateUS and ShareApp
 * repeat the main menu's confirm-then-act dialogs.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class TemplateGridActivity extends Activity 
{
	/**
	 * Looked up in onCreate in both branches, so it is set after onCreate even with ads off; the
	 * lifecycle methods still check it for null.
	 */
	private NativeExpressAdView bannerAd;
	private InterstitialAd interstitialAd;
	
	private GridView templateGrid1;
	private GridView templateGrid2;
	private GridView templateGrid3;
	private GridView templateGrid4;
	private GridView templateGrid5;
	private GridView templateGrid6;
	private GridView templateGrid7;
	private GridView templateGrid8;

	/**
	 * Takes a View so it can serve as a click handler; confirms, then calls AppDiskStore.rateApp
	 * with the application context.
	 */
	public void RateUS(View v) 
	{ 
		new AlertDialog.Builder(this)
	    .setTitle("Rate App")
	    .setMessage("Are you sure you want to rate this app on google play store?")
	    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() 
	    {
	        public void onClick(DialogInterface dialog, int which) 
	        { 
	        	AppDiskStore.rateApp(getApplicationContext());
	        }
	     })
	    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() 
	    {
	        public void onClick(DialogInterface dialog, int which) 
	        { 
	            // do nothing
	        }
	     })
	    .setIcon(android.R.drawable.ic_dialog_alert)
	    .show();
	} 
	
	/**
	 * After confirmation, shares a plain-text message through the system chooser.
	 */
	public void ShareApp(View v)
	{ 
		new AlertDialog.Builder(this)
		.setTitle("Share App")
	    .setMessage("Are you sure you want to share this app to friends & Family?")
	    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() 
	    {
	        public void onClick(DialogInterface dialog, int which) 
	        {
	        	// The text is built at the moment of sharing from the app name and package, so it
	        	// does not depend on any field set earlier.
	        	String shareText = getResources().getString(R.string.app_name)+":-\n"
						+ "Create your cool photo collage with this awesome app. Please download via below link. "+"\n"+
						"https://play.google.com/store/apps/details?id="+getPackageName();
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareText);
				startActivity(Intent.createChooser(sharingIntent,"Share via"));
	        }
	     })
	    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() 
	    {
	        public void onClick(DialogInterface dialog, int which) 
	        { 
	            // do nothing
	        }
	     })
	    .setIcon(android.R.drawable.ic_dialog_alert)
	    .show();
	}
	
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c06);
			
		// Interstitial loading starts whether or not ads are enabled; only the banner depends on
		// AppSettings.shouldShowAds.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdListener() {
		      @Override
		      public void onAdLoaded() {
		      }
		      
		      @Override
			    public void onAdClosed() {
		    	  	loadInterstitial();
			    }
		});		
        loadInterstitial();
		if(AppSettings.shouldShowAds(getApplicationContext()))
		{
			bannerAd = (NativeExpressAdView)this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			bannerAd.loadAd(adRequest);
		}
		else
		{
			// Height 0 takes away the banner's space without removing the view, and no ad is
			// requested for it.
			bannerAd = (NativeExpressAdView)this.findViewById(R.id.adView);
			LayoutParams params = bannerAd.getLayoutParams();
			params.height = 0;
		}
		
		// Each of the eight blocks copies the ids from one TemplateIds array into an
		// ArrayList<Integer>, because the adapter takes a list; all of them use item layout c16.
		templateGrid1 = (GridView)findViewById(R.id.CreategridView1);		    
		ArrayList<Integer> drawableIds = new ArrayList<>();
	    for (int drawableId : TemplateIds.grid1) {
			drawableIds.add(drawableId);
		}
	    templateGrid1.setAdapter(new TemplateAdapter(this, R.layout.c16,drawableIds));
	    
	    templateGrid2 = (GridView)findViewById(R.id.CreategridView2);		    
		ArrayList<Integer> drawableIds2 = new ArrayList<>();
	    for (int drawableId : TemplateIds.grid2) {
			drawableIds2.add(drawableId);
		}
	    templateGrid2.setAdapter(new TemplateAdapter(this, R.layout.c16,drawableIds2));
	    
	    templateGrid3 = (GridView)findViewById(R.id.CreategridView3);		    
		ArrayList<Integer> drawableIds3 = new ArrayList<>();
	    for (int drawableId : TemplateIds.grid3) {
			drawableIds3.add(drawableId);
		}
	    templateGrid3.setAdapter(new TemplateAdapter(this, R.layout.c16,drawableIds3));
	    
	    templateGrid4 = (GridView)findViewById(R.id.CreategridView4);		    
		ArrayList<Integer> drawableIds4 = new ArrayList<>();
	    for (int drawableId : TemplateIds.grid4) {
			drawableIds4.add(drawableId);
		}
	    templateGrid4.setAdapter(new TemplateAdapter(this, R.layout.c16,drawableIds4));
	    
	    templateGrid5 = (GridView)findViewById(R.id.CreategridView5);		    
		ArrayList<Integer> drawableIds5 = new ArrayList<>();
	    for (int drawableId : TemplateIds.grid5) {
			drawableIds5.add(drawableId);
		}
	    templateGrid5.setAdapter(new TemplateAdapter(this, R.layout.c16,drawableIds5));
	    
	    templateGrid6 = (GridView)findViewById(R.id.CreategridView6);		    
		ArrayList<Integer> drawableIds6 = new ArrayList<>();
	    for (int drawableId : TemplateIds.grid6) {
			drawableIds6.add(drawableId);
		}
	    templateGrid6.setAdapter(new TemplateAdapter(this, R.layout.c16,drawableIds6));
	    
	    templateGrid7 = (GridView)findViewById(R.id.CreategridView7);		    
		ArrayList<Integer> drawableIds7 = new ArrayList<>();
	    for (int drawableId : TemplateIds.grid7) {
			drawableIds7.add(drawableId);
		}
	    templateGrid7.setAdapter(new TemplateAdapter(this, R.layout.c16,drawableIds7));
	    
	    templateGrid8 = (GridView)findViewById(R.id.CreategridView8);		    
		ArrayList<Integer> drawableIds8 = new ArrayList<>();
	    for (int drawableId : TemplateIds.grid8) {
			drawableIds8.add(drawableId);
		}
	    templateGrid8.setAdapter(new TemplateAdapter(this, R.layout.c16,drawableIds8));
		        
		    setGridClickListeners();
	}
	
	/**
	 * Runs after all adapters are set. Grids 1 to 5 get the numbered TemplateGrid listeners and
	 * grids 6 to 8 the Type60, Type70 and Type80 listeners, each built with this activity.
	 */
	private void setGridClickListeners() 
	{
	    templateGrid1.setOnItemClickListener(new TemplateGrid1ClickListener(this));
	    templateGrid2.setOnItemClickListener(new TemplateGrid2ClickListener(this));
	    templateGrid3.setOnItemClickListener(new TemplateGrid3ClickListener(this));
	    templateGrid4.setOnItemClickListener(new TemplateGrid4ClickListener(this));
	    templateGrid5.setOnItemClickListener(new TemplateGrid5ClickListener(this));
	    templateGrid6.setOnItemClickListener(new Type60ClickListener(this));
	    templateGrid7.setOnItemClickListener(new Type70ClickListener(this));
	    templateGrid8.setOnItemClickListener(new Type80ClickListener(this));
	}
	
	   
	@Override
	public void onPause() {
		// The banner is paused before super.onPause and destroyed before super.onDestroy, but
		// resumed only after super.onResume, so it works only while the activity is in the
		// foreground.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	
	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

	
	@Override
	public void onDestroy() {
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}
	
	
	/**
	 * Only delegates to the default behaviour, which finishes this screen and returns to the one
	 * below it.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Shows the interstitial if it has finished loading; otherwise requests
	 * it again.
	 */
	final void showInterstitial() {
		// Nothing in this class calls it; being package-visible, it can be reached by classes in
		// this package that hold this activity, such as the grid click listeners.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();			
		} else {
			// Ad is not loaded. Let's try again.
			loadInterstitial();
		}
	}

	/** Requests a new interstitial ad unless one is already loaded. */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
		     // Every request is tagged child-directed, the same as in the main menu.
		     AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		     interstitialAd.loadAd(interstitialRequest);
		}
	}   
}
