/*
 * Runs the collage editing screen. It loads a frame template chosen through the launching intent
 * and lets the user fill the frame's shaped slots with photos. It also adds stickers, text
 * stickers and freehand strokes, swaps frames and border textures, and saves the rendered collage.
 * Tapping a slot stores its 1-based number in selectedIndex and opens an image picker. Returned
 * paths arrive in onActivityResult and are handed to background tasks; the static addPhoto and
 * replacePhoto methods reach the private workers, which read selectedIndex, the template points
 * and the scaleX/scaleY fields that mapToCollage writes. The items themselves are held by the
 * CollageFrameView, and the toolbar handlers mostly hide the other bottom panels before showing
 * their own.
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

/**
 * Serves as the listener for the collage view's taps and buttons and as the callback for the grid
 * adapters and frame rows, which are all given this activity. Much of its state is package-visible
 * so that the separate listener and task classes it creates can read and change it.
 */
public class CollageEditorActivity2 extends Activity implements View.OnClickListener,
		ItemActionListener, PairCallback, ItemCallback {

	/**
	 * Custom view that owns the frame bitmap, the photo and sticker items and the drawing strokes;
	 * nearly every editing action here ends in a call on it followed by invalidate.
	 */
	CollageFrameView collageView;
	/**
	 * Shared by showStickerDialog and showStickerTextDialog, so it holds whichever sticker dialog
	 * was opened last; onStickerPicked dismisses that one after adding a sticker.
	 */
	private Dialog stickerDialog;
	ImageView stickerEmojiIcon, stickerSnapIcon, stickerLoveIcon, stickerEmoticonIcon,
	stickerFoodIcon, stickerFlowerIcon, stickerHandIcon, stickerComicIcon, stickerVectorIcon,
	stickerFlagIcon, stickerExtraIcon;
	private EditText textInput;
	private LinearLayout textureLayout, optionsPanel;
	private LinearLayout textPanel;
	/**
	 * Chooses the preference key openColorPicker starts from: true reads "color_2", the key
	 * addTextSticker also uses for text color, and false reads "color_1", the key onCreate applies
	 * as the draw color.
	 */
	boolean textColorMode;
	private ArrayList<MediaItem> selectedImages = new ArrayList<MediaItem>();
	/**
	 * Display density, used by addTextSticker to turn its base text size of 35 into pixels.
	 */
	private float density;
	/**
	 * Size reported by the default display, used for photo decoding, for mapToCollage and for
	 * centring new text stickers.
	 */
	private Point screenSize;
	int brushSize;
	private String fontPath;
	private Bitmap frameBitmap;
	private LinearLayout textureContainer;
	private View framePanel, texturePanel, drawPanel, stickerPanel;
	MediaItem selectedPhoto;
	/**
	 * Current frame template id; it also serves as the drawable resource id passed to
	 * loadFrameBitmap. The value 0 means no frame bitmap is loaded in onCreate.
	 */
	private int  collageId;
	private ImageView textureButton, frameButton;
	/**
	 * Screen-per-template scale factors written as a side effect of mapToCollage; the slot-path
	 * builders read them, so mapToCollage has to run before any shape point is scaled.
	 */
	private float scaleX, scaleY;

	// Brush Related Activities

	private SeekBar brushSizeSeekBar;
	private static File saveDir;
	private TextSticker textSticker;
	Bitmap pendingBitmap;
	boolean hasPendingChange;
	String pendingPath;
	private String[] penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };

	/**
	 * Font file paths relative to the assets folder, the form Typeface.createFromAsset accepts, as
	 * onObjectSelected does with a picked item.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf",
			"fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
			"fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
			"fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf"
			, "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
			"fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
			"fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
			"fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
			"fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
			"fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
	private AdView adView;
	private InterstitialAd interstitialAd;
	/**
	 * Request codes that onActivityResult switches on; each must stay distinct from the others so
	 * results reach the right branch.
	 */
	private static final int IMAGE_REQUEST_CODE = 100;
	private static final int IMAGE_APPLY_EFFECT = 200;
	static final int REPLACE_PHOTO_REQUEST_CODE = 105;
	Context context;
	
	/**
	 * Touch details from the last photo selection; replacePhotoInFrame tests their x and y against
	 * the slot shape to decide whether to swap the photo.
	 */
	private TouchInfo selection;
	static final int PHOTO_EDITOR_REQUEST_CODE = 101;
	int alignMode = 1;
	FrameBounds frameBounds;
	LoadingDialog progressDialog;
	boolean visibleByDefault = true;
	boolean replaceMode = false;

	/**
	 * Counts photo adds, starting at 1. Each addPhotoToFrame passes the current value to
	 * setPhotoCount and raises it by one, and the save button requires it to exceed the frame's
	 * slot count: a 3-slot frame needs three adds to reach 4.
	 */
	private int frameCounter = 1;

	/**
	 * Created fresh in onCreate; supplies the template anchor points per frame id and the border
	 * texture drawables.
	 */
	private CollageApplication collageApplication;

	/**
	 * Read from the intent only when a "COLLAGE" extra is present, otherwise 0; passed on to
	 * ColorSwatchPanel when the frame rows are built.
	 */
	private int photoType;

	// Replaces the photo whose frame shape contains the last touch point
	private void replacePhotoInFrame(String imagePath, Path path, Object item) {
		// The replacement starts from the anchor point of the slot last tapped, as a zero-size
		// rect that mapToCollage converts to screen coordinates.
		float[][] points = collageApplication.getTemplatePoints(collageId);
		float x = points[selectedIndex - 1][0];
		float y = points[selectedIndex - 1][1];
		RectF rect = new RectF(x, y, x, y);
		Bitmap bitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
		RectF outputPoint = mapToCollage(screenSize, rect);
		// Region.setPath needs a clip region; clipping to the path's own bounds makes the region
		// exactly the shape's interior, so contains() tells whether the last touch fell inside
		// this slot.
		Region region = new Region();
		RectF pathBounds = new RectF();
		path.computeBounds(pathBounds, true);
		region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top,
				(int) pathBounds.right, (int) pathBounds.bottom));
		for (int i = 0; i < points.length; i++) {
			// When the touch lies outside the shape, every pass continues and the method ends
			// without changing anything.
			if (!region.contains((int) selection.getX(), (int) selection.getY())) {
				continue;
			}
			MediaItem newItem = new MediaItem(bitmap, getResources());
			newItem.setBounds(rect);
			// The old photo's transform, or the view's record of it when the item has none, is
			// kept and set on the new item after placeItem, so it is the last transform written
			// and the user's pan and zoom carry over.
			ImageTransform state = ((MediaItem) item).getTransform();
			if (state == null) {
				state = collageView.findTransform(item);
			}
			// The old item leaves the view's list before the new one is added, so the slot holds
			// one photo rather than two.
			collageView.getImages().remove(item);
			newItem.setPath(imagePath);
			newItem.setSticker(false);
			newItem.setSelected(false);
			collageView.addItem(newItem);
			collageView.placeItem(getBaseContext(), outputPoint, path);
			if (state != null) {
				newItem.setTransform(state);
			}
			break;
		}
	}

	// The helpers' static entry points to the two private photo workers above and below
	static void replacePhoto(CollageEditorActivity2 editor, String imagePath, Path path, Object item) {
		editor.replacePhotoInFrame(imagePath, path, item);
	}

	static void addPhoto(CollageEditorActivity2 editor, String imagePath) {
		editor.addPhotoToFrame(imagePath);
	}

	// Puts a new photo into the frame shape chosen in onSlotTapped
	private void addPhotoToFrame(String imagePath) {
		float[][] points = collageApplication.getTemplatePoints(collageId);
		// Per-slot polygons in template coordinates: shapes[slot] is a list of [x, y] points.
		float[][][] shapes = FrameTemplates.getPaths(collageId);
		Path path = new Path();
		// selectedIndex is 1-based, as set by onSlotTapped. A value of 0 would index -1 and
		// throw.
		float x = points[selectedIndex - 1][0];
		float y = points[selectedIndex - 1][1];
		RectF rect = new RectF(x, y, x, y);
		Bitmap bitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
		// Besides giving the screen rect, this call refreshes scaleX and scaleY, which the loop
		// below uses to scale the shape points.
		RectF outputPoint = mapToCollage(screenSize, rect);
		float[][] currentShape = shapes[selectedIndex - 1];
		boolean first = true;
		// The first point starts the path and each later point adds a straight edge; every point
		// is scaled and shifted by the frame's top-left corner. Example: point (100, 50) with
		// scaleX 1.5, scaleY 2 and frameRect top-left (20, 30) lands at (170, 130).
		for (int l = 0; l < currentShape.length; l++) {
			if (first) {
				if (first) {
					first = false;
				} else {
					first = true;
				}
				path.moveTo((currentShape[l][0] * scaleX) + collageView.frameRect.left,
						(currentShape[l][1] * scaleY) + collageView.frameRect.top);
			} else {
				path.lineTo((currentShape[l][0] * scaleX) + collageView.frameRect.left,
						(currentShape[l][1] * scaleY) + collageView.frameRect.top);
			}
		}
		// The item's bounds start as the unmapped anchor rect; placeItem then gets the screen rect
		// and the slot path.
		MediaItem item = new MediaItem(bitmap, getResources());
		item.setBounds(rect);
		item.setSticker(false);
		item.setPath(imagePath);
		item.setSelected(false);
		collageView.addItem(item);
		collageView.placeItem(getBaseContext(), outputPoint, path);
		// The view stores the slot as a 0-based index, one less than selectedIndex.
		collageView.setItemSlot(selectedIndex - 1);
		// Passes the count of adds so far and raises frameCounter by one; the next statement
		// leaves it at that raised value.
		collageView.setPhotoCount(frameCounter++);
		frameCounter = frameCounter++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);

		// Both text colors start at 0, which is Color.TRANSPARENT, until a text dialog picks
		// others.
		textBackgroundColor = 0;
		textShadowColor = 0;

		AppSettings.editorOpen = true;
		// The interstitial starts loading here so showInterstitialAd can show it later without
		// waiting; AdClosedListener receives its close event.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitialAd();
		try {
			// The banner loads only when AppSettings allows ads, but adView is looked up in both
			// branches so the lifecycle methods can pause, resume and destroy it. Any exception is
			// swallowed and may leave adView null, which those methods check for.
			if (AppSettings.shouldShowAds(getApplicationContext())) {

				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.VISIBLE);// show
				// The request marks the emulator as a test device and asks for child-directed
				// treatment.
				AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);

			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
			}

		} catch (Exception e) {

		}
		context = this;
		collageApplication = new CollageApplication();

		// The save and temp folders are created when missing; the result of mkdirs is not checked.
		saveDir = new File(AppSettings.saveFolderPath());
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}
		File temp = new File(AppSettings.tempFolderPath());
		if (!temp.exists()) {
			temp.mkdirs();
		}

		framePanel = findViewById(R.id.insert_frame_id);
		 collageId = 0;
		// collageId and photoType change only when the extras carry a "COLLAGE" key; without it
		// the editor opens with frame id 0.
		Bundle args = getIntent().getExtras();
		if (args != null) {
			if (args.containsKey("COLLAGE")) {
				photoType = args.getInt("PHOTO_TYPE");
				collageId = args.getInt("COLLAGE");
			}
		}

		textureContainer = (LinearLayout) findViewById(R.id.texureview_id);
		textureContainer.setVisibility(View.VISIBLE);
		collageView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The saved brush color, or the given default when none has been stored, becomes the draw
		// color.
		int color_1 = pref.getInt("color_1", -845543);

		collageView.setDrawColor(color_1);
		brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush slider runs from 0 to 50 and starts at 10; BrushSizeSeekBarListener2 receives
		// its changes.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar
		.setOnSeekBarChangeListener(new BrushSizeSeekBarListener2(this));
		frameButton = (ImageView) findViewById(R.id.frame_view);

		textureButton = (ImageView) findViewById(R.id.texureview);
		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);

		optionsPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureLayout = (LinearLayout) findViewById(R.id.Texture_id);
		// Runs after textureLayout and collageApplication are set, since it reads both.
		fillTextureCategories();
		texturePanel.setVisibility(View.GONE);

		drawPanel = findViewById(R.id.insert_drawview_id);

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		screenSize = getDisplaySize(display);

		// Decoded with inScaled false, so the add-photo icon keeps its stored pixel size instead
		// of being scaled to the screen density.
		Bitmap addIcon = loadFrameBitmap(R.drawable.ic_add_photo, false);

		if (collageId != 0) {
			frameBitmap = loadFrameBitmap(collageId, true);
			collageView.setFrameBitmap(frameBitmap);
			collageView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.editText_id);

		setupEditTextListeners();
		selectedImages.clear();
		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		// initFrame receives the frame id, the add icon and the screen size; the texture code
		// below reads the view's bitmap, so it depends on this call.
		collageView.initFrame(collageId, addIcon,screenSize);

		density = getResources().getDisplayMetrics().density;

		// One border texture is picked at random at start and kept in textureResId, so changing
		// frames rebuilds the same texture.
		textureResId = pickRandom(collageApplication.borderDrawables);

		// createTiledTexture reads collageView.getBitmap(), so it runs after initFrame.
		collageView.setTexture(createShadowBitmap(createTiledTexture(textureResId)));
		collageView.invalidate();

		LinearLayout frameRows = (LinearLayout) findViewById(R.id.add_frame_ID);
		ColorSwatchPanel.fillLayout(this, frameRows, this,photoType);
	}
	private int textureResId;

	/**
	 * Returns an element chosen uniformly at random; an empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] array) {
		return array[new Random().nextInt(array.length)];
	}

	private void setupEditTextListeners() {
		textInput.addTextChangedListener(new TextWatcherAdapter(this));
		textInput.setOnFocusChangeListener(new TextFocusLostListener(this));
	}

	/**
	 * Hides the soft keyboard using the window token of the main text field.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void fillTextureCategories() {

		// Existing cells are removed first so a repeat call does not add the row twice.
		if (textureLayout != null) {
			textureLayout.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < collageApplication.borderDrawables.length; i++) {
			RelativeLayout categoryElement = (RelativeLayout) inflater
					.inflate(R.layout.c17, null);
			categoryElement.setId(i);
			categoryElement
			.setOnClickListener(new ShapeOrColorClickListener(this));
			((ImageView) categoryElement
					.findViewById(R.id.imageViewCategoryIcon))
					.setImageResource(collageApplication.borderDrawables[i]);
			textureLayout.addView(categoryElement);
		}

	}

	/**
	 * Tiles the drawable over a bitmap the size of the collage view's bitmap, then clears each
	 * texture pixel whose matching collage pixel is exactly 0, so the texture shows only where
	 * that bitmap has content. A pixel with alpha 0 but other color bits set is not 0 and keeps
	 * its texture. The two int arrays each hold width×height values, 4 MB apiece for a 1000×1000
	 * bitmap.
	 */
	protected Bitmap createTiledTexture(int resId) {
		Bitmap model = collageView.getBitmap();
		Rect TEXTURE_BOUNDS = new Rect(0, 0, model.getWidth(),
				model.getHeight());
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				resId);
		// REPEAT on both axes makes the drawable tile across the bounds instead of stretching. The
		// resource must decode to a BitmapDrawable or the cast above throws ClassCastException.
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		Bitmap helperBitmap = Bitmap.createBitmap(TEXTURE_BOUNDS.width(),
				TEXTURE_BOUNDS.height(), Bitmap.Config.ARGB_8888);
		Canvas helperCanvas = new Canvas(helperBitmap);
		drawable.setBounds(TEXTURE_BOUNDS);
		drawable.draw(helperCanvas);

		int[] modelPixels = new int[TEXTURE_BOUNDS.width()
		                            * TEXTURE_BOUNDS.height()];
		int[] helperPixels = new int[TEXTURE_BOUNDS.width()
		                             * TEXTURE_BOUNDS.height()];
		model.getPixels(modelPixels, 0, TEXTURE_BOUNDS.width(), 0, 0,
				TEXTURE_BOUNDS.width(), TEXTURE_BOUNDS.height());
		helperBitmap.getPixels(helperPixels, 0, TEXTURE_BOUNDS.width(), 0, 0,
				TEXTURE_BOUNDS.width(), TEXTURE_BOUNDS.height());

		for (int p = 0; p < modelPixels.length; p++) {
			if (modelPixels[p] == 0) {
				helperPixels[p] = 0;
			}
		}
		helperBitmap.setPixels(helperPixels, 0, TEXTURE_BOUNDS.width(), 0, 0,
				TEXTURE_BOUNDS.width(), TEXTURE_BOUNDS.height());
		return helperBitmap;
	}
	/**
	 * Makes a copy of the source with a black blurred halo under it. extractAlpha applies the blur
	 * mask to the source's alpha and reports in offsetXY where the mask's top-left corner lies
	 * relative to the source. The mask is drawn there in black and the source is drawn on top. The
	 * result keeps the source's size, so any halo past its edges is cut off.
	 */
	public Bitmap createShadowBitmap(Bitmap srcBitmap) {
		Bitmap shadow = Bitmap.createBitmap(srcBitmap.getWidth(),
				srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(shadow);
		shadowCanvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);

		// We want a 15px blur radius
		BlurMaskFilter blurFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);

		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(blurFilter);

		int[] offsetXY = new int[2];
		Bitmap shadowBmp = srcBitmap.extractAlpha(shadowPaint, offsetXY);

		// Draw shadow image
		Paint shadowImgPaint = new Paint();
		shadowImgPaint.setColor(Color.BLACK);
		shadowCanvas.drawBitmap(shadowBmp, offsetXY[0], offsetXY[1],
				shadowImgPaint);
		// The temporary mask is recycled once drawn, since nothing else holds it.
		shadowBmp.recycle();
		// draw source image normally
		shadowCanvas.drawBitmap(srcBitmap, 0, 0, null);
		return shadow;
	}
	/**
	 * Same masking as createTiledTexture, but the fill is one solid color: the color survives only
	 * where the collage view's bitmap pixel is nonzero.
	 */
	protected Bitmap createColorMask(int color) {
		Bitmap model = collageView.getBitmap();
		Rect TEXTURE_BOUNDS = new Rect(0, 0, model.getWidth(),
				model.getHeight());

		Bitmap helperBitmap = Bitmap.createBitmap(TEXTURE_BOUNDS.width(),
				TEXTURE_BOUNDS.height(), Bitmap.Config.ARGB_8888);
		Canvas helperCanvas = new Canvas(helperBitmap);
		helperCanvas.drawColor(color);

		int[] modelPixels = new int[TEXTURE_BOUNDS.width()
		                            * TEXTURE_BOUNDS.height()];
		int[] helperPixels = new int[TEXTURE_BOUNDS.width()
		                             * TEXTURE_BOUNDS.height()];
		model.getPixels(modelPixels, 0, TEXTURE_BOUNDS.width(), 0, 0,
				TEXTURE_BOUNDS.width(), TEXTURE_BOUNDS.height());
		helperBitmap.getPixels(helperPixels, 0, TEXTURE_BOUNDS.width(), 0, 0,
				TEXTURE_BOUNDS.width(), TEXTURE_BOUNDS.height());

		for (int p = 0; p < modelPixels.length; p++) {
			if (modelPixels[p] == 0) {
				helperPixels[p] = 0;
			}
		}
		helperBitmap.setPixels(helperPixels, 0, TEXTURE_BOUNDS.width(), 0, 0,
				TEXTURE_BOUNDS.width(), TEXTURE_BOUNDS.height());
		return helperBitmap;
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
	 * Asks for RGB_565 with dithering, which takes half the memory of ARGB_8888; BitmapFactory
	 * treats this as a preference and may pick another config. The scale flag decides whether the
	 * resource is scaled to the screen density.
	 */
	private Bitmap loadFrameBitmap(int resId, boolean scale) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scale) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), resId, options);
	}

	// Text Related Activities
	int textBackgroundColor, textShadowColor;
	/**
	 * Opens the color picker at the saved text color or brush color, as textColorMode selects, and
	 * hands ColorPickSaveListener the preferences to act on the chosen color.
	 */
	public void openColorPicker() {

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		int color = 0;
		if (textColorMode)
		{
			color = pref.getInt("color_2", -845543);

		}else {
			color = pref.getInt("color_1", -845543);

		}

		AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, color, true,
				new ColorPickSaveListener(this, pref));

		ambilWarnaDialog.show();
	}

	@Override
	public void onItemSelected(final Object item, TouchInfo selection, int mode) {
		if (item != null) {
			if (item instanceof MediaItem && !((MediaItem) item).isSticker()) {
				selectedPhoto = (MediaItem) item;
				this.selection = selection;
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.c21);
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout btnFilter = (LinearLayout) dialog.findViewById(R.id.Filter_id);
				LinearLayout btnReplace = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
				LinearLayout btncancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
				LinearLayout btnflip = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
				btncancel.setOnClickListener(new CloseDialogClickListener2(this, dialog));
				btnflip.setOnClickListener(new ApplyFlipClickListener(this, dialog, item));
				btnFilter.setOnClickListener(new OpenEditorClickListener(this, dialog, item));
				btnReplace.setOnClickListener(new OpenSecondActivityClickListener(this, dialog));
			} else {
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);
				ImageView btnyes = (ImageView) dialog.findViewById(R.id.dial_yes);
				ImageView btno = (ImageView) dialog.findViewById(R.id.dial_no);
				btnyes.setOnClickListener(new ConfirmDeleteClickListener(this, item, dialog));
				btno.setOnClickListener(new DismissDialogClickListener2(this, dialog));
				dialog.show();

			}
		}
	}

	/**
	 * FlipMode.Ubhais negates y, turning the image upside down; FlipMode.Aaadis negates x,
	 * mirroring it left to right, so in a 200-pixel-wide image column 0 ends at column 199. Any
	 * other mode returns the same bitmap object. The flipped result is a new bitmap, and the input
	 * is left as it was.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, FlipMode flipMode) {

		Matrix matrix = new Matrix();
		if (flipMode == FlipMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);

		} else if (flipMode == FlipMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return bitmap;
		}
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		return bitmap;
	}

	/**
	 * Screen size in pixels taken from the resources' display metrics.
	 */
	final Point getDisplayMetricsSize() {
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/"
					+ FilterConfig.defaultName + "/temp");

		} catch (Exception e) {

		}

		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	// Shapes Related Activities

	public RectF mapToCollage(final Point size, final RectF shapeBounds) {
		final RectF result = new RectF();
		Bitmap model = collageView.getBitmap();
		float width = size.x;
		float height = size.y;
		int imageHeight = model.getHeight();
		int imageWidth = model.getWidth();
		float scaleY = (int) (height - collageView.frameRect.top*2)*1.0f/imageHeight;
		float scaleX = (int) (width - collageView.frameRect.left*2)*1.0f/imageWidth;
		this.scaleX = scaleX;
		this.scaleY = scaleY;

		float left = shapeBounds.left;
		float right = shapeBounds.right;
		float top = shapeBounds.top;
		float bottom = shapeBounds.bottom;

		result.set((left * scaleX)+collageView.frameRect.left, (top * scaleY)+collageView.frameRect.top, (right * scaleX)+collageView.frameRect.right,
				(bottom * scaleY)+collageView.frameRect.bottom);
		return result;
	}

	@Override
	public void onSlotTapped(int slot, int slotNumber) {
		// slotNumber is kept as the 1-based frame index that addPhotoToFrame and replacePhotoInFrame
		// read once the picked image comes back. slot is not used.
		this.selectedIndex = slotNumber;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);

		openImagePicker();

	}
	private int selectedIndex;
	/**
	 * The chosen image comes back under IMAGE_REQUEST_CODE as a "path" string extra.
	 */
	private void openImagePicker() {
		Intent intent = new Intent(this, ImagePickerActivity.class);
		startActivityForResult(intent, IMAGE_REQUEST_CODE);
	}

	@Override
	public void onStickerPicked(int index) {
		if (replaceMode) {
			collageView.replaceSticker(index);

		} else {
			MediaItem item = new MediaItem(BitmapFactory.decodeResource(getResources(), index), getResources());
			collageView.addItem(item);
			item.setInFrame(false);
			item.setSticker(true);
			int[] sizes = new int[2];
			sizes[0] = collageView.getBitmap().getWidth();
			sizes[1] = collageView.getBitmap().getHeight();
			collageView.placeSticker(this, true, sizes);

			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}

		}
		collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Gives a back button in the layout the same handling as the system back key.
	 */
	public void onClickBack(View v) {
		handleBack();
	}

	/**
	 * Empty text only shows a toast. Otherwise the sticker uses the text color saved under
	 * "color_2" and a size of 35 times density, and it starts selected. Example: a 1080×1920
	 * screen at density 3 gives textSize 105 and a start rect of (330, 910, 640, 960) around the
	 * centre.
	 */
	public void addTextSticker() {
		collageView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text))
		{
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		}else {
			int x = screenSize.x / 2;
			int y = screenSize.y / 2;
			Resources resources = getResources();
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
			int color = pref.getInt("color_2", -845543);
			int textSize = (int) ((35) * density);
			String colorText = toHexColor(color);

			textSticker = new TextSticker(text, fontPath, textSize, color, colorText, resources,getBaseContext());
			textSticker.setSticker(true);

			textSticker.setSelected(true);
			collageView.addItem(textSticker);
			collageView.placeItem(this, new RectF(x - 2 * textSize, y - 50, x + 100, y), null);
			collageView.invalidate();
		}
	}

	/**
	 * Moves existing photos into the slots of the new frame in list order, one per slot, giving
	 * each its slot's screen rect and outline path. Only non-sticker MediaItems are added back;
	 * the loop adds nothing for stickers, text items or photos past the last slot of the new
	 * frame.
	 */
	private void applyFramePoints(int id) {
		float[][] points = collageApplication.getTemplatePoints(id);
		float[][][] shapes = FrameTemplates.getPaths(id);
		// The list is copied before clearItems() so the loop still has every old item to
		// reassign.
		ArrayList<Object> changed = new ArrayList<Object>(collageView.getImages());
		collageView.clearItems();
		int shapeIndex = 0;
		for (Object item : changed) {
			if (item instanceof MediaItem && !((MediaItem) item).isSticker()) {
				final MediaItem currentItem = ((MediaItem) item);
				if (shapeIndex < shapes.length) {
					float x = points[shapeIndex][0];
					float y = points[shapeIndex][1];

					// Picture frame Rect
					RectF rect = new RectF(x, y, x, y);
					RectF outputPoint = mapToCollage(screenSize, rect);
					Path path = new Path();
					boolean first = true;
					float[][] currentShape = shapes[shapeIndex];

					for (int l = 0; l < currentShape.length; l++) {
						if (first) {
							if (first) {
								first = false;
							} else {
								first = true;
							}
							float startx = currentShape[l][0];
							float starty = currentShape[l][1];
	
							// Draw the frame
							path.moveTo((startx * scaleX) + collageView.frameRect.left,
									(starty * scaleY) + collageView.frameRect.top);
						} else {
							float nextx = currentShape[l][0];
							float nexty = currentShape[l][1];

							// Generate the span
							path.lineTo((nextx * scaleX) + collageView.frameRect.left,
									(nexty * scaleY) + collageView.frameRect.top);
						}

					}

					currentItem.setBounds(outputPoint);
					currentItem.setSelected(false);
					collageView.addItem(currentItem);

					collageView.placeItem(getBaseContext(), outputPoint, path);
					// The view records the slot as the 0-based shapeIndex; frameCounter is left
					// unchanged by a frame switch.
					collageView.setItemSlot(shapeIndex);

					collageView.invalidate();
					shapeIndex++;

				}

			}

		}
	}

	/**
	 * Closes only the first shown panel, checked in a fixed order: text, draw, texture, sticker,
	 * options, frame. The activity finishes through super.onBackPressed only when none is shown.
	 * isShown needs the view and all its ancestors to be visible.
	 */
	private void handleBack() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (optionsPanel.isShown()) {
			optionsPanel.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();

		}

	}

	/**
	 * Formats the int as hexadecimal with at least six digits; a negative int prints in two's
	 * complement, so an opaque color keeps its alpha byte, as with 0xFFFF0000 giving "#FFFF0000".
	 */
	private String toHexColor(int color) {
		color = color & 0xFFFFFFFF;
		return String.format("#%06X", color);
	}

	// Save Image Related Activities

	private Bitmap captureCollage() {
		Bitmap b = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		collageView.draw(c);
		return b;

	}

	@Override
	public void onFrameSelected(int index) {
		if (this.collageId != index) {
			this.collageId = index;
			collageView.changeFrame(loadFrameBitmap(this.collageId, true), this.collageId);
			collageView.setTexture(createShadowBitmap(createTiledTexture(textureResId)));
			applyFramePoints(this.collageId);
			collageView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case IMAGE_REQUEST_CODE:
				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadCurrentPhotoTask(this).execute(path);
					}
				}

				break;
			case PHOTO_EDITOR_REQUEST_CODE:
				String newFilePath;
				try {
					// A missing intent or extras throws here, and the catch below only prints it.
					newFilePath = data.getExtras().getString("savepath");
					if (newFilePath != null) {
						new ApplyEffectTask(this, newFilePath).execute(newFilePath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case REPLACE_PHOTO_REQUEST_CODE:
				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadPhotoTask2(this, path).execute(path);
					}
				}
				break;
			case IMAGE_APPLY_EFFECT:
				if (data != null) {
					Bundle mBundle = data.getExtras();
					if (mBundle != null) {
						boolean boolText = mBundle.getBoolean("bitmapchanged");
					}
				}

				break;
			default:
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}

	}

	@Override
	public void onClick(View view) {
		// Toggles the draw panel together with freehand mode. Opening it hides every other panel
		// and slides it up.
		if (view.getId() == R.id.drawview) {
			if (drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {

				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				optionsPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(),
						R.anim.up_anim));
			}
			// Most branches reset the texture and frame buttons to their normal icons; only the
			// frame and texture toggles set the "_up" icon while their panel is open.
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.stickerview) {

			// When the sticker panel is not visible, the other panels are hidden and the
			// full-screen sticker dialog opens; the sticker panel itself is never made visible
			// here.
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				optionsPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);

				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}

		} else if (view.getId() == R.id.stickertextview) {

			// Works like the sticker branch but opens the text-sticker dialog.
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				optionsPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);

				showStickerTextDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}

		} else if (view.getId() == R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.frame_view) {
			// Toggles the frame panel, hides the others when opening it and swaps the frame button
			// icon to match.
			collageView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);

			} else {
				textPanel.setVisibility(View.GONE);
				optionsPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (view.getId() == R.id.texureview) {
			// Toggles the texture panel. When opening, the slide-up animation starts before the
			// panel is made visible, and the other panels are hidden.
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {

				texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				optionsPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);

				frameButton.setImageResource(R.drawable.button_frame);

			}

		} else if (view.getId() == R.id.imageView_DoneColor) {
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.textview) {
			// When the text panel is not visible, the other panels close and the full-screen text
			// editor dialog opens.
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {

				optionsPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);

				showTextEditorDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}

		} else if (view.getId() == R.id.imageViewUndoClick) {
			// Undo and redo both switch freehand mode on before calling the view.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewRedoClick) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewDoneClick) {
			collageView.setFreHandDrawMode(false);
			if (drawPanel.isShown())
				drawPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewBrushSize) {
			// Toggles the brush slider between VISIBLE and INVISIBLE; INVISIBLE keeps its space in
			// the layout.
			collageView.setFreHandDrawMode(true);
			if (brushSizeSeekBar.isShown()) {
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewColorbtn) {
			// Clears textColorMode so the picker starts from the brush color.
			collageView.setFreHandDrawMode(true);
			textColorMode=false;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.buttonDone) {
			// Adds the typed text as a sticker, then hides the text panel with an animation and
			// shows the options panel.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));
			optionsPanel.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.textViewColor) {
			// Sets textColorMode so the picker starts from the saved text color.
			collageView.setFreHandDrawMode(false);
			textColorMode=true;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}else if (view.getId() == R.id.font_usless) {
			optionsPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			
		} else if (view.getId() == R.id.svaeview) {
			try {
			// Saving needs more photo adds than the frame has slots counted from 1; for a 4-slot
			// frame frameCounter must reach 5. Any exception in this branch is swallowed.
			if (frameCounter > collageView.getNumberOfRectInFrame()) {
				if (captureCollage() != null) {
					saveCollage(captureCollage());
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
			}
		} catch(Exception e) {}
		}
	}
	
			Dialog dialog;
			@SuppressLint("NewApi")
			private void showTextEditorDialog() {
				dialog = new Dialog(this,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				dialog.setContentView(R.layout.c36);
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				RelativeLayout fontPanel = (RelativeLayout) dialog.findViewById(R.id.rel_font_id);
				fontPanel.getLayoutParams().height = (int) ((MainMenuActivity2.screenHeight)/2.2);
				keyboardButton = (ImageView) dialog
						.findViewById(R.id.keyboard_id);
				fontButton = (ImageView) dialog.findViewById(R.id.fontss_id);

				textColorButton = (ImageView) dialog.findViewById(R.id.colors_id);

				backColorButton = (ImageView) dialog
						.findViewById(R.id.bg_color_id);

				shadowColorButton = (ImageView) dialog
						.findViewById(R.id.shadow_color_id);

				alignButton = (ImageView) dialog.findViewById(R.id.align_id);
				doneButton = (ImageView) dialog.findViewById(R.id.done_id);
				inputText = (CollageEditText) dialog.findViewById(R.id.edtview_id);

				fontList = (GridView) dialog.findViewById(R.id.fontgridview_id);
				textColorList = (GridView) dialog.findViewById(R.id.gridColor_id);
				backColorList = (GridView) dialog.findViewById(R.id.gridBackColor_id);
				shadowColorList = (GridView) dialog.findViewById(R.id.gridshadowColor_id);

				backColorTools = (LinearLayout) dialog.findViewById(R.id.lin_BackColor_id);
				shadowColorTools = (LinearLayout) dialog.findViewById(R.id.shadow_BackColor_id);

				opacitySeekBar = (SeekBar) dialog.findViewById(R.id.seekbar_opcity_id);// text
				// background
				shadowSeekBar = (SeekBar) dialog.findViewById(R.id.seekbar_shadow_id);

				// Typed text is centred in the editor field.
				inputText.setGravity(Gravity.CENTER);
				opacitySeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener2(this));	
				shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
				doneButton.setOnClickListener(new TextDoneClickListener(this));
				backColorButton.setOnClickListener(new ShapeTabClickListener2(this));
				shadowColorButton.setOnClickListener(new ColorTabClickListener(this));
				alignButton.setOnClickListener(new AlignToggleClickListener(this));
				textColorButton.setOnClickListener(new EffectTabClickListener(this));
				fontButton.setOnClickListener(new FontTabClickListener2(this));
				keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// Forces the soft keyboard up as the dialog opens.
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

			}	
			/**
			 * Hides the soft keyboard using the given view's window token.
			 */
			public static void hideKeyboardFor(Context context, View view) {
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

			}
		
	/**
	 * Views and adapters for the text and sticker dialogs; they stay null until a dialog opens and
	 * are replaced each time one does.
	 */
	private GridView stickerGrid;
	StickerGridAdapter fontAdapter;
	ColorAdapter colorAdapter;
	ColorAdapter backColorAdapter;
	TextureGridAdapter shadowColorAdapter;
	ThumbnailAdapter textColorAdapter;
	GridView fontList, textColorList, backColorList, shadowColorList;
	CollageEditText inputText;
	private SeekBar opacitySeekBar, shadowSeekBar;
	ImageView keyboardButton, fontButton, textColorButton, backColorButton,
	shadowColorButton, alignButton, doneButton;
	LinearLayout  backColorTools, shadowColorTools;

	TextureGridAdapter2 stickerAdapter;
	private TextureGridAdapter2 textStickerAdapter;
	/**
	 * Creates a new sticker dialog on each call, with a grid over StickerCategory.stickers whose
	 * adapter gets this activity as its callback. Each category icon gets its own listener holding
	 * this activity.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);

		stickerAdapter = new TextureGridAdapter2(this,
				R.layout.c32, StickerCategory.stickers,
				this);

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

		stickerEmojiIcon.setOnClickListener(new StickerEmojiClickListener(this));
		stickerSnapIcon.setOnClickListener(new StickerTextClickListener(this));
		stickerLoveIcon.setOnClickListener(new StickerLoveClickListener(this));
		stickerEmoticonIcon.setOnClickListener(new StickerEmoticonsClickListener(this));
		stickerFoodIcon.setOnClickListener(new StickerFoodClickListener(this));
		stickerFlowerIcon.setOnClickListener(new StickerFlowerClickListener(this));
		stickerHandIcon.setOnClickListener(new StickerHandClickListener(this));
		stickerComicIcon.setOnClickListener(new StickerComicClickListener(this));
		stickerVectorIcon.setOnClickListener(new StickerVectorClickListener(this));
		stickerFlagIcon.setOnClickListener(new StickerGroupOneClickListener(this));
		stickerExtraIcon.setOnClickListener(new StickerGroupTwoClickListener(this));
		stickerDialog.show();
	}
	/**
	 * Reuses the stickerDialog field, so a later onStickerPicked dismisses this dialog; it shows
	 * only the text-sticker grid, with no category icons.
	 */
	private void showStickerTextDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.gridView_stickers);

		textStickerAdapter = new TextureGridAdapter2(this,
				R.layout.c32, StickerCategory.textStickers,
				this);

		stickerGrid.setAdapter(textStickerAdapter);
		stickerDialog.show();
	}
	/**
	 * Saving runs in SavePhotoTask2, which gets this activity both as its context and as its
	 * owner.
	 */
	private void saveCollage(Bitmap b) {
		new SavePhotoTask2(this, this,b).execute();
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

	/**
	 * Shows the interstitial only once it has loaded; otherwise it asks for another load and shows
	 * nothing this time.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Skips the request when an ad is already loaded. interstitialAd is created in onCreate before
	 * the first call.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
			.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onObjectSelected(Object item) {
		Typeface font = Typeface.createFromAsset(getAssets(), item.toString());
		inputText.setTypeface(font);
	}

	@Override
	public void onTextColorPicked(int color) {
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickListener2(this)).show();
		} else {
			inputText.setTextColor(color);
		}
	}

	@Override
	public void onBackColorPicked(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextBackgroundColorListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = Color.TRANSPARENT;
			inputText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			inputText.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}

	/**
	 * A view with no measured height is measured unconstrained, laid out at the origin and drawn
	 * at that natural size; otherwise it is drawn at its current size after being laid out in
	 * place. A view that measures to zero width makes createBitmap throw IllegalArgumentException.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);

		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return bitmap;
	}

	@Override
	public void onShadowColorPicked(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextShadowColorListener(this)).show();

		} else if (Color.parseColor("#123123") == color) {
			textShadowColor = Color.TRANSPARENT;
			inputText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			textShadowColor = color;
			inputText.setShadowLayer(0.01f, -3, 3, color);
		}
		shadowSeekBar.setProgress(255);
	}
	
}
