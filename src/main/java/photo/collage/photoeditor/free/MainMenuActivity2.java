/*
 * Serves as the main menu. onCreate records the display size in static fields, sizes the five
 * collage buttons to a third of the screen width, may start the app-list task, and begins loading
 * an interstitial ad. Each collage handler checks write-storage permission first. It then sets the
 * shared static TextureIdMap.collageType before starting the matching editor screen, so that
 * screen can read which kind was chosen. After each navigation an interstitial is shown if ready,
 * and closing one loads the next. A denied permission leads to a full-screen dialog that can
 * repeat the request.
 */
package photo.collage.photoeditor.free;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import photo.collage.ads.ExitAdActivity;

public class MainMenuActivity2 extends Activity
{
	Context context;
	private GridView adGridView;
	private AppListAdapter adGridAdapter;
	private InterstitialAd interstitialAd;
	/**
	 * Written in onCreate from the display size and shared statically; 500 is only the value
	 * before the first onCreate runs.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;
	private ImageView photoCollageButton;
	private ImageView heartCollageButton;
	private ImageView magCollageButton;
	private ImageView coupleCollageButton;
	private ImageView shapeCollageButton;
	/**
	 * Handed to the app-list adapter in loadAdGrid; nothing in this class adds items to it.
	 */
	ArrayList adItems = new ArrayList();
	long lastClickTime = 0;
	/**
	 * Built once in onCreate and sent by ShareApp, so ShareApp relies on onCreate having run.
	 */
	String shareText;
	
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c04);
		
		// Store link for this package, kept in a shared static field on AppSettings.
		AppSettings.marketUrl = "market://details?id="+getPackageName();
        if (AppSettings.shouldShowAds(this))
        {
    	    // Permits all operations, including disk and network access, on the main thread from
    	    // here on; it is set only when ads are enabled, just before the app-list task starts.
    	    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    	    StrictMode.setThreadPolicy(policy); 
		
        	new AppListLoadTask(this).execute();
    		this.findViewById(R.id.txt_adsby).setVisibility(View.VISIBLE);
        }else{
    		this.findViewById(R.id.txt_adsby).setVisibility(View.GONE);
        }
		shareText = getResources().getString(R.string.app_name)+":-\n"
				+ "Create your cool photo collage with this awesome app. Please download via below link. "+"\n"+
				"https://play.google.com/store/apps/details?id="+getPackageName();
		
		// Also names the storage folder that MyCreation looks in.
		FilterConfig.defaultName = getResources().getString(R.string.app_name);
		
		// Reads the display size in pixels; each collage button is then made square with side
		// screenWidth/3, so a 1080 px wide screen gives 360 x 360 buttons, with integer division
		// dropping any remainder.
		Display display = getWindowManager().getDefaultDisplay();		
        Point size = new Point();		
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
		
		
		photoCollageButton = (ImageView)this.findViewById(R.id.imgphotocollage);
		coupleCollageButton = (ImageView)this.findViewById(R.id.imgcouplecollage);
		heartCollageButton = (ImageView)this.findViewById(R.id.imgheartcollage);
		magCollageButton = (ImageView)this.findViewById(R.id.imgmagcollage);
		shapeCollageButton = (ImageView)this.findViewById(R.id.imgshapecollage);
				
		
		photoCollageButton.getLayoutParams().height = (screenWidth/3);
		photoCollageButton.getLayoutParams().width = (screenWidth/3);
		
		coupleCollageButton.getLayoutParams().height = (screenWidth/3);
		coupleCollageButton.getLayoutParams().width = (screenWidth/3);
		
		heartCollageButton.getLayoutParams().height = (screenWidth/3);
		heartCollageButton.getLayoutParams().width = (screenWidth/3);
		
		magCollageButton.getLayoutParams().height = (screenWidth/3);
		magCollageButton.getLayoutParams().width = (screenWidth/3);
		
		shapeCollageButton.getLayoutParams().height = (screenWidth/3);
		shapeCollageButton.getLayoutParams().width = (screenWidth/3);
		
		
		
		// The listener reloads after every close so an ad can be ready for the next navigation;
		// onAdLoaded does nothing.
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
	}
	
	/**
	 * Every collage handler follows the same order: permission check, set collageType, start the
	 * editor, then show or request the interstitial. Photo uses type 0, heart 1, shape 2, mag 3
	 * and couple 4. When permission is missing, the check has already requested it and nothing
	 * else happens, so the user must tap again after granting.
	 */
	public void PhotoCollage(View v)
	{
		if(checkStoragePermission())
		{
			TextureIdMap.collageType = 0;
			startActivity(new Intent().setClass(this,TemplateGridActivity.class));
			
			showInterstitialOrNext();
		}
	}
	
	public void HeartCollage(View v)
	{
		if(checkStoragePermission())
		{
			TextureIdMap.collageType = 1;
			startActivity(new Intent().setClass(this,TripleGridStickerActivity.class));
			
			showInterstitialOrNext();
		}
	}
	
	public void MagCollage(View v)
	{
		if(checkStoragePermission())
		{
			TextureIdMap.collageType = 3;
			startActivity(new Intent().setClass(this,MultiGridStickerActivity.class));
			
			showInterstitialOrNext();
		}
	}
	
	public void CoupleCollage(View v)
	{
		if(checkStoragePermission())
		{
			TextureIdMap.collageType = 4;
			startActivity(new Intent().setClass(this,SingleGridFrameActivity.class));
			
			showInterstitialOrNext();
		}
	}

	public void ShapeCollage(View v)
	{
		if(checkStoragePermission())
		{
			TextureIdMap.collageType = 2;
			startActivity(new Intent().setClass(this,SingleGridStickerActivity.class));
			
			showInterstitialOrNext();
		}
	}
	
	/**
	 * Opens the creations screen only when the app-named folder under the external storage root's
	 * dcim path exists and lists at least one entry; otherwise opens MainMenuActivity. Both paths
	 * then show or request the interstitial.
	 */
	public void MyCreation(View v)
	{
		if(checkStoragePermission())
		{
			File newDir = new File(Environment.getExternalStorageDirectory().toString() + "/dcim/"+FilterConfig.defaultName);
			if (newDir.exists() && newDir.listFiles().length>0) {
				startActivity(new Intent(this, CreationsActivity.class));
				
				showInterstitialOrNext();
			}
			else{
				startActivity(new Intent(this, MainMenuActivity.class));
				
				showInterstitialOrNext();
			}
		}		
	}
    
	/**
	 * Asks for confirmation before AppDiskStore.rateApp runs with the application context; the no
	 * button only closes the dialog.
	 */
	public void RateUS(View v)
	{
		new AlertDialog.Builder(this)
				.setTitle("Rate App")
				.setMessage("Are you sure you want to rate this app on google play store?")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						AppDiskStore.rateApp(getApplicationContext());
					}
				})
				.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// do nothing
					}
				}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}
	
	/**
	 * After confirmation, opens a market details URI built from a fixed id string with
	 * ACTION_VIEW.
	 */
	public void MoreApp(View v)
	{
		
		new AlertDialog.Builder(this)
	    .setTitle("More App")
	    .setMessage("Are you sure you want to go play store to get more apps?")
	    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	        	final String appName = "Example Studio";
	    		Intent intent = new Intent(Intent.ACTION_VIEW);
	    		intent.setData(Uri.parse("market://details?id=" + appName));
	    		startActivity(intent);
	        }
	     })
	    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	        	
	        }
	     })
	    .setIcon(android.R.drawable.ic_dialog_alert)
	    .show();
	}
	
	/**
	 * After confirmation, sends shareText as plain text through the system chooser.
	 */
	public void ShareApp(View v)
	{
		new AlertDialog.Builder(this)
				.setTitle("Share App")
				.setMessage("Are you sure you want to share this app to friends & Family?")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareText);
						startActivity(Intent.createChooser(sharingIntent,"Share via"));
					}
				})
				.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// do nothing
					}
				}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}
	
	
	
	/**
	 * Only grantResults[0] is checked because each request in this class asks for the single
	 * write-storage permission; the request code is not compared.
	 */
	@SuppressLint("NewApi") 
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was cancelled
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Permission Denied
             showPermissionDialog();
        }
    }
	
	/**
	 * Full-screen, untitled dialog on a transparent background that touching outside does not
	 * close. Later just dismisses it; the other button dismisses it and repeats the request with
	 * code 1, so a second denial brings the user back here.
	 */
	private void showPermissionDialog() {
		
		final Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.c26);
	    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    dialog.setCanceledOnTouchOutside(false);
	    
	    Button laterBtn = (Button)dialog.findViewById(R.id.btn_later);
	    Button letDoThisBtn = (Button)dialog.findViewById(R.id.btn_letdothis);
	    
	    laterBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	    
	    letDoThisBtn.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("NewApi") 
			public void onClick(View v) {
				dialog.dismiss();
				
				ActivityCompat.requestPermissions(MainMenuActivity2.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
			
			}
		});
		
		dialog.show();
	}
	
	/**
	 * Returns true at once before Android M, where the permission is granted at install. On M and
	 * later it starts an asynchronous request when the permission is not held and returns false
	 * immediately, so the caller's action is skipped; the answer arrives later in
	 * onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi") 
	public boolean checkStoragePermission(){
		
		boolean granted = true;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
           if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                   != PackageManager.PERMISSION_GRANTED) {
    			granted = false;
    			ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
           }
		}
		
		return granted;
	}
	
	
	/**
	 * Only when ads are enabled, inflates the grid layout into the gridads container and binds
	 * adItems to it through AppListAdapter.
	 */
	@SuppressLint("InflateParams") 
	final void loadAdGrid() {
		if(AppSettings.shouldShowAds(this)){
			RelativeLayout currentAdGrid = ((RelativeLayout)this.findViewById(R.id.gridads));
			
			View adLayout =  ((LayoutInflater)this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c10, null);
			currentAdGrid.addView(adLayout);
			
			adGridView = (GridView) adLayout.findViewById(R.id.gridView1);
			adGridAdapter = new AppListAdapter(this, adItems, this);
			adGridView.setAdapter(adGridAdapter);
		}
	}
	
	/**
	 * With ads enabled, starts ExitAdActivity with FLAG_ACTIVITY_CLEAR_TASK and finishes this
	 * screen; otherwise it just finishes. super.onBackPressed is not called in either case.
	 */
	@Override
	@SuppressLint("InlinedApi") 
	public void onBackPressed() {
		if(AppSettings.shouldShowAds(this.getApplicationContext())){
			Intent intent = new Intent(this.getApplicationContext(), ExitAdActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			this.startActivity(intent);
			this.finish();
		}
		else
			this.finish();		
	}
	
	/**
	 * Shows the interstitial if it has finished loading; otherwise requests
	 * it again.
	 */
	private void showInterstitialOrNext() {
		// The null check covers a call made before onCreate has created the ad.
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
		     // Every request from this class is tagged for child-directed treatment.
		     AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		     interstitialAd.loadAd(interstitialRequest);
		}
	}
}
