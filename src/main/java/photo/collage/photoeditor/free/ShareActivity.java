/*
 * Shows the last saved collage image with buttons for sharing it to specific apps or through a
 * general share. The layout, preview size and ad banner depend on the ad setting, and the image
 * path depends on FilterConfig.startIndex. The share click listeners receive the activity itself,
 * whose shareText and imagePath fields are set here.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

public class ShareActivity extends Activity{


    private NativeExpressAdView adView ;

    private ImageView instaButton, facebookButton, whatsappButton, shareAllButton;
    private ImageView shareImage;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private File imageFile;
    String shareText;
    String imagePath;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ads on, layout c34 shows a loaded banner and a square preview half the screen
        // width, for example 540 by 540 on a screen 1080 pixels wide.
        if(AppSettings.shouldShowAds(getApplicationContext())){
            setContentView(R.layout.c34);
            shareImage = (ImageView)findViewById(R.id.myimgshare);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            shareImage.getLayoutParams().height = width/2;
            shareImage.getLayoutParams().width = width/2;


            adView = (NativeExpressAdView) findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        }
        else{
            // With ads off, layout c40 collapses the banner to zero height, and the preview fills
            // the screen width as a square.
            setContentView(R.layout.c40);
            shareImage = (ImageView)findViewById(R.id.myimgshare);

            adView = (NativeExpressAdView) findViewById(R.id.adView);
            // adView is still looked up in this branch because onResume, onPause and onDestroy
            // call it without a null check.
            adView.getLayoutParams().height = 0;

            DisplayMetrics metrics=new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width=metrics.widthPixels;
            shareImage.getLayoutParams().height = width;
            shareImage.getLayoutParams().width = width;
        }

        // Caption sent with shared images: the app name plus a store address built from this
        // package name.
        shareText = "Edited By "+getResources().getString(R.string.app_name)+"\nhttps://play.google.com/store/apps/details?id="+getPackageName();

        imageLoader = ImageLoader.getInstance();
        // A loading placeholder shows while the image decodes, and the system gallery icon shows
        // for an empty URI or a failed load.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loader)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();


        instaButton = (ImageView)findViewById(R.id.myinsta);
        facebookButton = (ImageView)findViewById(R.id.myfb);
        whatsappButton = (ImageView)findViewById(R.id.mywhatsapp);
        shareAllButton = (ImageView)findViewById(R.id.myshareall);


        if(FilterConfig.startIndex==1){

            imageFile = new File(AppPaths.imagePath);
            // Only the shareable path has its extension lowercased, so photo.PNG becomes
            // photo.png, while imageFile and the preview keep the original name.
            imagePath = AppPaths.imagePath.replace(".PNG", ".png");
            imageLoader.displayImage("file://"+imageFile,shareImage, displayOptions);

        }
        else {

            // Otherwise the file is expected in the DCIM subfolder named by
            // FilterConfig.defaultName, as FileNames.fileName plus .png.
            imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/"+FilterConfig.defaultName+"/" +FileNames.fileName+ ".png");
            imageLoader.displayImage("file://"+imageFile, shareImage, displayOptions);
            imagePath = Environment.getExternalStorageDirectory() + "/dcim/"+FilterConfig.defaultName+"/"+FileNames.fileName+".png";

        }

        instaButton.setOnClickListener(new InstaShareClickListener(this));
        facebookButton.setOnClickListener(new FacebookShareClickListener(this));
        whatsappButton.setOnClickListener(new WhatsappShareClickListener(this));
        shareAllButton.setOnClickListener(new ShareAllClickListener(this));

    }


    public void onResume() {
        super.onResume();
        this.adView.resume();
    }

    public void onPause() {
        this.adView.pause();
        super.onPause();
    }

    public void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }



}
