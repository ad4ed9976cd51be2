/*
 * Runs the collage editing screen. It loads a frame bitmap named by the launching intent, fills
 * the frame's slots with photos, and lets the user add stickers, text, freehand drawing, a texture
 * backdrop or a different frame before saving. Slot geometry comes from FrameTemplates as
 * coordinate and polygon arrays in frame-bitmap space. mapToCanvas converts that geometry to view
 * space and leaves its scale in scaleX and scaleY, which the path loops in addPathImage and
 * redrawFrame then reuse, so mapToCanvas must run first. A slot tap records selectedSlot and
 * starts the image picker, and onActivityResult hands the returned file path to background tasks.
 * onClick opens one bottom panel while closing the others, and handleBack closes them in a fixed
 * order before leaving the screen.
 */
package photo.collage.photoeditor.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.util.TextBitmapFactory;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Each callback overridden below is reached because this activity passes itself as the listener to
 * the collage view, the frame list and the grid adapters it creates.
 */
public class CollageEditorActivity3 extends Activity implements View.OnClickListener, ItemActionListener, PairCallback, ItemCallback {

    /**
     * Holds the placed items, the frame bitmap and frameRect. frameRect's left and top are the
     * margins that mapToCanvas and the path loops add to every converted coordinate.
     */
    CollageFrameView collageView;
    private TextSticker textSticker;
    private Point screenSize;
    /**
     * Slot number from the most recent onSlotTapped. It is still read after the picker activity
     * returns, so it must not be changed between the tap and the photo being placed.
     */
    private int selectedSlot;
    private ImageView frameButton, textureButton;
    private LinearLayout textPanel, textOptionsPanel, textureContainer, toolbarLayout;
    private EditText textInput;
    private View texturePanel, framePanel, stickerPanel, drawPanel;
    /**
     * Set to 1 here; no code in this class reads or changes it.
     */
    int alignment = 1;

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Written as a side effect of every mapToCanvas call and read afterwards by the polygon loops.
     * A path built before any mapToCanvas call would be scaled by 0.
     */
    private float scaleX, scaleY;
    private float density;
    boolean enabled = true;
    /**
     * Read only in onStickerPicked, where it decides between handing the id to replaceSticker and
     * adding a new sticker item.
     */
    boolean useTextureOnly = false;
    private Bitmap frameBitmap;
    private String fontName;
    private ArrayList selectedItems = new ArrayList();
    private SeekBar brushSizeSeekBar;

    StickerGridAdapter fontAdapter;
    ColorAdapter bgColorAdapter;
    TextureGridAdapter shadowColorAdapter;
    /**
     * Chosen once in onCreate and reused by onFrameSelected, so switching frames keeps the same
     * texture and only reshapes it to the new frame.
     */
    private int randomTextureId;
    private GridView stickerGrid;
    GridView shadowColorGrid, colorGrid, bgColorGrid;
    private String[] penNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen"};
    /**
     * Asset paths for fonts. Asset lookups match names exactly, so each entry, including the
     * upper-case extensions, must match its file under assets.
     */
    String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
            "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
            "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
    ThumbnailAdapter colorAdapter;
    Bitmap pendingBitmap;
    /**
     * Declared here but not read or written anywhere in this class.
     */
    boolean saveSucceeded;
    LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen setup below depends on this order: the frame bitmap is set before initFrame,
        // and the texture is built after it, because makeTextureBitmap reads
        // collageView.getBitmap().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);
        bgColor = 0;
        shadowColor = 0;
        // AppSettings.editorOpen is set for the whole app, not just this screen.
        AppSettings.editorOpen = true;
        // The interstitial must exist before loadInterstitial runs, since loadInterstitial calls
        // isLoaded on it without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        loadInterstitial();

