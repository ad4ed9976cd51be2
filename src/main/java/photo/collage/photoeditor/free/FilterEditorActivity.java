/*
 * Shows filter effects over one decoded image and hands the saved result back to the caller.
 * onCreate shows or skips a banner ad and reads the screen size. It then decodes the image named
 * by the "inputpath" extra to fit that size, and passes a 100x100 thumbnail and the effect catalog
 * to the scroller. Picking an item marks the image as edited and runs a task on the chosen catalog
 * effect. The click handler then either saves the preview's result bitmap or just closes. When the
 * save reports back, the path is returned under "savepath" with RESULT_OK.
 */
package photo.collage.photoeditor.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import photo.collage.effect.Effect;
import photo.collage.effect.EffectCatalog;
import photo.collage.filter.FilterEffect;
import photo.collage.filter.FilterPreviewView;
import photo.collage.filter.FilterSaveListener;
import photo.collage.filter.FilterScrollView;
import photo.collage.listener.ItemSelectListener;
import photo.collage.util.SaveBitmapTask;
import photo.collage.util.TextBitmapFactory;

public class FilterEditorActivity extends Activity implements
        ItemSelectListener, FilterSaveListener {

    private Bitmap sourceBitmap;
    FilterEffect filterEffect;
    private Point screenSize;
    private FilterScrollView filterScroller;
    AdView bannerAdView;

    FilterPreviewView previewView;
    private String inputPath;
    /**
     * Set on the first effect pick and never cleared. It decides whether onClick saves or only
     * closes.
     */
    private boolean edited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c01);


        // The ad view is looked up in both branches, so the pause, resume and destroy calls can
        // reach it even when no ad is requested.
        try {
            // Banner-Ad
            if (AppSettings.shouldShowAds(getApplicationContext())) {
                bannerAdView = (AdView) this.findViewById(R.id.mainLayout1);
                bannerAdView.setVisibility(View.VISIBLE);

                AdRequest adRequest = new AdRequest.Builder().addTestDevice(
                        AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();

                bannerAdView.loadAd(adRequest);
            } else {
                bannerAdView = (AdView) this.findViewById(R.id.mainLayout1);
            }
        } catch (Exception e) {
        }
        // Must run before the decode and applyFilters, because both size their work by it.
        screenSize = getScreenSize();

        filterScroller = (FilterScrollView) findViewById(R.id.ScrolingView);
        filterScroller.setOnItemSelectListener(this);

        previewView = (FilterPreviewView) findViewById(R.id.myview);

        inputPath = getIntent().getStringExtra("inputpath");
        // Decodes the file to fit the screen size. sourceBitmap must be set here, before
        // applyFilters builds the full-size effect from it.
        sourceBitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x, screenSize.y,
                true, null, inputPath);

        applyFilters();

    }

    private Point getScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    private void applyFilters() {
        filterEffect = new FilterEffect(getApplicationContext(), 0,
                screenSize.x, screenSize.y, sourceBitmap);

        // Scales and centre-crops the source to a square 100x100. A 1080x1920 image keeps its
        // middle 1080x1080 region, which is then scaled to 100x100, so every scroller preview has
        // the same small size.
        Bitmap miniBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100,
                100);

        ArrayList<FilterEffect> effectList = new ArrayList<FilterEffect>();

        for (String name : EffectCatalog.names) {
        }
        filterScroller.setup(getApplicationContext(), new FilterEffect(
                        getApplicationContext(), 0, 100, 100, miniBitmap),
                miniBitmap, null, effectList, screenSize,
                EffectCatalog.effects);

    }

    @Override
    public void onItemSelected(int position) {
        edited = true;
        // position indexes EffectCatalog.effects directly, the same array given to the scroller.
        // The scroller's item order must therefore match the catalog.
        Effect effect = EffectCatalog.effects[position];
        new EffectApplyTask2(FilterEditorActivity.this)
                .execute(new Effect[]{effect});
    }

    /**
     * Layout click handler. With no pick made, the image is unchanged, so the screen closes with
     * no result. After a pick, the save task reports back through onFilterSaved.
     */
    public void onClick(View v) {
        if (edited) {
            new SaveBitmapTask(this, previewView.getResultBitmap())
                    .execute();
        } else {
            finish();
        }
    }

    @Override
    public void onFilterSaved(String path) {
        Intent data = new Intent();
        data.putExtra("savepath", path);
        // The caller reads the saved file's path from the "savepath" extra.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onPause() {
        // The null check covers the case where ad setup in onCreate never assigned the view.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
