/*
 * Drives a collage editing screen. CollageFrameView draws a frame template with numbered photo
 * slots, and this activity fills those slots with photos, adds stickers and text, switches frames
 * and textures, runs freehand drawing and saves the result. Tapping a slot stores its 1-based
 * number and opens the image picker. The picked path comes back in onActivityResult and is handed
 * to a background task. Slot outlines are built from FrameTemplates point lists scaled by scaleX
 * and scaleY, which mapRectToCanvas must store first. onClick keeps the bottom panels mutually
 * exclusive, and back presses close them one at a time before leaving.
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
import android.view.Window;
import android.view.WindowManager;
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

public class CollageEditorActivity extends Activity implements
        View.OnClickListener, ItemActionListener, PairCallback, ItemCallback {
    /**
     * Folder for saved collages, created in onCreate if it is absent. It is static, so every
     * instance of this activity shares it.
     */
    private static File collageDir;
    private GridView stickerGrid;
    private LinearLayout texturePanel;
    LinearLayout backColorLayout, shadowColorLayout;
    private View drawView, stickerView, textureView;

    private Dialog stickerDialog;
    Dialog fontDialog;
    private ImageView textureButton, frameButton;

    /**
     * The editor canvas that almost every action here goes through. onCreate binds it before any
     * callback can fire.
     */
    CollageFrameView collageView;

    private SeekBar brushSizeBar, opacitySeekBar, shadowSeekBar;
    private View frameView;
    /**
     * Frame bitmap, loaded in onCreate only when a frame id arrived in the intent. It stays null
     * when collageId is 0.
     */
    private Bitmap collageBitmap;
    Bitmap flipSource;
    /**
     * Full display size measured in onCreate. It is used both to decode picked images and as the
     * screen size for mapRectToCanvas.
     */
    private Point displaySize;
    boolean saveSucceeded;
    String tempPath;
    LoadingDialog loadingDialog;
    ThumbnailAdapter thumbnailAdapter;
    /**
     * Drawable resource id of the current frame. 0 means the intent passed no frame;
     * onFrameSelected replaces the value.
     */
    private int collageId;

    Context context;
    StickerGridAdapter fontAdapter;
    ColorAdapter colorAdapter;
    ColorAdapter backColorAdapter;
    TextureGridAdapter shadowColorAdapter;
    private ArrayList<Object> selectedList = new ArrayList<>();
    private String[] fontNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};

    /**
     * Hold the values from the most recent mapRectToCanvas call. They are stale until that method
     * has run for the current frame and screen.
     */
    private float scaleX, scaleY;

    /**
     * Replaces containerImage, the image in the tapped slot, with the bitmap loaded from shapeUrl.
     * selectedIndex is 1-based, as stored by onSlotTapped, so it must be at least 1 and no
     * larger than the template's slot count.
     */
    void addShapeOnPath(String shapeUrl, Path path, Object containerImage) {
        float[][] coords = templates.getCoordinates(collageId);
        // Current selected item
        float currLeft = coords[selectedIndex - 1][0];
        float currTop = coords[selectedIndex - 1][1];
        float currRight = coords[selectedIndex - 1][0];
        float currBottom = coords[selectedIndex - 1][1];

        RectF rect = new RectF(currLeft, currTop, currRight, currBottom);

        // The image is decoded to fit the display before the hit test below, so it is decoded even
        // when the touch misses the region.
        Bitmap shapeBmp = TextBitmapFactory.decodeBitmap(this,
                displaySize.x, displaySize.y, true, null, shapeUrl);

        RectF mappedRect = mapRectToCanvas(displaySize, rect);

        // Region check to add the shape only into that region.
        Region region = new Region();
        RectF bounds = new RectF();

        // setPath is clipped to the path's own bounding box, so the region covers the path's
        // filled area. The bounds are cut to int, which can lose a fraction of a pixel at the
        // edges.
        path.computeBounds(bounds, true);
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top,
                (int) bounds.right, (int) bounds.bottom));

        // The hit test depends only on touchPoint and not on i. The loop therefore either
        // replaces once on the first pass and breaks, or does nothing.
        for (int i = 0; i < coords.length; i++) {
            // touchPoint is the TouchInfo that onItemSelected stored when the photo menu opened.
            // It must be set before this method runs.
            if (region.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
                MediaItem bitmapItem = new MediaItem(shapeBmp, getResources());
                bitmapItem.setBounds(rect);

                // Carry the transform of the replaced image over to the new one.
                ImageTransform tf = ((MediaItem) containerImage).getTransform();
                if (tf == null) {
                    // When the item carries no transform itself, the view's own record of it is
                    // used instead.
                    tf = collageView.findTransform(containerImage);
                }

                // The old image leaves the view's list before the new one is added, so the two do
                // not sit side by side in the list.
                collageView.getImages().remove(containerImage);

                bitmapItem.setPath(shapeUrl);
                bitmapItem.setSticker(false);
                bitmapItem.setSelected(false);

                collageView.addItem(bitmapItem);
                collageView.placeItem(getBaseContext(), mappedRect, path);
                // The transform is applied after placeItem, so the replaced image's placement is the
                // last one set on the new item. When no transform is found, the fitted placement
                // stays.
                if (tf != null) {
                    bitmapItem.setTransform(tf);
                }

                break;
            }
        }
    }

    /**
     * Adds a new photo into the slot chosen in onSlotTapped. The slot outline is built from the
     * template path, scaled and offset into view coordinates.
     */
    void addFramePath(String imageUrl) {
        // Both lookups use collageId, so the slot data matches the frame shown now.
        float[][] coords = templates.getCoordinates(collageId);
        float[][][] paths = FrameTemplates.getPaths(collageId);

        Path shapePath = new Path();
        // Current selected item
        float currLeft = coords[selectedIndex - 1][0];
        float currTop = coords[selectedIndex - 1][1];
        float currRight = coords[selectedIndex - 1][0];
        float currBottom = coords[selectedIndex - 1][1];

        RectF rect = new RectF(currLeft, currTop, currRight, currBottom);

        Bitmap shapeBmp = TextBitmapFactory.decodeBitmap(this,
                displaySize.x, displaySize.y, true, null, imageUrl);

        RectF mappedRect = mapRectToCanvas(displaySize, rect);

        // Point list for the chosen slot. selectedIndex - 1 turns the 1-based slot number into an
        // array index, so slot 1 reads paths[0].
        float[][] points = paths[selectedIndex - 1];
        boolean moveTo = true;

        // moveTo is true only on the first pass. The first point starts the outline and each later
        // point adds a straight edge from the one before. Template point (0, 0) always lands on
        // frameRect's top-left corner, whatever the scale.
        for (int i = 0; i < points.length; i++) {
            if (moveTo) {
                if (moveTo) {
                    moveTo = false;
                } else {
                    moveTo = true;
                }
                shapePath.moveTo(points[i][0] * scaleX + collageView.frameRect.left, points[i][1]
                        * scaleY + collageView.frameRect.top);
            } else {
                shapePath.lineTo(points[i][0] * scaleX + collageView.frameRect.left, points[i][1]
                        * scaleY + collageView.frameRect.top);
            }
        }

        MediaItem bitmapItem = new MediaItem(shapeBmp, getResources());
        bitmapItem.setBounds(rect);

        bitmapItem.setSticker(false);
        bitmapItem.setPath(imageUrl);
        bitmapItem.setSelected(false);

        // placeItem is called right after addItem and is not given the item. The same order is
        // kept everywhere in this class where an item is placed.
        collageView.addItem(bitmapItem);
        collageView.placeItem(getBaseContext(), mappedRect, shapePath);
        // The view's slot index is 0-based, unlike selectedIndex.
        collageView.setItemSlot(selectedIndex - 1);
        // setPhotoCount receives the value before the increment. After these two lines
        // collageCount is one higher than before, because the next line assigns back the postfix
        // result of the already incremented value. Starting from 1, the first photo passes 1 and
        // leaves collageCount at 2.
        collageView.setPhotoCount(collageCount++);
        collageCount = collageCount++;
    }

    private FrameTemplates templates;
    /**
     * 1-based slot number set by onSlotTapped. It is 0 until the first slot tap, and a 0 here
     * makes the index - 1 lookups fail.
     */
    private int selectedIndex;
    /**
     * Read from the PHOTO_TYPE extra only when a COLLAGE extra is present, then passed to
     * TextureSwatchPanel.fillLayout.
     */
    private int photoType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);
        // Text background and shadow both start at 0, a fully transparent color.
        bgColor = 0;
        shadowColor = 0;
        AppSettings.editorOpen = true;

        // Create an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new EditorCloseListener(this));
        // Load ads into Interstitial Ads
        loadInterstitialAd();
        // Any exception while setting up the banner is swallowed, so an ad failure does not stop
        // the editor from opening. adView may then be null, which onPause, onResume and onDestroy
        // check for.
        try {
            if (AppSettings.shouldShowAds(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                adView.setVisibility(View.VISIBLE);

                // This request marks the emulator as a test device and is tagged for
                // child-directed treatment.
                AdRequest adRequest1 = new AdRequest.Builder()
                        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest1);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
            }
        } catch (Exception e) {
        }

        context = this;
        templates = new FrameTemplates();
        // The save folder and the temp folder are both created up front, so later writes find
        // them.
        collageDir = new File(AppSettings.saveFolderPath());
        if (!collageDir.exists()) {
            collageDir.mkdirs();
        }
        File file = new File(AppSettings.tempFolderPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        frameView = findViewById(R.id.insert_frame_id);
        collageId = 0;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without a COLLAGE extra, collageId stays 0 and photoType keeps its default of 0.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }

        textureContainer = (LinearLayout) findViewById(R.id.texureview_id);
        textureContainer.setVisibility(View.VISIBLE);
        collageView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(CollageEditorActivity.this);
        collageView.setOnButtonClickListener(CollageEditorActivity.this);

        // The freehand draw color is kept under the key color_1, with a red default.
        // openColorPicker reads the same key when isTextColor is false.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        collageView.setDrawColor(prefs.getInt("color_1", 0xFFF31919));
        brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size runs from 0 to 50 and starts at 10.
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));
        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureView = findViewById(R.id.insert_texture_id);
        stickerView = findViewById(R.id.insert_sticker_id);
        texturePanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureLayout = (LinearLayout) findViewById(R.id.Texture_id);
        // populateCategories needs textureLayout, which is assigned on the line above.
        populateCategories();
        textureView.setVisibility(View.GONE);
        drawView = findViewById(R.id.insert_drawview_id);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // displaySize must be set before initFrame and before any mapRectToCanvas call.
        displaySize = getDisplaySize(display);
        // The add-photo icon is decoded without density scaling; the frame below is decoded with
        // it.
        Bitmap addPhotoIcon = loadBitmapResource(R.drawable.ic_add_photo, false);
        // With collageId 0 no frame bitmap is loaded, and the view gets only the icon and display
        // size through initFrame.
        if (collageId != 0) {
            collageBitmap = loadBitmapResource(collageId, true);
            collageView.setFrameBitmap(collageBitmap);
            collageView.invalidate();
        }

        textEdit = (EditText) findViewById(R.id.editText_id);
        setupTextWatcher();
        selectedList.clear();
        textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
        textPanel.setVisibility(View.INVISIBLE);
        // tileTexture below reads collageView.getBitmap(), so the texture is built only after
        // initFrame.
        collageView.initFrame(collageId, addPhotoIcon, displaySize);
        density = getResources().getDisplayMetrics().density;
        // Each launch picks a random texture from FrameLayouts.textures. onFrameSelected rebuilds
        // it with the same textureRes.
        textureRes = randomPick(FrameLayouts.textures);
        collageView.setTexture(blurShadow(tileTexture(textureRes)));
        collageView.invalidate();

        LinearLayout frameMenu = (LinearLayout) findViewById(R.id.add_frame_ID);
        TextureSwatchPanel.fillLayout(this, frameMenu, this, photoType);
    }

    /**
     * Current text background and shadow colors for the font dialog; 0 means none.
     */
    int bgColor, shadowColor;

    /**
     * Picks a uniformly random element, using a fresh Random on each call. An empty array makes
     * nextInt throw IllegalArgumentException.
     */
    public static int randomPick(int[] myArray) {
        return myArray[new Random().nextInt(myArray.length)];
    }

    boolean enabled = true;

    /**
     * Attaches both listeners to textEdit, so onCreate calls this only after textEdit has been
     * found.
     */
    private void setupTextWatcher() {
        textEdit.addTextChangedListener(new TextWatcherAdapter(this));
        textEdit.setOnFocusChangeListener(new TextFocusChangeListener(this));
    }

    /**
     * Uses textEdit's window token, so textEdit must be attached to a window for the keyboard to
     * be hidden.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textEdit.getWindowToken(), 0);
    }

    private LinearLayout textureLayout;

    @SuppressLint("InflateParams")
    private void populateCategories() {
        if (this.textureLayout != null) {
            this.textureLayout.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout categoryLayout = null;
        for (int i = 0; i < FrameLayouts.textures.length; i++) {
            // Inflated with a null parent, so the layout attributes on the item's root are ignored
            // and addView supplies default layout params.
            categoryLayout = (RelativeLayout) layoutInflater.inflate(
                    R.layout.c17, null);
            // The view id is set to the index i in FrameLayouts.textures, not to the drawable's
            // resource id.
            categoryLayout.setId(i);
            categoryLayout.setOnClickListener(new TextureClickListener(this));

            ((ImageView) categoryLayout.findViewById(R.id.imageViewCategoryIcon))
                    .setImageResource(FrameLayouts.textures[i]);

            this.textureLayout.addView(categoryLayout);
        }
    }

    /**
     * Returns a bitmap the size of the view's frame bitmap. The texture drawable is repeated
     * across it in both directions and then cut to the frame's shape: every pixel whose frame
     * pixel is exactly 0 becomes 0. A transparent pixel with other color bits, such as 0x00FFFFFF,
     * keeps the texture.
     */
    protected Bitmap tileTexture(int textureResId) {
        Bitmap baseBitmap = collageView.getBitmap();
        Bitmap textureBitmap = null;
        Rect clip = new Rect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight());
        BitmapDrawable textureDrawable;
        // The cast holds only for bitmap resources; any other drawable type makes it throw
        // ClassCastException.
        textureDrawable = (BitmapDrawable) getResources().getDrawable(textureResId);

        textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        textureBitmap = Bitmap.createBitmap(clip.width(), clip.height(), Bitmap.Config.ARGB_8888);
        Canvas textureCanvas = new Canvas(textureBitmap);
        textureDrawable.setBounds(clip);
        textureDrawable.draw(textureCanvas);

        final int w = clip.width();
        final int h = clip.height();

        // Two int arrays of width times height are held at once. A 1080x1920 frame needs 2,073,600
        // ints each, about 8.3 MB per array.
        final int count = w * h;
        final int[] pixels = new int[count];
        final int[] lookupPixels = new int[count];

        baseBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        textureBitmap.getPixels(lookupPixels, 0, w, 0, 0, w, h);
        // Both arrays were read with stride w, so index i refers to the same pixel in each.
        for (int i = 0; i < count; i++) {
            if (pixels[i] == 0) {
                lookupPixels[i] = 0;
            }
        }
        textureBitmap.setPixels(lookupPixels, 0, clip.width(), 0, 0, clip.width(), clip.height());
        return textureBitmap;
    }

    /**
     * Draws a black halo with a solid blur of radius 15 around the non-transparent area of bmp,
     * then draws bmp itself over it. The result is a new bitmap of bmp's size.
     */
    public Bitmap blurShadow(Bitmap bmp) {
        Bitmap alphaBmp = Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alphaBmp);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int offset[] = new int[2];
        // extractAlpha returns the blurred alpha mask and writes into offset the position at which
        // the mask lines up with bmp. Blur that spreads past the edges is drawn shifted, and any
        // part outside alphaBmp is clipped.
        Bitmap blurredAlpha = bmp.extractAlpha(blurPaint, offset);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        // When an alpha-only bitmap is drawn, the paint supplies the color, so the halo comes out
        // black.
        canvas.drawBitmap(blurredAlpha, offset[0], offset[1], shadowPaint);
        // blurredAlpha is recycled only after it has been drawn, and it is not used again.
        blurredAlpha.recycle();

        // bmp goes on top, so the halo shows only where it extends past bmp's opaque pixels.
        canvas.drawBitmap(bmp, 0, 0, null);
        return alphaBmp;
    }

    /**
     * Uses the same masking as tileTexture, but with one flat color instead of a tiled drawable.
     * Pixels of the frame bitmap that are exactly 0 stay 0, and all others take the color.
     */
    protected Bitmap fillBitmapColor(int color) {
        Bitmap baseBitmap = collageView.getBitmap();
        Bitmap textureBitmap = null;
        Rect clip = new Rect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight());

        textureBitmap = Bitmap.createBitmap(clip.width(), clip.height(), Bitmap.Config.ARGB_8888);
        Canvas textureCanvas = new Canvas(textureBitmap);
        textureCanvas.drawColor(color);

        final int w = clip.width();
        final int h = clip.height();

        final int count = w * h;
        final int[] pixels = new int[count];
        final int[] lookupPixels = new int[count];

        baseBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        textureBitmap.getPixels(lookupPixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < count; i++) {
            if (pixels[i] == 0) {
                lookupPixels[i] = 0;
            }
        }
        textureBitmap.setPixels(lookupPixels, 0, clip.width(), 0, 0, clip.width(), clip.height());
        return textureBitmap;

    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes a drawable resource, asking for RGB_565 with dithering to halve memory against
     * ARGB_8888. With scale true the decoder resizes for screen density; with false the image
     * keeps its pixel size.
     */
    private Bitmap loadBitmapResource(int resId, boolean scale) {
        Bitmap resBitmap;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scale) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }
        resBitmap = BitmapFactory.decodeResource(getResources(), resId, opts);
        return resBitmap;
    }

    /**
     * One picker serves both drawing and text. isTextColor, set by onClick just before, decides
     * whether the starting color comes from color_2 (text) or color_1 (brush). Both keys default
     * to the same red, and the picker is opened with alpha editing enabled.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = isTextColor ? prefs.getInt("color_2", 0xFFF31919) : prefs.getInt("color_1", 0xFFF31919);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditorActivity.this, defaultColor, true,
                new DrawColorPickListener(this, prefs));
        dialog.show();
    }

    /**
     * Opens one of two dialogs for the tapped item. A null item does nothing.
     */
    @Override
    public void onItemSelected(final Object object, TouchInfo touch, final int index) {
        if (object != null) {
            // Photos, meaning MediaItems that are not stickers, get the photo menu. Stickers and
            // every other item type get the yes/no dialog below.
            if (object instanceof MediaItem && !((MediaItem) object).isSticker()) {
                // The photo and the touch are kept for later actions; addShapeOnPath reads
                // touchPoint for its hit test.
                selectedImage = (MediaItem) object;
                touchPoint = touch;

                Dialog dialog = new Dialog(CollageEditorActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                // The dialog is not cancelable, so it closes only through its buttons.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout btnCustomFilter = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout btnReplacePhoto = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                LinearLayout btnCancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
                btnCancel.setOnClickListener(new CloseDialogClickListener(this, dialog));
                LinearLayout btnFlip = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
                btnFlip.setOnClickListener(new TextExportClickListener(this, dialog, object));

                btnCustomFilter.setOnClickListener(new OpenInEditorClickListener(this, dialog, object));
                btnReplacePhoto.setOnClickListener(new OpenActivityClickListener(this, dialog));
            } else {
                final Dialog dialog = new Dialog(CollageEditorActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Taps outside are ignored, but back still cancels, because setCancelable keeps
                // its default of true.
                dialog.setCanceledOnTouchOutside(false);
                ImageView okButton = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView cancelButton = (ImageView) dialog.findViewById(R.id.dial_no);

                okButton.setOnClickListener(new ApplyDialogClickListener(this, object, dialog));
                cancelButton.setOnClickListener(new DismissDialogClickListener(this, dialog));

                dialog.show();
            }
        }
    }

    /**
     * Ubhais flips top to bottom by scaling y by -1, and Aaadis flips left to right. Any other
     * value, null included, returns the same bitmap object unchanged rather than a copy. The
     * flipping branches return a new filtered bitmap of the same size.
     */
    public static Bitmap flipBitmap(final Bitmap in, FlipDirection flip) {
        Matrix matrix = new Matrix();
        if (flip == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flip == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return in;
        }

        return Bitmap.createBitmap(in, 0, 0, in.getWidth(), in.getHeight(), matrix, true);
    }

    /**
     * The touch that last opened the photo menu; null until a photo is tapped.
     */
    private TouchInfo touchPoint;

    @Override
    public void onObjectSelected(Object fontAsset) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontAsset.toString());
        editText.setTypeface(typeface);
    }

    @Override
    public void onFrameSelected(int frameId) {
        if (collageId != frameId) {
            this.collageId = frameId;
            collageView.changeFrame(loadBitmapResource(collageId, true), collageId);
            // The texture is rebuilt after changeFrame, so tileTexture masks it with whatever
            // bitmap the view holds at that point.
            collageView.setTexture(blurShadow(tileTexture(textureRes)));
            // The existing photos are then re-fitted into the new frame's slots.
            restoreImagesForFrame(collageId);
            collageView.invalidate();
        }
        frameView.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    public void onTextColorPicked(int color) {
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditorActivity.this, 0xffff0000, true,
                    new TextColorPickListener(CollageEditorActivity.this));

            dialog.show();
        } else {
            editText.setTextColor(color);
        }
    }

    int brushSize;

    @Override
    public void onBackColorPicked(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            // Pick new color
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditorActivity.this, 0xffff0000, true,
                    new BackgroundColorPickListener(CollageEditorActivity.this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            bgColor = 0;
            editText.setBackgroundColor(0);
        } else {
            bgColor = color;
            editText.setBackgroundColor(color);
        }

        // Runs on every branch, even when only the picker was opened. opacitySeekBar comes from
        // showFontDialog and must exist by then.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowColorPicked(int color) {
        // Same marker values as onBackColorPicked, applied to the text shadow. Color 0 is fully
        // transparent and hides the shadow. shadowSeekBar is set only in showFontDialog.
        if (Color.parseColor("#f2f1f0") == color) {
            // Pick new color
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditorActivity.this, 0xffff0000, true,
                    new ShadowColorPickListener(CollageEditorActivity.this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            // setShadowLayer takes radius, dx and dy, so the shadow is almost sharp, 3 px to the
            // left and 3 px down.
            editText.setShadowLayer(0.01f, -3, 3, 0);
        } else {
            shadowColor = color;
            editText.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

    private LinearLayout textPanel;
    private String fontPath;
    private TextSticker textSticker;
    /**
     * Resource id chosen in onCreate and reused whenever the frame changes.
     */
    private int textureRes;
    /**
     * Display density from onCreate, used to size new text.
     */
    private float density;
    private EditText textEdit;
    TextureGridAdapter2 stickerAdapter;

    final Point getScreenSize() {
        // Returns the width and height of the current display metrics in pixels, as a Point.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenHeight, screenWidth;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        return new Point(screenWidth, screenHeight);
    }

    /**
     * Maps a rectangle given in frame-bitmap pixels to view coordinates, scaling the bitmap to
     * fill the screen minus a frameRect margin on each side.
     */
    public RectF mapRectToCanvas(Point screenSize, RectF rect) {
        RectF mappedRect = new RectF();

        Bitmap bmp = collageView.getBitmap();
        // Screen dimensions
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;

        // Bitmap dimensions
        int bmpWidthScale = 1;
        int bmpHeightScale = 1;

        int bmpHeight = bmp.getHeight() / bmpHeightScale;
        int bmpWidth = bmp.getWidth() / bmpWidthScale;

        // This method also stores scaleX and scaleY in the fields, and addFramePath and
        // restoreImagesForFrame read them when they build slot paths. It must therefore run
        // before those paths are built. Example: a 1080x1920 screen, frameRect left 40 and top
        // 100, and a 500x900 bitmap give canvasWidth 1000 and scaleX 2.0, and canvasHeight 1720
        // and scaleY about 1.911. Template point (10, 20) then maps to (60, about 138.2).
        int canvasHeight = (int) (screenHeight - 2 * collageView.frameRect.top);
        int canvasWidth = (int) (screenWidth - 2 * collageView.frameRect.left);

        // Each scale is canvas size over bitmap size. A bitmap with zero width or height makes
        // the scale infinite.
        float scaleY = canvasHeight * 1.0f / bmpHeight;
        float scaleX = canvasWidth * 1.0f / bmpWidth;

        this.scaleX = scaleX;
        this.scaleY = scaleY;

        mappedRect.set(rect.left * scaleX + collageView.frameRect.left, rect.top * scaleY
                + collageView.frameRect.top, rect.right * scaleX + collageView.frameRect.right,
                rect.bottom * scaleY + collageView.frameRect.bottom);
        return mappedRect;
    }

    private void openImagePicker() {
        // Request code 100 sends the picked path to the case 100 branch of onActivityResult, which
        // starts LoadPhotoTask.
        startActivityForResult(new Intent(CollageEditorActivity.this,
                ImagePickerActivity.class), 100);
    }

    /**
     * The photo whose menu onItemSelected opened most recently.
     */
    MediaItem selectedImage;

    /**
     * slotNumber is kept as a 1-based slot index. addShapeOnPath and addFramePath subtract 1
     * before using it.
     */
    @Override
    public void onSlotTapped(int slot, int slotNumber) {
        this.selectedIndex = slotNumber;
        // The text and draw panels close and freehand drawing stops before the picker opens.
        textPanel.setVisibility(View.GONE);
        drawView.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openImagePicker();
    }

    /**
     * When true, onStickerPicked asks the view to replace a sticker instead of adding a new one.
     */
    boolean replaceMode = false;

    @Override
    public void onStickerPicked(int index) {
        if (replaceMode) {
            collageView.replaceSticker(index);
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), index);
            MediaItem bitmapItem = new MediaItem(bmp, getResources());
            collageView.addItem(bitmapItem);
            bitmapItem.setInFrame(false);

            bitmapItem.setSticker(true);
            // placeSticker gets the frame bitmap's width and height, for placing the sticker
            // within that area.
            int[] bitmapSize = new int[]{collageView.getBitmap().getWidth(),
                    collageView.getBitmap().getHeight()};
            collageView.placeSticker(this, true, bitmapSize);

            // stickerDialog must have been created by openStickerDialog or showStickerTextDialog.
            // Whichever of the two ran last is the one dismissed.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        hideOpenPanels();
    }

    public void onClickBack(View v) {
        hideOpenPanels();
    }

    public void addTextSticker() {
        collageView.setFreHandDrawMode(false);
        final String text = textEdit.getText().toString();

        if (!TextUtils.isEmpty(text)) {
            // Example: on a 1080x1920 display at density 2.0, size is 70 and the text rectangle
            // runs from (400, 910) to (640, 960).
            int x = displaySize.x / 2;
            int y = displaySize.y / 2;

            Resources res = this.getResources();
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this);
            // The text color is read from the saved color_2 key, not from editText.
            int textColor = prefs.getInt("color_2", 0xFFF31919);
            int size = (int) (35 * density);

            // colorToHex turns the same color into a string; 0xFFF31919 becomes #FFF31919.
            textSticker = new TextSticker(text, fontPath, size, textColor,
                    colorToHex(textColor), res, getBaseContext());
            textSticker.setSticker(true);
            textSticker.setSelected(true);
            collageView.addItem(textSticker);
            RectF rect = new RectF((float) x - size * 2, y - 50, x + 100, y);
            // No outline path is given for text, unlike photos.
            collageView.placeItem(CollageEditorActivity.this, rect, null);
            collageView.invalidate();
        } else {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }

    private LinearLayout textureContainer;

    @Override
    protected void onDestroy() {
        // Deletes the temp folder in the external storage's dcim directory. Any failure is ignored
        // so that destruction continues, and the banner is destroyed before super.onDestroy.
        try {
            String path = Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultName + "/temp";
            FileUtils.deleteFolder(path);
        } catch (Exception ex) {
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Re-fits the existing photos into the slots of frameId in list order. The first photo found
     * goes to slot 0, the next to slot 1, and so on until the new frame's paths run out.
     */
    private void restoreImagesForFrame(int frameId) {
        float[][] coords = templates.getCoordinates(frameId);
        float[][][] paths = FrameTemplates.getPaths(frameId);

        // The list is copied before clearItems, so the loop still sees the old items.
        ArrayList<Object> images = new ArrayList<Object>(collageView.getImages());

        collageView.clearItems();

        int i = 0;
        for (Object shapeBitmap : images) {
            // Only non-sticker MediaItems are added back here; the loop skips every other item.
            if (shapeBitmap instanceof MediaItem
                    && !((MediaItem) shapeBitmap).isSticker()) {
                // Example: moving four photos into a two-slot frame adds back the first two. i
                // stops at 2 and the rest are not added.
                if (i < paths.length) {
                    float currLeft = coords[i][0];
                    float currTop = coords[i][1];
                    float currRight = coords[i][0];
                    float currBottom = coords[i][1];

                    RectF rect = new RectF(currLeft, currTop, currRight, currBottom);

                    // Called for each photo before its path is built, so scaleX and scaleY match
                    // the new frame.
                    RectF mappedRect = mapRectToCanvas(displaySize, rect);

                    float[][] points = paths[i];
                    boolean moveTo = true;

                    Path shapePath = new Path();
                    for (int j = 0; j < points.length; j++) {
                        if (moveTo) {
                            if (moveTo) {
                                moveTo = false;
                            } else {
                                moveTo = true;
                            }
                            shapePath.moveTo(points[j][0] * scaleX
                                    + collageView.frameRect.left, points[j][1] * scaleY
                                    + collageView.frameRect.top);
                        } else {
                            shapePath.lineTo(points[j][0] * scaleX
                                    + collageView.frameRect.left, points[j][1] * scaleY
                                    + collageView.frameRect.top);
                        }
                    }

                    MediaItem mediaItem = (MediaItem) shapeBitmap;

                    // Unlike addFramePath, the bounds here are set to the mapped view rectangle.
                    mediaItem.setBounds(mappedRect);
                    mediaItem.setSelected(false);
                    collageView.addItem(mediaItem);
                    collageView.placeItem(getBaseContext(), mappedRect, shapePath);

                    // i counts only the photos added back, so the slots stay contiguous from 0.
                    collageView.setItemSlot(i);
                    collageView.invalidate();
                    i++;
                }
            }
        }
    }

    /**
     * Checks the panels in a fixed order and hides only the first one visible, so several open
     * panels take several back presses. With none visible, the default back action finishes the
     * activity.
     */
    private void hideOpenPanels() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);

        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawView.isShown()) {
            drawView.setVisibility(View.GONE);
        } else if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        } else if (stickerView.isShown()) {
            stickerView.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (frameView.isShown()) {
            frameView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private String colorToHex(int color1) {
        // Masking with 0xFFFFFFFF leaves an int unchanged, and %X prints the full unsigned 32-bit
        // value. An opaque color therefore yields eight digits, alpha first. The 06 width pads
        // only short values, so 0x0000FF gives #0000FF.
        String color = String.format("#%06X", (0xFFFFFFFF & color1));
        return color;
    }

    private Bitmap captureCanvas() {
        // The view must be laid out, because a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        this.collageView.draw(canvas);

        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode,
                                    Intent intent) {
        // Any result other than RESULT_OK only marks this activity's own result as canceled, and
        // no request is processed.
        if (responseCode == RESULT_OK) {
            switch (requestCode) {
                // 105: a path returned from another screen is loaded by PhotoLoadTask.
                case 105:
                    if (responseCode == RESULT_OK && intent != null) {
                        String path = intent.getStringExtra("path");
                        if (path != null) {
                            new PhotoLoadTask(CollageEditorActivity.this, path).execute(new String[] { path });
                        }
                    }
                    break;
                case 200:
                    boolean bitmapChanged = true;
                    Bundle extras = null;
                    if (intent != null) {

                        extras = intent.getExtras();

                        if (extras != null) {

                            bitmapChanged = extras.getBoolean("bitmapchanged");

                        }

                    }

                    break;
                case 101:
                    // Reading savepath assumes the intent and its extras are present. A
                    // NullPointerException here is caught and printed.
                    try {
                        String outputPath = intent.getExtras().getString("savepath");
                        if (outputPath != null) {
                            new EffectApplyTask(CollageEditorActivity.this, outputPath)
                                    .execute(new String[] { outputPath });
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;

                // 100 answers openImagePicker.
                case 100:
                    if (responseCode == RESULT_OK && intent != null && intent.getStringExtra("path") != null) {
                        new LoadPhotoTask(
                                CollageEditorActivity.this)
                                .execute(intent.getStringExtra("path"));
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Set by onClick before openColorPicker, to choose between the text color key and the brush
     * color key.
     */
    boolean isTextColor;
    /**
     * Starts at 1 and rises by one for each photo added in addFramePath. The save button needs it
     * to exceed the frame's slot count.
     */
    private int collageCount = 1;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.drawview) {
            // Freehand drawing is switched on when this button opens the draw panel and off when
            // it closes it.
            if (drawView.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawView.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawView.setVisibility(View.VISIBLE);
                drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {
            collageView.setFreHandDrawMode(false);
            if (stickerView.getVisibility() == View.VISIBLE) {
                stickerView.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                openStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (v.getId() == R.id.stickertextview) {
            collageView.setFreHandDrawMode(false);
            if (stickerView.getVisibility() == View.VISIBLE) {
                stickerView.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                showStickerTextDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerView.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.frame_view) {
            collageView.setFreHandDrawMode(false);
            if (frameView.getVisibility() == View.VISIBLE) {
                frameView.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                frameView.setVisibility(View.VISIBLE);
                frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (v.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                textPanel.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);
                drawView.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (v.getId() == R.id.imageView_DoneColor) {
            textureView.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                showFontDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (v.getId() == R.id.imageViewUndoClick) {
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
            if (drawView.isShown()) {
                drawView.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewBrushSize) {
            collageView.setFreHandDrawMode(true);
            // INVISIBLE keeps the bar's layout space, so nearby views do not shift when it is
            // toggled.
            if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            isTextColor = false;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.buttonDone) {
            // The text is placed before the panel is hidden. Empty text only shows a toast, yet
            // the panel still hides and texturePanel is shown.
            addTextSticker();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
            texturePanel.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            isTextColor = true;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.font_usless) {
            texturePanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.svaeview) {
            // Any exception during capture or save is swallowed.
            try {
                // Saving needs collageCount above the frame's slot count. In a three-slot frame,
                // three photos raise collageCount from 1 to 4 and 4 > 3 passes; two photos leave
                // it at 3 and show the prompt instead.
                if (collageCount > collageView.getNumberOfRectInFrame()) {
                    if (captureCanvas() != null) {
                        saveBitmap(captureCanvas());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    GridView colorGrid;

    @SuppressLint("NewApi")
    private void showFontDialog() {
        fontDialog = new Dialog(CollageEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();
        RelativeLayout rel_font = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
        // The font panel's height is MainMenuActivity2's screen height divided by 2.2; for 1920 px
        // that is 872 px.
        rel_font.getLayoutParams().height = (int) (MainMenuActivity2.screenHeight / 2.2);
        keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
        applyButton = (ImageView) fontDialog.findViewById(R.id.done_id);
        editText = (CollageEditText) fontDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
        backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
        editText.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorListener(this));

        applyButton.setOnClickListener(new ApplyTextClickListener(this));
        bgColorButton.setOnClickListener(new FontTabClickListener(this));
        shadowColorButton.setOnClickListener(new StyleTabClickListener(this));
        alignButton.setOnClickListener(new AlignTabClickListener(this));
        colorButton.setOnClickListener(new ShapeTabClickListener(this));
        fontButton.setOnClickListener(new BackgroundTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so typing can start at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Static form of hideKeyboard that works with any view's window token.
     */
    public static void hideKeyboardFor(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    int alignment = 1;

    /**
     * Creates a new full-screen dialog on each call, showing StickerCategory.defaultStickers and
     * eleven category tabs. Each tab gets its own listener, which receives this activity.
     */
    private void openStickerDialog() {
        stickerDialog = new Dialog(CollageEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new TextureGridAdapter2(this, R.layout.c32, StickerCategory.defaultStickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerEmojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        stickerSnapIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        stickerLoveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        stickerEmoticonIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        stickerFoodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        stickerFlowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        stickerHandIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        stickerComicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        stickerVectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        stickerFlagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        stickerExtraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
        stickerEmojiIcon.setOnClickListener(new EmojiTabClickListener(this));
        stickerSnapIcon.setOnClickListener(new StickerTextTabListener(this));
        stickerLoveIcon.setOnClickListener(new StickerLoveTabListener(this));
        stickerEmoticonIcon.setOnClickListener(new StickerEmoticonTabListener(this));
        stickerFoodIcon.setOnClickListener(new StickerFoodTabListener(this));
        stickerFlowerIcon.setOnClickListener(new StickerFlowerTabListener(this));
        stickerHandIcon.setOnClickListener(new StickerHandTabListener(this));
        stickerComicIcon.setOnClickListener(new StickerComicTabListener(this));
        stickerVectorIcon.setOnClickListener(new StickerVectorTabListener(this));
        stickerFlagIcon.setOnClickListener(new StickerFlagTabListener(this));
        stickerExtraIcon.setOnClickListener(new StickerExtraTabListener(this));

        stickerDialog.show();

    }

    ImageView stickerEmojiIcon, stickerSnapIcon, stickerLoveIcon, stickerEmoticonIcon, stickerFoodIcon, stickerFlowerIcon, stickerHandIcon, stickerComicIcon, stickerVectorIcon,
            stickerFlagIcon, stickerExtraIcon;
    ImageView shadowColorButton;
    private TextureGridAdapter2 stickerListAdapter;

    /**
     * Follows the same dialog pattern with StickerCategory.textStickers and no tabs. It reuses the
     * stickerDialog field, so onStickerPicked dismisses this dialog when it is the latest one.
     */
    private void showStickerTextDialog() {
        stickerDialog = new Dialog(CollageEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
        stickerListAdapter = new TextureGridAdapter2(this, R.layout.c32, StickerCategory.textStickers, this);
        stickerGrid.setAdapter(stickerListAdapter);
        stickerDialog.show();
    }

    private void saveBitmap(Bitmap collageBitmap) {
        // The capture is saved by SavePhotoTask, which gets this activity both as its context and
        // as its second argument.
        new SavePhotoTask(this, this, collageBitmap).execute();
    }

    private AdView adView;
    private InterstitialAd interstitialAd;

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

    /**
     * Shows the interstitial once it has finished loading. Otherwise it only starts another load,
     * and no ad is shown this time.
     */
    final void showInterstitialAd() {// Show Interstitial Ads
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * interstitialAd must already exist; onCreate creates it before the first call. An ad that is
     * already loaded is not requested again.
     */
    final void loadInterstitialAd() {//Load Interstitial Ads
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }

    }

    ImageView keyboardButton, fontButton, colorButton;
    CollageEditText editText;

    ImageView bgColorButton;
    ImageView alignButton, applyButton;
    GridView fontGrid, backColorGrid, shadowColorGrid;
    /**
     * The asset paths mix .ttf, .otf and .TTF endings. Asset lookup is case-sensitive, so each
     * path must match its file name exactly.
     */
    String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
            "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",
            "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",
            "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",
            "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf",
            "fonts/pens31.ttf"};

    /**
     * Renders a view into a new ARGB_8888 bitmap. An unmeasured view is first measured with no
     * size limit and laid out at 0,0, so a view that is not on screen can still be drawn. A
     * measured view is laid out again at its current bounds and drawn at its current size.
     */
    public static Bitmap captureView(View view) {
        Bitmap bmp = null;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bmp = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            view.layout(0, 0, view.getMeasuredWidth(),
                    view.getMeasuredHeight());
            view.draw(c);
        } else {
            bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas cc = new Canvas(bmp);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(cc);
        }
        return bmp;
    }
}