        // Any exception while setting up the banner is swallowed. adView can then stay null, which
        // is why onPause, onResume and onDestroy check it before use.
        try {
            if (AppSettings.shouldShowAds(getApplicationContext())) {
                adView = (AdView) this.findViewById(R.id.mainLayout1);
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) this.findViewById(R.id.mainLayout1);
            }
        } catch (Exception e) {
        }
        context = this;
        frameLayouts = new FrameLayouts();
        // saveDir is static, so it is shared by every instance of this activity. The result of
        // mkdirs is not checked.
        saveDir = new File(AppSettings.saveFolderPath());
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File tempDir = new File(AppSettings.tempFolderPath());
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        framePanel = findViewById(R.id.insert_frame_id);
        collageId = 0;

        Bundle extras = getIntent().getExtras();
        // PHOTO_TYPE is read only when COLLAGE is present. Without that key, photoType and
        // collageId both stay 0, so no frame bitmap is decoded below.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }
        toolbarLayout = (LinearLayout) this.findViewById(R.id.texureview_id);
        toolbarLayout.setVisibility(View.VISIBLE);
        collageView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The drawing color comes from "color_1", the same key that openColorPicker reads when
        // isTextColorTarget is false.
        int color = prefs.getInt("color_1", 0xFFF31919);
        collageView.setDrawColor(color);
        brushSizeSeekBar = (SeekBar) this.findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size runs from 0 to 50 and starts at 10.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(this));
        frameButton = (ImageView) this.findViewById(R.id.frame_view);
        textureButton = (ImageView) this.findViewById(R.id.texureview);
        texturePanel = findViewById(R.id.insert_texture_id);
        stickerPanel = findViewById(R.id.insert_sticker_id);
        textOptionsPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        populateCategories();
        texturePanel.setVisibility(View.GONE);
        drawPanel = findViewById(R.id.insert_drawview_id);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenSize = getScreenSize(display);
        // Decoded without density scaling, so the placeholder keeps the pixel size of the resource
        // file.
        Bitmap placeholder = this.decodeBitmap(R.drawable.ic_add_photo, false);
        // collageId is the drawable resource id of the frame image. 0 means no frame bitmap
        // is set.
        if (collageId != 0) {
            frameBitmap = this.decodeBitmap(collageId, true);
            collageView.setFrameBitmap(frameBitmap);
            collageView.invalidate();
        }
        textInput = (EditText) findViewById(R.id.editText_id);
        setupTextWatcher();
        selectedItems.clear();
        textPanel = (LinearLayout) this.findViewById(R.id.insert_nakami_id);
        textPanel.setVisibility(View.INVISIBLE);
        // initFrame receives the frame id, the placeholder and the screen size measured above, so
        // screenSize must be computed before this call.
        collageView.initFrame(collageId, placeholder, screenSize);
        density = this.getResources().getDisplayMetrics().density;
        randomTextureId = randomElement(FrameLayouts.textureIds);

        // The texture is tiled over the frame bitmap's area, cut to the frame's visible pixels by
        // makeTextureBitmap, and then given a dark halo by blurBitmap.
        collageView.setTexture(blurBitmap(makeTextureBitmap(randomTextureId)));
        collageView.invalidate();
        // Fill the list of frames to switch between
        LinearLayout frameList = (LinearLayout) findViewById(R.id.add_frame_ID);
        // Builds the frame switcher for this photoType, passing this activity as the listener for
        // its entries.
        PatternSwatchPanel.fillLayout(this, frameList, this, photoType);
    }

    /**
     * Uniform pick using a new Random on each call. An empty array throws
     * IllegalArgumentException, because nextInt(0) is not allowed.
     */
    public static int randomElement(int[] array) {
        Random random = new Random();
        return array[random.nextInt(array.length)];
    }

    private void setupTextWatcher() {
        // Both listeners wrap this activity, so their handlers can reach textInput and the other
        // fields through it.
        textInput.addTextChangedListener(new TextWatcherAdapter(this));
        textInput.setOnFocusChangeListener(new FocusLossListener(this));
    }

    final void hideInput() {
        // Hides the keyboard shown for the window that holds textInput. A token from any other
        // view in the same window would do the same.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateCategories() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Adds one inflated item per entry in FrameLayouts.textureIds. Each item's view id is its
        // index, which is the only per-item value stored on the view that receives the shared
        // click listener.
        for (int index = 0; index < FrameLayouts.textureIds.length; index++) {
            // With a null root, the layout_ attributes on the inflated root are ignored, and
            // addView supplies default layout params instead.
            RelativeLayout categoryLayout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            categoryLayout.setId(index);
            categoryLayout.setOnClickListener(new ToolButtonListener(this));
            ImageView iconView = (ImageView) categoryLayout.findViewById(R.id.imageViewCategoryIcon);
            iconView.setImageResource(FrameLayouts.textureIds[index]);
            textureContainer.addView(categoryLayout);
        }
    }

    /**
     * Tiles the drawable over a bitmap the size of the collage bitmap, then copies transparency
     * from the collage bitmap pixel by pixel. As a result the texture appears only where the frame
     * has content.
     */
    protected Bitmap makeTextureBitmap(int drawableId) {
        Bitmap sourceBitmap = collageView.getBitmap();
        Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(drawableId);
        textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap textureBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        textureDrawable.setBounds(bounds);
        textureDrawable.draw(canvas);
        // Both arrays hold one int per pixel, so a 1000x1000 collage needs two arrays of one
        // million ints, about 4 MB each.
        int[] originalPixels = new int[bounds.width() * bounds.height()];
        int[] texturePixels = new int[bounds.width() * bounds.height()];
        sourceBitmap.getPixels(originalPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        textureBitmap.getPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int index = 0; index < texturePixels.length; index++) {
            // Only a pixel whose value is exactly 0 is cleared. A pixel of 0x01000000, which is
            // almost fully transparent, keeps its texture.
            if (originalPixels[index] == Color.TRANSPARENT) {
                texturePixels[index] = Color.TRANSPARENT;
            }
        }
        textureBitmap.setPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return textureBitmap;
    }

    /**
     * Returns a bitmap of the input's size with the input drawn over a black, blurred copy of its
     * own alpha. The shadow is visible only around opaque edges.
     */
    public Bitmap blurBitmap(Bitmap input) {
        Bitmap outputBitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        // SOLID keeps the inside of the shape fully opaque and blurs only outward, using a radius
        // of 15 pixels.
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // offsetXY receives where the extracted alpha must be drawn relative to the input's
        // origin. The offset is usually negative because the blur grows outward, and drawing there
        // lines the halo up with the input.
        Bitmap shadowBitmap = input.extractAlpha(blurPaint, offsetXY);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadowBitmap, offsetXY[0], offsetXY[1], shadowPaint);
        // The extracted alpha bitmap is used only for this one draw, so its memory is released at
        // once. The input bitmap is left to the caller.
        shadowBitmap.recycle();
        // The output has the input's size, so any part of the halo that extends past the input's
        // edges is clipped.
        canvas.drawBitmap(input, 0, 0, null);
        return outputBitmap;
    }

    /**
     * Same masking as makeTextureBitmap, but using a flat color instead of a tiled drawable.
     */
    protected Bitmap makeColorBitmap(int colorValue) {
        Bitmap sourceBitmap = collageView.getBitmap();
        Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        Bitmap colorBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(colorBitmap);
        canvas.drawColor(colorValue);
        int[] originalPixels = new int[bounds.width() * bounds.height()];
        int[] colorPixels = new int[bounds.width() * bounds.height()];
        sourceBitmap.getPixels(originalPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        colorBitmap.getPixels(colorPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int index = 0; index < colorPixels.length; index++) {
            if (originalPixels[index] == Color.TRANSPARENT) {
                colorPixels[index] = Color.TRANSPARENT;
            }
        }
        colorBitmap.setPixels(colorPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return colorBitmap;
    }

    // Screen size in pixels
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        // Display.getSize exists from API 13 onward. On older platforms the call throws
        // NoSuchMethodError, and the code falls back to the deprecated width and height getters.
        Point screenSize = new Point();
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError error) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }
        return screenSize;
    }

    // Helper to decode a bitmap from a resource
    private Bitmap decodeBitmap(int resourceId, boolean useScale) {
        // With inScaled set to true, the decoder scales the resource from its density folder to
        // the screen density. With false, the bitmap keeps the file's pixel size. The frame is
        // decoded scaled, while the placeholder is not.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (useScale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), resourceId, options);
    }

    /**
     * Set by onClick just before openColorPicker: true for the text color button and false for the
     * drawing color button.
     */
    boolean isTextColorTarget;

    public void openColorPicker() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color;
        // The two buttons keep separate colors: "color_2" for text, which addTextSticker reads,
        // and "color_1" for drawing, which onCreate reads. Both use the same default.
        if (isTextColorTarget) {
            color = prefs.getInt("color_2", 0xFFF31919);
        } else {
            color = prefs.getInt("color_1", 0xFFF31919);
        }
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, color, true, new DrawColorPickerListener(this, prefs));
        colorPicker.show();
    }

    @Override
    public void onItemSelected(Object item, TouchInfo touchInfo, int position) {
        // A null item is ignored. A photo gets the options dialog, and everything else, such as
        // stickers and text, gets the confirmation dialog.
        if (item != null) {
            if (item instanceof MediaItem && !((MediaItem) item).isSticker()) {
                selectedSticker = (MediaItem) item;
                // Kept for addImageToRegion, which tests whether this touch lies inside the slot's
                // region before replacing the photo.
                this.pendingTouch = touchInfo;
                Dialog optionsDialog = new Dialog(this);
                optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                optionsDialog.setContentView(R.layout.c21);
                // The dialog cannot be dismissed with back, so it closes only through one of its
                // buttons.
                optionsDialog.setCancelable(false);
                optionsDialog.show();
                LinearLayout filterButton = (LinearLayout) optionsDialog.findViewById(R.id.Filter_id);
                LinearLayout replaceButton = (LinearLayout) optionsDialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelButton = (LinearLayout) optionsDialog.findViewById(R.id.cancel_id);
                cancelButton.setOnClickListener(new CloseDialogListener(this, optionsDialog));
                LinearLayout flipButton = (LinearLayout) optionsDialog.findViewById(R.id.flipphoto_id);
                flipButton.setOnClickListener(new FlipClickListener(this, optionsDialog, item));
                filterButton.setOnClickListener(new OpenEditorListener(this, optionsDialog, item));
                replaceButton.setOnClickListener(new ActivityLaunchClickListener(this, optionsDialog));
            } else {
                Dialog confirmDialog = new Dialog(this);
                confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmDialog.setContentView(R.layout.c12);
                confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                confirmDialog.setCanceledOnTouchOutside(false);
                ImageView yesButton = (ImageView) confirmDialog.findViewById(R.id.dial_yes);
                ImageView noButton = (ImageView) confirmDialog.findViewById(R.id.dial_no);
                yesButton.setOnClickListener(new ConfirmItemDialogListener(this, item, confirmDialog));
                noButton.setOnClickListener(new DismissDialogListener(this, confirmDialog));
                confirmDialog.show();
            }
        }
    }

    /**
     * A scale of (1, -1) mirrors the image top to bottom, and (-1, 1) mirrors it left to right.
     * createBitmap moves the mirrored bounds back to the origin, so a 200x100 source gives a
     * 200x100 result. The source bitmap is not recycled.
     */
    public static Bitmap flipBitmap(Bitmap source, ModeType direction) {
        Matrix matrix = new Matrix();
        if (direction == ModeType.Ubhais) {
            matrix.preScale(1, -1);
        } else if (direction == ModeType.Aaadis) {
            matrix.preScale(-1, 1);
        } else {
            return source; // Fail safe
        }
        Bitmap flippedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source = flippedBitmap;
        return source;
    }

    final Point getDisplaySize() {
        // Read from the resources' display metrics on each call, unlike screenSize, which is
        // measured once in onCreate.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The photo whose options dialog was opened most recently by onItemSelected.
     */
    MediaItem selectedSticker;
    private int photoType;
    /**
     * Frame resource id from the intent. onFrameSelected later overwrites it, and it is the key
     * used for the FrameTemplates lookups.
     */
    private int collageId;
    /**
     * The sticker dialog opened most recently; onStickerPicked dismisses it after adding a
     * sticker.
     */
    private Dialog popupDialog;
    Context context;
    private TouchInfo pendingTouch;
    private FrameLayouts frameLayouts;
    /**
     * Static, so the folder created by any instance is shared with every other instance.
     */
    private static File saveDir;

    /**
     * Replaces selectedObject, which must be a MediaItem, with the photo at imagePath, keeping its
     * transform. It relies on selectedSlot and pendingTouch, both set by earlier callbacks.
     */
    void addImageToRegion(String imagePath, Path selectedRegion, Object selectedObject) {
        // Compute destination areas
        float[][] pathCoordinates = FrameTemplates.getCoordinates(collageId);
        // selectedSlot is 1-based, as set in onSlotTapped, hence the -1. A value of 0
        // would index -1 and throw.
        float xValue = pathCoordinates[selectedSlot - 1][0];
        float yValue = pathCoordinates[selectedSlot - 1][1];
        // A zero-size rectangle at the slot's origin. The item's real extent comes from placeItem
        // and the slot path.
        RectF relativeArea = new RectF(xValue, yValue, xValue, yValue);
        // The photo is decoded against the screen size rather than the slot size.
        Bitmap photoBitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        RectF dstArea = mapToCanvas(screenSize, relativeArea);
        // Only replace the photo when the tap lies inside the slot's path
        Region regionBounds = new Region();
        RectF pathBounds = new RectF();
        selectedRegion.computeBounds(pathBounds, true);
        // The clip region is the path's bounds truncated to ints, for example 10.7 becomes 10.
        // Only pixels inside both the path and that rectangle count as hits.
        regionBounds.setPath(selectedRegion, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        for (int index = 0; index < pathCoordinates.length; index++) {
            // Touch coordinates are truncated to ints before the hit test. The break below limits
            // the replacement to a single pass.
            if (regionBounds.contains((int) pendingTouch.getX(), (int) pendingTouch.getY())) {
                MediaItem newItem = new MediaItem(photoBitmap, getResources());
                newItem.setBounds(relativeArea);
                // Keep the transform of the replaced photo
                ImageTransform transformInfo = ((MediaItem) selectedObject).getTransform();
                if (transformInfo == null) {
                    transformInfo = collageView.findTransform(selectedObject);
                }
                // Remove previously added item
                collageView.getImages().remove(selectedObject);
                newItem.setPath(imagePath);
                newItem.setSticker(false);
                newItem.setSelected(false);
                collageView.addItem(newItem);
                collageView.placeItem(getBaseContext(), dstArea, selectedRegion);
                // Applied after placeItem, so it is the last transform set on the new item and
                // the photo keeps the old position and zoom.
                if (transformInfo != null) {
                    newItem.setTransform(transformInfo);
                }
                break;
            }
        }
    }

    /**
     * Converts frame-bitmap coordinates to view coordinates and stores the scale factors in scaleX
     * and scaleY. For example, a 1080-pixel-wide container with frameRect.left 40 and a bitmap 500
     * pixels wide gives a target of 1000 and scaleX 2.0, so x = 100 maps to 100*2+40 = 240.
     */
    public RectF mapToCanvas(Point canvasSize, RectF sourceRect) {
        RectF resultRect = new RectF();
        Bitmap canvasBitmap = collageView.getBitmap();
        float containerWidth = canvasSize.x;
        float containerHeight = canvasSize.y;
        int bitmapWidth = canvasBitmap.getWidth();
        int bitmapHeight = canvasBitmap.getHeight();
        // The left margin is subtracted twice, treating the right margin as equal to it. The same
        // is done with top for the height, and the results are truncated to ints.
        int targetWidth = (int) (containerWidth - collageView.frameRect.left * 2);
        int targetHeight = (int) (containerHeight - collageView.frameRect.top * 2);
        scaleY = (float) targetHeight / bitmapHeight;
        scaleX = (float) targetWidth / bitmapWidth;
        // Left and top are offset by frameRect.left and frameRect.top, while right and bottom are
        // offset by frameRect.right and frameRect.bottom.
        resultRect.set(sourceRect.left * scaleX + collageView.frameRect.left,
                sourceRect.top * scaleY + collageView.frameRect.top,
                sourceRect.right * scaleX + collageView.frameRect.right,
                sourceRect.bottom * scaleY + collageView.frameRect.bottom);
        return resultRect;
    }

    @Override
    public void onSlotTapped(int slot, int slotNumber) {
        selectedSlot = slotNumber;
        // The text and draw panels close and freehand mode turns off before the picker opens, so
        // drawing is not left active when the screen returns.
        textPanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openImagePicker();
    }

    private void openImagePicker() {
        Intent edtActivity = new Intent(this, ImagePickerActivity.class);
        // Request code 100 is the value that onActivityResult treats as a picked slot photo.
        startActivityForResult(edtActivity, 100);
    }

    @Override
    public void onStickerPicked(int drawableId) {
        // In texture mode, drawableId goes straight to replaceSticker. Otherwise it is decoded
        // as a drawable resource id and added as a sticker outside the frame slots, placed against
        // the collage bitmap's size.
        if (useTextureOnly) {
            collageView.replaceSticker(drawableId);
        } else {
            // drawableId is decoded at the resource's density. The sticker is marked as not
            // belonging to a frame slot, so redrawFrame will skip it.
            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
            MediaItem stickerItem = new MediaItem(stickerBitmap, getResources());
            collageView.addItem(stickerItem);
            stickerItem.setInFrame(false);
            stickerItem.setSticker(true);
            int[] dims = {collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
            collageView.placeSticker(this, true, dims);
            // popupDialog must already have been created by showStickerDialog or
            // showStickerTextDialog before this branch runs.
            if (popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Creates a text sticker from textInput using the saved text color and the current fontName,
     * and places it near the screen center.
     */
    public void addTextSticker() {
        collageView.setFreHandDrawMode(false);
        String stickerText = textInput.getText().toString();
        if (TextUtils.isEmpty(stickerText)) {
            // Empty input adds nothing.
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources resources = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int textColor = prefs.getInt("color_2", 0xFFF31919);
            // The size is 35 density-independent pixels in screen pixels. For example, density 3
            // gives 105.
            int textSize = (int) (35 * density);
            textSticker = new TextSticker(stickerText, fontName, textSize, textColor, colorToHex(textColor), resources, getBaseContext());
            textSticker.setSticker(true);
            textSticker.setSelected(true);
            collageView.addItem(textSticker);
            // With a 1080x1920 screen and a size of 105, the placement rectangle is (330, 910,
            // 640, 960): it starts twice the text size left of center and ends 100 pixels right of
            // it.
            collageView.placeItem(this, new RectF(centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
            collageView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The temp folder path is rebuilt from external storage. Any failure is ignored so
            // that teardown continues.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultName + "/temp");
        } catch (Exception e) {
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Starts at 1 and is advanced once per addPathImage call. The save button works only once this
     * value exceeds the frame's slot count.
     */
    private int nextRectIndex = 1;

    /**
     * Lays the existing photos into the slots of frameId in list order. Only photos are re-added,
     * so stickers, text and any photos beyond the new slot count are lost after clearItems.
     */
    private void redrawFrame(int frameId) {
        float[][] pathCoords = FrameTemplates.getCoordinates(frameId);
        float[][][] polygons = FrameTemplates.getPaths(frameId);
        // The items are copied first because clearItems empties the list that is being iterated.
        ArrayList mediaItems = new ArrayList(collageView.getImages());
        collageView.clearItems();
        int rectIndex = 0;
        for (Object item : mediaItems) {
            if (!(item instanceof MediaItem) || ((MediaItem) item).isSticker()) {
                continue;
            }
            MediaItem imageItem = (MediaItem) item;
            // When photos outnumber slots, the extra ones are skipped. For example, moving four
            // photos to a three-slot frame keeps only the first three.
            if (rectIndex >= polygons.length) {
                continue;
            }
            float xVal = pathCoords[rectIndex][0];
            float yVal = pathCoords[rectIndex][1];
            // This call must come before the path loop, because it sets the scaleX and scaleY
            // values that the loop uses.
            RectF targetArea = mapToCanvas(screenSize, new RectF(xVal, yVal, xVal, yVal));
            Path imagePath = new Path();
            boolean startNewPath = true;
            float[][] pathPoints = polygons[rectIndex];
            // The first polygon point starts the path and each later point adds a straight edge.
            // Each point is scaled and shifted by the frame margins, so with scale 2, left 40 and
            // top 60, the point (100, 50) becomes (240, 160).
            for (int k = 0; k < pathPoints.length; k++) {
                if (startNewPath) {
                    if (startNewPath) {
                        startNewPath = false;
                    } else {
                        startNewPath = true;
                    }
                    imagePath.moveTo(pathPoints[k][0] * scaleX + collageView.frameRect.left,
                            pathPoints[k][1] * scaleY + collageView.frameRect.top);
                } else {
                    imagePath.lineTo(pathPoints[k][0] * scaleX + collageView.frameRect.left,
                            pathPoints[k][1] * scaleY + collageView.frameRect.top);
                }
            }
            imageItem.setBounds(targetArea);
            imageItem.setSelected(false);
            collageView.addItem(imageItem);
            collageView.placeItem(getBaseContext(), targetArea, imagePath);
            // Slot indices passed to setItemSlot are 0-based, matching rectIndex.
            collageView.setItemSlot(rectIndex);
            collageView.invalidate();
            rectIndex++;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 comes from openImagePicker.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                    // The picked file path is decoded and placed by a background task, so the
                    // photo appears after this method has returned.
                    new LoadPhotoFileTask(this).execute(new String[]{data.getStringExtra("path")});
                }
            } else if (requestCode == 200) {
                boolean replaceImage = true;
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        replaceImage = bundle.getBoolean("bitmapchanged");
                    }
                }
            } else if (requestCode == 101) {
                try {
                    // A null intent or missing extras throws here. The exception is caught and
                    // printed, so nothing is loaded in that case.
                    String savedPath = data.getExtras().getString("savepath");
                    if (savedPath != null) {
                        new BitmapLoadTask(this, savedPath).execute(new String[]{savedPath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 105) {
                if (resultCode == RESULT_OK && data != null) {
                    String filePath = data.getStringExtra("path");
                    if (filePath != null) {
                        new LoadPhotoTask3(this, filePath).execute(new String[]{filePath});
                    }
                }
            }
        } else {
            this.setResult(RESULT_CANCELED);
        }
    }

    /**
     * Each press closes only the first open panel in this order. The activity closes only when
     * none of them is shown.
     */
    private void handleBack() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        // isShown is true only if the view and all its ancestors are visible and it is attached to
        // a window.
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (textOptionsPanel.isShown()) {
            textOptionsPanel.setVisibility(View.GONE);
        } else if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
        } else {
            // No panel is open, so leave the screen
            super.onBackPressed();
        }
    }

    /**
     * %06X pads to at least six hex digits, and a negative Integer is printed as its unsigned bit
     * pattern. For example, Color.RED gives "#FFFF0000" with the alpha byte included, while
     * 0x000000FF gives "#0000FF".
     */
    private String colorToHex(int color) {
        return String.format("#%06X", Integer.valueOf(0xFFFFFFFF & color));
    }

    /**
     * Dispatches on the clicked view id. Each panel button either closes its own panel or closes
     * the others and opens its own, and most branches reset the frame and texture icons to their
     * normal images.
     */
    @Override
    public void onClick(View v) {
        // This branch tests drawPanel with isShown, while the other branches test getVisibility,
        // which ignores whether the parent is visible.
        if (v.getId() == R.id.drawview) {
            if (drawPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                Animation animShow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                drawPanel.startAnimation(animShow);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                // The sticker pickers open as full-screen dialogs, so stickerPanel itself stays
                // hidden on this path.
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.stickertextview) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                showStickerTextDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.frame_view) {
            collageView.setFreHandDrawMode(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);
                Animation animShow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                framePanel.startAnimation(animShow);
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (v.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                Animation animShow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                texturePanel.startAnimation(animShow);
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageView_DoneColor) {
            texturePanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textOptionsPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                showTextEditor();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageViewUndoClick) {
            // Undo and redo switch freehand mode on first, so the draw panel stays active for
            // further strokes.
            collageView.setFreHandDrawMode(true);
            collageView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewBrushSize) {
            collageView.setFreHandDrawMode(true);
            // The seek bar is toggled between VISIBLE and INVISIBLE, so its layout space is always
            // kept.
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            isTextColorTarget = false;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.buttonDone) {
            // The text panel closes and the options panel opens even when addTextSticker added
            // nothing because the input was empty.
            addTextSticker();
            textPanel.setVisibility(View.INVISIBLE);
            Animation animHide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim);
            textPanel.startAnimation(animHide);
            textOptionsPanel.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            isTextColorTarget = true;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.font_usless) {
            textOptionsPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.svaeview) {
            // save the collage once every frame slot has a photo
            try {
                // For example, with a three-slot frame, three addPathImage calls raise
                // nextRectIndex from 1 to 4, and since 4 > 3 the save is allowed. Any exception in
                // this block is ignored without a message.
                if (nextRectIndex > collageView.getNumberOfRectInFrame()) {
                    if (captureCanvas() != null) {
                        saveCollage(captureCanvas());
                    } else {
                        Toast.makeText(CollageEditorActivity3.this,
                                "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CollageEditorActivity3.this,
                            "Please Add photo and create collage !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    /*show text Editor*/

    Dialog fontDialog;
    CollageEditText textEditView;
    GridView fontGrid;
    LinearLayout bgColorLayout, shadowColorLayout;
    ImageView keyboardIcon, fontsIcon, colorsIcon, bgColorIcon, shadowColorIcon, alignIcon, doneIcon;
    private SeekBar opacitySeekBar, shadowSeekBar;

    @SuppressLint("NewApi")
    private void showTextEditor() {
        // A new full-screen dialog is created on each call, and all the editor fields below are
        // reassigned to its views. The color callbacks use those fields, so they need this method
        // to have run first.
        fontDialog = new Dialog(CollageEditorActivity3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();
        RelativeLayout lay_font = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams lp = lay_font.getLayoutParams();
        // The panel is set to the static screen height divided by 2.2 and truncated, so 1920 gives
        // 872.
        lp.height = (int) ((MainMenuActivity2.screenHeight / 2.2));
        keyboardIcon = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
        fontsIcon = (ImageView) fontDialog.findViewById(R.id.fontss_id);
        colorsIcon = (ImageView) fontDialog.findViewById(R.id.colors_id);
        bgColorIcon = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
        shadowColorIcon = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
        alignIcon = (ImageView) fontDialog.findViewById(R.id.align_id);
        doneIcon = (ImageView) fontDialog.findViewById(R.id.done_id);
        textEditView = (CollageEditText) fontDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
        bgColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
        bgColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
        textEditView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekBarListener(this));
        doneIcon.setOnClickListener(new AddTextConfirmClickListener(this));
        bgColorIcon.setOnClickListener(new ShowStickersClickListener(this));
        shadowColorIcon.setOnClickListener(new ShowTexturesClickListener(this));
        alignIcon.setOnClickListener(new TextAlignClickListener(this));
        colorsIcon.setOnClickListener(new ShowMainPanelListener(this));
        fontsIcon.setOnClickListener(new ShowSecondPanelListener(this));
        keyboardIcon.setOnClickListener(new ToggleKeyboardListener(CollageEditorActivity3.this));
        InputMethodManager imm = (InputMethodManager) CollageEditorActivity3.this.getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard at once, together with the dialog.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    String tempPath;

    public static void hideKeyboard(Context ctx, View v) {
        // Works with any view in the target window, since only its window token is used.
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onObjectSelected(Object fontPath) {
        // fontPath.toString() must be an asset path such as the entries in fontPaths.
        // createFromAsset throws a RuntimeException if the asset is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textEditView.setTypeface(typeface);
    }

    int bgColor;

    @Override
    public void onTextColorPicked(int color) {
        // A value equal to the parsed #123123 opens a custom color picker instead of being
        // applied. Every other value is set directly as the text color.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this));
            colorPicker.show();
        } else {
            textEditView.setTextColor(color);
        }
    }

    int shadowColor;

    @Override
    public void onBackColorPicked(int position) {
        // The parameter is compared as a color value. A match with #f2f1f0 opens the custom
        // picker, a match with #123123 clears the background to transparent, and any other value
        // is applied as the background color and saved in bgColor.
        if (Color.parseColor("#f2f1f0") == position) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this));
            colorPicker.show();
        } else if (Color.parseColor("#123123") == position) {
            bgColor = Color.TRANSPARENT;
            textEditView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            bgColor = position;
            textEditView.setBackgroundColor(position);
        }
        // The opacity bar returns to 255 after every choice. If the value changes, its listener is
        // called with fromUser set to false.
        opacitySeekBar.setProgress(255);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has never been measured is first
     * measured with UNSPECIFIED specs, so it takes its preferred size, and is then laid out at the
     * origin. A measured view is drawn at its current size.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);

        } else {

            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // The view is laid out again at its current position, so drawing uses its existing
            // bounds.
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());

            view.draw(canvas);

        }
        return bitmap;
    }

    @Override
    public void onShadowColorPicked(int index) {
        // Follows the same rules as onBackColorPicked, applied to the text shadow and stored in
        // shadowColor.
        if (Color.parseColor("#f2f1f0") == index) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this));
            colorPicker.show();
        } else if (Color.parseColor("#123123") == index) {
            shadowColor = Color.TRANSPARENT;
            // A radius of 0.01 gives an almost sharp shadow, shifted 3 pixels left and 3 pixels
            // down.
            textEditView.setShadowLayer(.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = index;
            textEditView.setShadowLayer(.01f, -3, 3, index);
        }
        // The shadow bar also returns to 255 after every choice, which calls its listener if the
        // value changes.
        shadowSeekBar.setProgress(255);
    }

    /*show sticker*/
    int brushSize;
    private TextureGridAdapter2 textStickerAdapter;
    /**
     * Rebuilt with each showStickerDialog call, so it always belongs to the current dialog's grid.
     */
    TextureGridAdapter2 stickerAdapter;
    ImageView emojiIcon, snapIcon, loveIcon, emoticonIcon, foodIcon,
            flowerIcon, handIcon, comicIcon, vectorIcon, flagIcon, extraIcon;

    private void showStickerDialog() {
        // Each call makes a new dialog and stores it in popupDialog, which onStickerPicked later
        // dismisses. The category icons each get their own listener.
        popupDialog = new Dialog(CollageEditorActivity3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        popupDialog.setContentView(R.layout.c24);
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) popupDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new TextureGridAdapter2(this, R.layout.c32, StickerCategory.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiIcon = (ImageView) popupDialog.findViewById(R.id.s_emoji_id);
        snapIcon = (ImageView) popupDialog.findViewById(R.id.s_snap_id);
        loveIcon = (ImageView) popupDialog.findViewById(R.id.s_love_id);
        emoticonIcon = (ImageView) popupDialog.findViewById(R.id.s_emoticon_id);
        foodIcon = (ImageView) popupDialog.findViewById(R.id.s_food_id);
        flowerIcon = (ImageView) popupDialog.findViewById(R.id.s_flower_id);
        handIcon = (ImageView) popupDialog.findViewById(R.id.s_hand_id);
        comicIcon = (ImageView) popupDialog.findViewById(R.id.s_comic_id);
        vectorIcon = (ImageView) popupDialog.findViewById(R.id.s_vector_id);
        flagIcon = (ImageView) popupDialog.findViewById(R.id.s_flag_id);
        extraIcon = (ImageView) popupDialog.findViewById(R.id.s_extra_id);
        emojiIcon.setOnClickListener(new StickerGroupAListener(this));
        snapIcon.setOnClickListener(new StickerGroupBListener(this));
        loveIcon.setOnClickListener(new StickerGroupCListener(this));
        emoticonIcon.setOnClickListener(new StickerGroupDListener(this));
        foodIcon.setOnClickListener(new StickerGroupEListener(this));
        flowerIcon.setOnClickListener(new StickerGroupFListener(this));
        handIcon.setOnClickListener(new StickerGroupGListener(this));
        comicIcon.setOnClickListener(new StickerGroupHListener(this));
        vectorIcon.setOnClickListener(new StickerGroupIListener(this));
        flagIcon.setOnClickListener(new StickerGroupJListener(this));
        extraIcon.setOnClickListener(new StickerGroupKListener(this));
        popupDialog.show();
    }

    private void showStickerTextDialog() {
        // Uses the same grid item layout as the sticker dialog but with the text sticker list, and
        // it has no category icons.
        popupDialog = new Dialog(CollageEditorActivity3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        popupDialog.setContentView(R.layout.c25);
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) popupDialog.findViewById(R.id.gridView_stickers);
        textStickerAdapter = new TextureGridAdapter2(this, R.layout.c32, StickerCategory.textStickers, this);
        stickerGrid.setAdapter(textStickerAdapter);
        popupDialog.show();
    }

    /**
     * Places a new photo in slot selectedSlot and counts it toward the save requirement. The
     * slot's polygon gives the clip path, and mapToCanvas runs before the loop so that scaleX and
     * scaleY match the current frame.
     */
    void addPathImage(String imagePath) {
        float[][] pathCoordinates = FrameTemplates.getCoordinates(collageId);
        float[][][] polygons = FrameTemplates.getPaths(collageId);
        Path slotPath = new Path();
        // selectedSlot must be at least 1 and at most the number of slots, because both the
        // coordinates and the polygons are indexed by selectedSlot - 1.
        float xValue = pathCoordinates[selectedSlot - 1][0];
        float yValue = pathCoordinates[selectedSlot - 1][1];
        RectF relativeArea = new RectF(xValue, yValue, xValue, yValue);
        Bitmap photoBitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        RectF destinationArea = mapToCanvas(screenSize, relativeArea);
        boolean moveNext = true;
        float[][] pathPoints = polygons[selectedSlot - 1];
        for (int i = 0; i < pathPoints.length; i++) {
            if (moveNext) {
                if (moveNext) {
                    moveNext = false;
                } else {
                    moveNext = true;
                }
                slotPath.moveTo(pathPoints[i][0] * scaleX + collageView.frameRect.left,
                        pathPoints[i][1] * scaleY + collageView.frameRect.top);
            } else {
                slotPath.lineTo(pathPoints[i][0] * scaleX + collageView.frameRect.left,
                        pathPoints[i][1] * scaleY + collageView.frameRect.top);
            }
        }
        MediaItem newItem1 = new MediaItem(photoBitmap, getResources());
        newItem1.setBounds(relativeArea);
        newItem1.setSticker(false);
        newItem1.setPath(imagePath);
        newItem1.setSelected(false);
        collageView.addItem(newItem1);

        collageView.placeItem(getBaseContext(), destinationArea, slotPath);
        collageView.setItemSlot(selectedSlot - 1);
        // Each call passes the current count to the view and leaves nextRectIndex one higher, so
        // the first photo passes 1 and leaves 2.
        collageView.setPhotoCount(nextRectIndex++);
        nextRectIndex = nextRectIndex++;
    }

    @Override
    public void onFrameSelected(int frameId) {
        // Choosing the current frame again changes nothing except closing the panel.
        if (collageId != frameId) {
            collageId = frameId;
            // The new frame is decoded with density scaling, like the one in onCreate.
            collageView.changeFrame(decodeBitmap(collageId, true),
                    collageId);
            // The texture is rebuilt after changeFrame so that makeTextureBitmap masks it with the
            // new frame's bitmap. It keeps randomTextureId, so the pattern stays the same.
            collageView.setTexture(blurBitmap(makeTextureBitmap(randomTextureId)));
            // Photos are redistributed only after the new frame is set, so mapToCanvas in
            // redrawFrame measures the new bitmap.
            redrawFrame(collageId);
            collageView.invalidate();
        }
        framePanel.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    /*save image for collage*/

    private void saveCollage(Bitmap temp) {
        // The captured bitmap is handed to SavePhotoTask3 along with this activity.
        new SavePhotoTask3(this, CollageEditorActivity3.this, temp).execute();
    }

    private Bitmap captureCanvas() {
        // The bitmap has the view's current size, so the view must already be laid out. A zero
        // width or height makes createBitmap throw, and the save branch catches that exception.
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
                collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collageView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, so it runs
        // only while the activity is in the foreground.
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

    final void showInterstitial() {
        // If no ad is ready, this call only starts a load, and a later call can then show it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // A new request is made only when no ad is loaded yet, and every request is tagged for
        // child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }
}
