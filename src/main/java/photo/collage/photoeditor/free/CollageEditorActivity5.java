/*
 * Runs the collage editor screen. onCreate loads the frame bitmap named by the COLLAGE extra,
 * masks a randomly chosen tiled texture to the frame view's bitmap and wires the panels, seek bars
 * and ads. A tap on a slot stores its one-based number and starts a picker with request code 100.
 * onActivityResult passes returned paths to tasks built with this activity. addImageToFrame,
 * replaceImage and reapplyFrame turn a slot's template point and polygon into screen space through
 * mapFrameRect, which also sets the scaleX and scaleY they read. onClick keeps the bottom panels
 * mutually exclusive, and saving renders the frame view into a bitmap.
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.util.TextBitmapFactory;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as its own button listener and as the tap, button and callback target handed to the frame
 * view, the sticker adapters and the many small listener classes that receive this activity.
 */
public class CollageEditorActivity5 extends Activity implements
		View.OnClickListener, ItemActionListener, ItemCallback,
		PairCallback {

	/**
	 * Drawable resource id of the current frame, and also the key passed to FrameTemplates for
	 * slot coordinates and polygons. It stays 0 when the intent has no COLLAGE extra, and then no
	 * frame bitmap is loaded in onCreate.
	 */
	private int collageId;
	/**
	 * Starts at 1 and rises by one on each addImageToFrame call. Saving needs it to exceed
	 * getNumberOfRectInFrame: with a four-slot frame, four added photos bring it to 5 and allow
	 * the save.
	 */
	private int collageCounter = 1;
	int brushSize;

	ThumbnailAdapter colorAdapter;
	TextureGridAdapter2 stickerAdapter;
	private TextureGridAdapter2 textStickerAdapter;

	ImageView emojiIcon, snapIcon, loveIcon, emoticonIcon, foodIcon,
			flowerIcon, handIcon, comicIcon, vectorIcon, flagIcon, extraIcon,
			keyboardIcon, fontIcon, colorIcon, bgColorIcon, shadowColorIcon,
			alignIcon, doneIcon;
	LinearLayout shadowColorLayout, backColorLayout;
	private SeekBar opacitySeekBar, shadowSeekBar;
	GridView fontGrid, colorGrid, backColorGrid, shadowColorGrid;
	CollageEditText textEditor;

	Bitmap sourceBitmap;
	String savedPath;
	StickerGridAdapter fontAdapter;

	boolean isFirstLaunch = true;
	int alignStep = 1;
	/**
	 * When true, onStickerPicked hands its index to replaceSticker instead of decoding a new
	 * sticker.
	 */
	boolean isBitmapChanged, replaceMode = false;
	ColorAdapter backColorAdapter;
	ColorAdapter backColorHolder;

	LoadingDialog flipProgress;
	private InterstitialAd interstitialAd;
	private EditText textInput;
	private TextSticker textSticker;
	private String fontName;
	private int photoType;
	/**
	 * Touch position saved by onItemSelected. replaceImage tests it against the clip region of the
	 * slot being replaced.
	 */
	private TouchInfo tapInfo;
	MediaItem selectedImage;
	/**
	 * The custom view that holds the frame bitmap, the placed items and the freehand drawing.
	 * Almost every method here reads or changes it.
	 */
	CollageFrameView collageView;
	private SeekBar brushSizeBar;
	/**
	 * Display size in pixels, filled once in onCreate. It bounds image decoding and feeds
	 * mapFrameRect.
	 */
	private Point screenSize;
	/**
	 * One-based slot number set by onSlotTapped. Every array lookup uses selectedFrameIndex -
	 * 1, so 0 here would index -1.
	 */
	private int selectedFrameIndex;
	private View texturePanel, drawPanel, stickerPanel, framePanel;
	/**
	 * Static, so every instance shares it. onCreate creates the save folder when it is missing.
	 */
	private static File workDir;
	private LinearLayout textPanel, textureSubPanel;
	private Bitmap frameBitmap;
	private ImageView frameButton, textureButton;
	private ArrayList<String> pendingImages = new ArrayList<String>();
	Dialog fontDialog;
	private Dialog stickerDialog;
	/**
	 * Display density. addTextSticker uses it to scale the base text size of 35.
	 */
	private float density;
	/**
	 * Written only by mapFrameRect. addImageToFrame and reapplyFrame call mapFrameRect just before
	 * they read these values to scale template polygons, so that call must stay first.
	 */
	private float scaleX, scaleY;
	private TextureIdMap frameLayouts;
	/**
	 * Set by onShadowColorPicked. It is transparent both at start and after the #123123 choice.
	 */
	int shadowColor;
	TextureGridAdapter shadowColorAdapter;
	private LinearLayout textureLayout;
	/**
	 * Set by onBackColorPicked. It is transparent both at start and after the #123123 choice.
	 */
	int backgroundColor;
	private AdView adView;
	/**
	 * Drawable id picked at random in onCreate and kept for the life of the activity, so a frame
	 * change keeps the same texture.
	 */
	private int textureResId;
	private LinearLayout categoryLayout;
	Context appContext;

	/**
	 * 
	 * 
	 * Add Pen Font
	 */
	private String[] penNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };

	/**
	 * Asset paths in the form that onObjectSelected passes to Typeface.createFromAsset.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf",
			"fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
			"fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
			"fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
			"fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
			"fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
			"fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
			"fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
			"fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
			"fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
	private GridView stickerGrid;

	// Replaces the tapped image with the newly picked one
	void replaceImage(String imagePath, Path clipPath, Object oldItem) {
		// A slot's template entry is a single point, so frameRect starts with zero width and
		// height. mapFrameRect then converts its corner into screen coordinates.
		float[][] pts = FrameTemplates.getCoordinates(collageId);
		float x = pts[selectedFrameIndex - 1][0];
		float y = pts[selectedFrameIndex - 1][1];
		RectF frameRect = new RectF(x, y, x, y);
		// The picked image is decoded no larger than the screen, which limits memory for large
		// photos.
		Bitmap bitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x,
				screenSize.y, true, null, imagePath);
		RectF piece = mapFrameRect(screenSize, frameRect);
		// Region.setPath needs a clip region. Using the path's own bounding box keeps the whole
		// polygon, so contains() tests the tap against the slot's real shape and not only its
		// rectangle.
		Region region = new Region();
		RectF pathBounds = new RectF();
		clipPath.computeBounds(pathBounds, true);
		region.setPath(clipPath, new Region((int) pathBounds.left,
				(int) pathBounds.top, (int) pathBounds.right,
				(int) pathBounds.bottom));
		for (int i = 0; i < pts.length; i++) {
			if (!region.contains((int) tapInfo.getX(), (int) tapInfo.getY())) {
				continue;
			}
			MediaItem mi = new MediaItem(bitmap, getResources());
			mi.setBounds(frameRect);
			// The old item's ImageTransform is read before it is removed from the view and reapplied
			// to the replacement after placeItem. If neither source has a state, the new image
			// keeps its defaults.
			ImageTransform state = ((MediaItem) oldItem).getTransform();
			if (state == null) {
				state = collageView.findTransform(oldItem);
			}
			// The old item leaves the view's list before the new one is added, so the slot holds
			// one image and the view's count of items does not grow.
			collageView.getImages().remove(oldItem);
			mi.setPath(imagePath);
			mi.setSticker(false);
			mi.setSelected(false);
			collageView.addItem(mi);
			collageView.placeItem(getBaseContext(), piece, clipPath);
			if (state != null) {
				mi.setTransform(state);
			}
			break;
		}
	}

	// Puts the picked image into the selected slot of the frame
	void addImageToFrame(String imagePath) {
		// Same placement as replaceImage, but the clip path is built here from the slot's polygon
		// instead of being taken from the tapped item.
		float[][] pts = FrameTemplates.getCoordinates(collageId);
		float data[][][] = FrameTemplates.getPaths(collageId);
		Path path = new Path();
		float x = pts[selectedFrameIndex - 1][0];
		float y = pts[selectedFrameIndex - 1][1];
		RectF frameRect = new RectF(x, y, x, y);
		Bitmap bitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x,
				screenSize.y, true, null, imagePath);
		RectF piece = mapFrameRect(screenSize, frameRect);
		// Each template vertex is scaled by the factors that mapFrameRect has just set and shifted
		// by the frame's top-left. For example, vertex (100, 50) with scaleX 1.5, scaleY 2 and a
		// frame left/top of 20/40 lands at (170, 140).
		float[][] polygon = data[selectedFrameIndex - 1];
		boolean isFirst = true;
		for (int i = 0; i < polygon.length; i++) {
			if (isFirst) {
				isFirst = false;
				path.moveTo(polygon[i][0] * scaleX + collageView.frameRect.left,
						polygon[i][1] * scaleY + collageView.frameRect.top);
			} else {
				path.lineTo(polygon[i][0] * scaleX + collageView.frameRect.left,
						polygon[i][1] * scaleY + collageView.frameRect.top);
			}
		}
		MediaItem mi = new MediaItem(bitmap, getResources());
		mi.setBounds(frameRect);
		mi.setSticker(false);
		mi.setPath(imagePath);
		mi.setSelected(false);
		collageView.addItem(mi);
		collageView.placeItem(getBaseContext(), piece, path);
		// The view takes a zero-based slot index, hence the minus one from the one-based
		// selectedFrameIndex.
		collageView.setItemSlot(selectedFrameIndex - 1);
		// The view receives the count before the increment. The first photo passes 1, and
		// collageCounter becomes 2.
		collageView.setPhotoCount(collageCounter++);
		collageCounter = collageCounter++;
	}

	/**
	 * Steps depend on each other. screenSize is measured before initFrame receives it, and the
	 * frame view needs its frame before the texture is masked to its bitmap.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);

		backgroundColor = Color.TRANSPARENT;
		shadowColor = Color.TRANSPARENT;
		AppSettings.editorOpen = true;
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener4(
				CollageEditorActivity5.this));

		// The ad unit id and listener must be set before this first load request.
		loadInterstitial();

		// Any exception during banner setup is swallowed so the editor still opens. Both branches
		// look up adView, so onPause, onResume and onDestroy always have a reference to act on.
		try {
			if (AppSettings.shouldShowAds(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.VISIBLE);

				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {

				adView = (AdView) findViewById(R.id.mainLayout1);

			}
		} catch (Exception e) {
		}

		appContext = this;

		frameLayouts = new TextureIdMap();

		// Both the save folder and the temp folder are created up front. onDestroy later deletes a
		// temp folder under external storage.
		workDir = new File(AppSettings.saveFolderPath());

		if (!workDir.exists()) {

			workDir.mkdirs();

		}

		// cache directory
		File file = new File(AppSettings.tempFolderPath());
		if (!file.exists()) {

			file.mkdirs();

		}

		// initializing layouts

		framePanel = findViewById(R.id.insert_frame_id);

		collageId = 0;

		Bundle args = getIntent().getExtras();

		// PHOTO_TYPE is read only when COLLAGE is present. Otherwise photoType stays 0 and is
		// passed that way to FrameMenuBuilder.
		if (args != null && args.containsKey("COLLAGE")) {
			photoType = args.getInt("PHOTO_TYPE");
			collageId = args.getInt("COLLAGE");
		}

		textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
		textureLayout.setVisibility(View.VISIBLE);

		collageView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		// The brush color comes from the "color_1" preference, the same key openColorPicker uses
		// when isTextColor is false.
		int color = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_1", -845543);
		collageView.setDrawColor(color);

		brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size range is 0 to 50, starting at 10. Changes go to BrushSizeChangeListener.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener(new BrushSizeChangeListener(this));

		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);

		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		textureSubPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		categoryLayout = (LinearLayout) findViewById(R.id.Texture_id);

		// Must run after categoryLayout is looked up, because it fills that container.
		populateCategories();

		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.insert_drawview_id);

		// loading the dimensions of the screen
		screenSize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay());

		// Loaded unscaled and handed to initFrame, which receives it as the image for empty slots.
		Bitmap placeholder = loadBitmapFromRes(R.drawable.ic_add_photo, false);
		// loading the frame set
		if (collageId != 0) {
			// Frames are decoded with density scaling on, unlike the placeholder.
			frameBitmap = loadBitmapFromRes(collageId, true);
			collageView.setFrameBitmap(frameBitmap);
			collageView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.editText_id);

		setupTextInput();

		pendingImages.clear();

		// handling the text input
		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		collageView.initFrame(this.collageId, placeholder, screenSize);

		// For example, density 2.0 makes text stickers 70 px tall.
		density = getResources().getDisplayMetrics().density;

		// randomPick returns an element of iconIds, not an index, and tileMaskBitmap uses it as a
		// drawable resource id. This runs after initFrame because tileMaskBitmap reads the view's
		// bitmap. The same value is reused whenever the frame changes in onFrameSelected.
		textureResId = randomPick(TextureIdMap.iconIds);
		collageView.setTexture(blurShadow(tileMaskBitmap(textureResId)));
		collageView.invalidate(); // refresh canvas

		// Fills the frame menu. Its choices come back through onFrameSelected.
		FrameMenuBuilder.attach(CollageEditorActivity5.this,
				(LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);
	}

	/**
	 * Creates a new Random on each call and returns arr at a random position. An empty array makes
	 * nextInt throw IllegalArgumentException.
	 */
	public static int randomPick(int[] arr) {
		Random rng = new Random();
		int randomIndex = rng.nextInt(arr.length);
		return arr[randomIndex];
	}

	/**
	 * Text edits and focus changes on the inline input go to helper listeners that hold this
	 * activity.
	 */
	private void setupTextInput() {
		textInput.addTextChangedListener(new TextWatcherAdapter(this));
		textInput.setOnFocusChangeListener(new TextFocusChangeListener2(this));
	}

	/**
	 * Hides the keyboard shown for the inline text input, using that field's window token.
	 */
	final void hideInputMethod() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Builds one row per entry of TextureIdMap.iconIds. Each row's view id is its array index (0,
	 * 1, 2 ...), and each row gets a new TextureClickListener2 bound to this activity.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {
		if (categoryLayout != null) {
			categoryLayout.removeAllViews();
		}
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		for (int catIndex = 0; catIndex < TextureIdMap.iconIds.length; catIndex++) {
			// This local row variable shadows the field of the same name, so the container is
			// reached through this.categoryLayout below.
			RelativeLayout categoryLayout = (RelativeLayout) layoutInflater
					.inflate(R.layout.c17, null);
			categoryLayout.setId(catIndex);
			categoryLayout.setOnClickListener(new TextureClickListener2(this));
			((ImageView) categoryLayout
					.findViewById(R.id.imageViewCategoryIcon))
					.setImageResource(TextureIdMap.iconIds[catIndex]);
			this.categoryLayout.addView(categoryLayout);
		}
	}

	/**
	 * Tile Bitmap
	 * 
	 * */
	protected Bitmap tileMaskBitmap(int tileResId) {
		// The frame view's bitmap serves as the mask. The drawable is tiled over a canvas of the
		// same size, then every texture pixel whose mask pixel is exactly 0 (fully transparent
		// black) is cleared. The texture survives only where the frame bitmap has content.
		Bitmap fitMask = collageView.getBitmap();
		int width = fitMask.getWidth();
		Rect canvas = new Rect(0, 0, width, fitMask.getHeight());
		// The cast requires a bitmap drawable resource. Any other drawable type throws
		// ClassCastException here.
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(tileResId);
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap texture = Bitmap.createBitmap(canvas.width(), canvas.height(),
				Bitmap.Config.ARGB_8888);
		Canvas drawCanvas = new Canvas(texture);
		drawable.setBounds(canvas);
		drawable.draw(drawCanvas);

		// Two int arrays of width times height are allocated. At 1080x1920 that is 2,073,600 ints
		// each, about 8.3 MB per array, on top of the texture bitmap.
		int length = canvas.width() * canvas.height();
		int maskPixels[] = new int[length];
		int texturePixels[] = new int[length];
		fitMask.getPixels(maskPixels, 0, canvas.width(), 0, 0, canvas.width(),
				canvas.height());
		texture.getPixels(texturePixels, 0, canvas.width(), 0, 0,
				canvas.width(), canvas.height());

		for (int i = 0; i < length; i++) {
			if (maskPixels[i] == 0) {
				texturePixels[i] = 0;
			}
		}

		texture.setPixels(texturePixels, 0, canvas.width(), 0, 0,
				canvas.width(), canvas.height());
		return texture;
	}

	/**
	 * Draws a black halo behind bm. extractAlpha with a SOLID blur of radius 15 returns an alpha
	 * mask grown by the blur, plus the offset at which to draw it so it lines up with bm. bm is
	 * then drawn over it at 0,0. The output keeps bm's size, so halo parts past the edges are cut
	 * off.
	 */
	public Bitmap blurShadow(Bitmap bm) {
		Bitmap resultBitmap = Bitmap.createBitmap(bm.getWidth(),
				bm.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		// Starts from fully transparent pixels, so only the halo and bm are visible in the result.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];
		Bitmap blurredAlpha = bm.extractAlpha(paint, offset);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		canvas.drawBitmap(blurredAlpha, offset[0], offset[1], shadowPaint);
		// The alpha mask is recycled once it has been drawn. bm itself is left to the caller.
		blurredAlpha.recycle();
		canvas.drawBitmap(bm, 0, 0, null);
		return resultBitmap;
	}

	/**
	 * Fills the frame shape with a solid color
	 */
	protected Bitmap colorMaskBitmap(int color) {
		// Same masking as tileMaskBitmap, but with a solid fill of an ARGB color value.
		Bitmap fitMask = collageView.getBitmap();
		int width = fitMask.getWidth();
		Rect canvas = new Rect(0, 0, width, fitMask.getHeight());
		Bitmap texture = Bitmap.createBitmap(canvas.width(), canvas.height(),
				Bitmap.Config.ARGB_8888);
		Canvas drawCanvas = new Canvas(texture);
		// drawColor blends onto the fresh transparent bitmap, so a semi-transparent color stays
		// semi-transparent inside the mask.
		drawCanvas.drawColor(color);

		int length = canvas.width() * canvas.height();
		int maskPixels[] = new int[length];
		int texturePixels[] = new int[length];
		fitMask.getPixels(maskPixels, 0, canvas.width(), 0, 0, canvas.width(),
				canvas.height());
		texture.getPixels(texturePixels, 0, canvas.width(), 0, 0,
				canvas.width(), canvas.height());

		for (int i = 0; i < length; i++) {
			if (maskPixels[i] == 0) {
				texturePixels[i] = 0;
			}
		}

		texture.setPixels(texturePixels, 0, canvas.width(), 0, 0,
				canvas.width(), canvas.height());
		return texture;
	}

	/**
	 * Display.getSize does not exist on very old platform versions. Calling it there throws
	 * NoSuchMethodError, and the catch falls back to the older width and height getters.
	 */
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
	 * Decodes with a preference for RGB_565, which uses 2 bytes per pixel. isLarge true lets the
	 * decoder scale the resource to the screen density; false keeps its stored pixel size.
	 */
	private Bitmap loadBitmapFromRes(int resId, boolean isLarge) {
		// load image from res
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// scale if needed
		if (isLarge) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		Bitmap img = BitmapFactory.decodeResource(getResources(), resId,
				options);

		return img;
	}

	/**
	 * isTextColor picks the preference key: "color_2" for text, "color_1" for the brush. Callers
	 * set isTextColor before calling, as onClick does. The dialog's listener receives the same
	 * prefs object.
	 */
	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int initial = isTextColor ? prefs.getInt("color_2", -845543)
				: prefs.getInt("color_1", -845543);
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initial, true,
				new ColorPrefSaver(this, prefs));
		dialog.show();
	}

	// ---------------Edit options -----------------------//

	@Override
	public void onItemSelected(Object item, final TouchInfo info,
			int selectedOption) {
		// A null item does nothing. Any item that is not a MediaItem, or is a sticker, gets a
		// yes/no dialog whose yes listener receives the item. Only photo items reach the edit
		// dialog below.
		if (item == null) {
			return;
		} else if (!(item instanceof MediaItem)
				|| ((MediaItem) item).isSticker()) {

			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.c12);
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);

			ImageView yes = (ImageView) dialog.findViewById(R.id.dial_yes);
			ImageView no = (ImageView) dialog.findViewById(R.id.dial_no);

			yes.setOnClickListener(new ItemConfirmListener(
					CollageEditorActivity5.this, item, dialog));
			no.setOnClickListener(new CancelDialogListener(
					CollageEditorActivity5.this, dialog));

			dialog.show();

			return;
		}

		// Kept for the later replace flow: replaceImage reads tapInfo to test whether the touch
		// lies inside the slot.
		selectedImage = (MediaItem) item;
		tapInfo = info;

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.c21);
		// Not cancelable, so back or an outside touch cannot close it. Closing goes through the
		// listeners below, each of which receives the dialog.
		dialog.setCancelable(false);
		dialog.show();

		LinearLayout filterReplace, replacePhoto, flipPhoto, cancel;

		filterReplace = (LinearLayout) dialog.findViewById(R.id.Filter_id);
		replacePhoto = (LinearLayout) dialog
				.findViewById(R.id.replacephoto_id);
		cancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
		flipPhoto = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);

		cancel.setOnClickListener(new DismissDialogListener3(
				CollageEditorActivity5.this, dialog));

		flipPhoto.setOnClickListener(new ApplyFilterClickListener(
				CollageEditorActivity5.this, dialog, item));

		filterReplace.setOnClickListener(new OpenCreationsClickListener(
				CollageEditorActivity5.this, dialog, item));

		replacePhoto.setOnClickListener(new OpenActivity105ClickListener(
				CollageEditorActivity5.this, dialog));

	}

	/**
	 * Ubhais scales y by -1, an upside-down mirror. Aaadis scales x by -1, a left-right mirror.
	 * Any other value, including null, returns src unchanged. Otherwise a new filtered bitmap is
	 * returned and src is not recycled.
	 */
	public static Bitmap flipBitmap(Bitmap src, FlipDirection3 direction) {
		Matrix matrix = new Matrix();

		if (direction == FlipDirection3.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (direction == FlipDirection3.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}

		src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);

		return src;
	}

	// ---------------Edit options -----------------------//

	final Point getScreenSize() {
		// Reads the current display metrics on each call, unlike the screenSize field, which is
		// cached in onCreate.
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Maps frame-bitmap pixels onto the screen area that remains after removing the frame view's
	 * left and top margins from both sides. Example: screen 1080x1920, frame left 40 and top 60,
	 * bitmap 500x900. newWidth is 1000, so xratio is 2.0; newHeight is 1800, so ratio is 2.0. A
	 * template point (100, 200) gives left 240 and top 460.
	 */
	public RectF mapFrameRect(final Point screenSize, final RectF frameRect) {
		final RectF dst = new RectF();
		final Bitmap canvas = collageView.getBitmap();

		// The int casts truncate before dividing. A bitmap height or width of 0 would make the
		// ratio infinite.
		final int newHeight = (int) (screenSize.y - (collageView.frameRect.top * 2));
		final float ratio = (float) newHeight / canvas.getHeight();
		final int newWidth = (int) (screenSize.x - (collageView.frameRect.left * 2));
		final float xratio = (float) newWidth / canvas.getWidth();

		scaleX = xratio;
		scaleY = ratio;

		final float left = frameRect.left * xratio + collageView.frameRect.left;
		final float right = frameRect.right * xratio + collageView.frameRect.right;
		final float top = frameRect.top * ratio + collageView.frameRect.top;
		final float bottom = frameRect.bottom * ratio + collageView.frameRect.bottom;
		dst.set(left, top, right, bottom);
		return dst;
	}

	@Override
	public void onSlotTapped(int slot, int slotNumber) {
		// The slot number must be stored before the picker opens, because addImageToFrame and
		// replaceImage read selectedFrameIndex after the result returns.
		selectedFrameIndex = slotNumber;

		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);

		openImagePicker();

	}

	/**
	 * Request code 100 routes the result to the LoadImageTask branch of onActivityResult.
	 */
	private void openImagePicker() {
		Intent intent = new Intent(CollageEditorActivity5.this,
				ImagePickerActivity.class);
		startActivityForResult(intent, 100);

	}

	@Override
	public void onStickerPicked(int index) {
		// In replace mode, index goes to replaceSticker. Otherwise it is a drawable resource id
		// decoded into a new sticker.
		if (replaceMode) {
			collageView.replaceSticker(index);
		} else {
			MediaItem mi = new MediaItem(BitmapFactory.decodeResource(
					getResources(), index), getResources());
			collageView.addItem(mi);
			mi.setInFrame(false);
			mi.setSticker(true);
			// The sticker is placed relative to the frame view's bitmap size, passed as {width,
			// height}.
			int[] s = new int[2];
			s[0] = collageView.getBitmap().getWidth();
			s[1] = collageView.getBitmap().getHeight();
			collageView.placeSticker(this, true, s);
			// stickerDialog is created by showStickerDialog or showStickerLibrary. Adding a
			// sticker before either has run leaves it null here.
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}

		}
		collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBackPress();
	}

	public void onClickBack(View view) {
		handleBackPress();

	}

	/**
	 * Reads the inline text field and adds it as a selected text sticker near the screen center.
	 * Empty text only shows a toast.
	 */
	public void addTextSticker() {

		collageView.setFreHandDrawMode(false);

		String text = textInput.getText().toString();

		if (TextUtils.isEmpty(text)) {
			Toast.makeText(CollageEditorActivity5.this, "Please Add Text",
					Toast.LENGTH_SHORT).show();
			return;
		}

		final int centerX = screenSize.x / 2;
		final int centerY = screenSize.y / 2;

		final Resources res = getResources();
		int color = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_2", -845543);

		// At density 2 the size is 70. On a 1080x1920 screen the placement rectangle below then
		// spans from (400, 910) to (640, 960): centerX minus 2 × size on the left, 50 above
		// centerY.
		int size = (int) (35 * density);

		textSticker = new TextSticker(text, fontName, size, color,
				colorToHex(color), res, getBaseContext());
		textSticker.setSticker(true);
		textSticker.setSelected(true);

		collageView.addItem(textSticker);
		// No clip path is given, so the text is not confined to any frame slot.
		collageView.placeItem(CollageEditorActivity5.this, new RectF(centerX
				- (size * 2), centerY - 50, centerX + 100, centerY), null);
		collageView.invalidate();
	}

	/**
	 * Deletes the temp folder under external storage and ignores any failure. The banner is
	 * destroyed before super.onDestroy.
	 */
	@Override
	protected void onDestroy() {

		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()
					+ "/dcim/" + FilterConfig.defaultName + "/temp");
		} catch (Exception e) {

		}

		if (adView != null)
			adView.destroy();

		super.onDestroy();
	}

	/**
	 * Moves the existing photos into the slots of the frame identified by layoutId. It runs after
	 * changeFrame, so mapFrameRect measures the new frame bitmap.
	 */
	private void reapplyFrame(int layoutId) {

		float[][] pts = FrameTemplates.getCoordinates(layoutId);
		float data[][][] = FrameTemplates.getPaths(layoutId);

		// The list is copied before clearItems, so the loop walks the old items while the view is
		// being refilled.
		ArrayList<Object> collageItems = new ArrayList<Object>(
				collageView.getImages());

		collageView.clearItems();

		int index = 0;

		// Only non-sticker MediaItems are re-added, in their old order, to slots 0, 1, 2 and so
		// on. Stickers and text items are not re-added in this loop.
		for (Object item : collageItems) {

			// add image slots only
			if ((item instanceof MediaItem)
					&& (!((MediaItem) item).isSticker())) {
				MediaItem mi = (MediaItem) item;
				// For example, three photos moved into a two-slot frame fill slots 0 and 1, and
				// the third is skipped.
				if (index >= data.length) {
					continue;
				}

				float[] p = new float[] { pts[index][0], pts[index][1] };

				RectF frameRect = new RectF(p[0], p[1], p[0], p[1]);
				// Besides giving the slot's screen rectangle, this call refreshes scaleX and
				// scaleY for the polygon built just below.
				RectF piece = mapFrameRect(screenSize, frameRect);
				Path path = new Path();
				boolean isFirst = true;
				float[][] polygon = data[index];
				for (int i = 0; i < polygon.length; i++) {
					if (isFirst) {
						isFirst = false;
						path.moveTo(polygon[i][0] * scaleX + collageView.frameRect.left,
								polygon[i][1] * scaleY + collageView.frameRect.top);
					} else {
						path.lineTo(polygon[i][0] * scaleX + collageView.frameRect.left,
								polygon[i][1] * scaleY + collageView.frameRect.top);

					}

				}

				mi.setBounds(piece);
				mi.setSelected(false);
				collageView.addItem(mi);
				collageView.placeItem(getBaseContext(), piece, path);
				collageView.setItemSlot(index);
				collageView.invalidate();
				index++;

			}
		}

	}

	/**
	 * Closes only the first visible panel, in this order: text, draw, texture, sticker, texture
	 * sub-panel, frame. Only when none is shown does back finish the screen through the default
	 * handler.
	 */
	private void handleBackPress() {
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
		} else if (textureSubPanel.isShown()) {

			textureSubPanel.setVisibility(View.GONE);
		}

		else if (framePanel.isShown()) {

			framePanel.setVisibility(View.GONE);

		} else {
			super.onBackPressed();
		}

	}

	private String colorToHex(int color) {
		// %06X pads to at least six digits but prints all 32 bits, so an
		// opaque color such as 0xFFFF0000 becomes "#FFFF0000", alpha included.
		String output = String.format("#%06X", color);
		return output;
	}

	/**
	 * Renders the whole frame view into a new ARGB bitmap of its current size. createBitmap throws
	 * IllegalArgumentException if the view has not been laid out yet (width or height 0).
	 */
	private Bitmap captureCanvas() {
		Bitmap outputBitmap = Bitmap.createBitmap(collageView.getWidth(),
				collageView.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas c = new Canvas(outputBitmap);
		collageView.draw(c);
		return outputBitmap;

	}

	/**
	 * Choosing the current frame again only closes the panel. Otherwise the order matters: swap
	 * the frame bitmap, rebuild the texture from the new frame's mask with the same textureResId,
	 * then move existing photos into the new slots.
	 */
	@Override
	public void onFrameSelected(int index) {
		if (collageId != index) {
			collageId = index;

			collageView.changeFrame(
					loadBitmapFromRes(collageId, true), collageId);

			collageView.setTexture(blurShadow(tileMaskBitmap(textureResId)));
			reapplyFrame(collageId);

			collageView.invalidate();
		}

		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	}

	boolean isTextColor;

	/**
	 * Any non-OK result only sets RESULT_CANCELED on this activity. Codes 100 and 105 pass the
	 * "path" extra to background tasks built with this activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (resultCode == Activity.RESULT_OK && data != null) {

					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadImageTask(CollageEditorActivity5.this)
								.execute(path);
					}
				}
				break;
			// Code 105 opens the returned path with PhotoOpenTask, which also receives the path in
			// its constructor.
			case 105:
				if (resultCode == Activity.RESULT_OK && data != null) {

					String path = data.getStringExtra("path");
					if (path != null) {
						new PhotoOpenTask(CollageEditorActivity5.this, path)
								.execute(path);
					}

				}

				break;
			case 200:
				boolean bitmapchanged = true;
				if (data != null) {
					Bundle args = data.getExtras();

					if (args != null) {
						bitmapchanged = args.getBoolean("bitmapchanged");
					}
				}
				break;
			// Reads "savepath" from the result bundle. A missing intent or bundle throws inside
			// the try and only prints the stack trace.
			case 101:
				try {
					Bundle args = data.getExtras();

					String path = args.getString("savepath");

					if (path != null) {

						new ImagePathLoadTask(CollageEditorActivity5.this,
								path).execute(path);
					}
				} catch (Exception e) {
					e.printStackTrace();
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
	 * Opening a panel hides the others, and most branches reset the frame and texture buttons to
	 * their plain images. Freehand drawing is switched on only by draw, undo, redo, brush size and
	 * brush color.
	 */
	@Override
	public void onClick(View view) {

		if (view.getId() == R.id.drawview) {

			if (drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				textureSubPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.stickerview) {
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);

			} else {
				textPanel.setVisibility(View.GONE);
				textureSubPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}

		} else if (view.getId() == R.id.stickertextview) {

			collageView.setFreHandDrawMode(false);

			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);

			} else {
				textPanel.setVisibility(View.GONE);
				textureSubPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				showStickerLibrary();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}

		} else if (view.getId() == R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.frame_view) {
			collageView.setFreHandDrawMode(false);

			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);

			} else {
				textPanel.setVisibility(View.GONE);
				textureSubPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);

				framePanel
						.startAnimation(AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.up_anim));

				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}

		} else if (view.getId() == R.id.texureview) {
			collageView.setFreHandDrawMode(false);

			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);

			} else {
				texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				textPanel.setVisibility(View.GONE);

				stickerPanel.setVisibility(View.GONE);

				textureSubPanel.setVisibility(View.GONE);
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
		}

		else if (view.getId() == R.id.textview) {
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				textureSubPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);

				stickerPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);

				drawPanel.setVisibility(View.GONE);
				showFontDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}

		} else if (view.getId() == R.id.imageViewUndoClick) {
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
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewBrushSize) {
			collageView.setFreHandDrawMode(true);
			if (brushSizeBar.isShown()) {
				brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeBar.setVisibility(View.VISIBLE);
			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);
			isTextColor = false;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

		else if (view.getId() == R.id.buttonDone) {
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));
			textureSubPanel.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.textViewColor) {
			collageView.setFreHandDrawMode(false);

			isTextColor = true;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.font_usless) {
			textureSubPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.svaeview) {
			try {

				if (collageCounter > collageView.getNumberOfRectInFrame()) {
					if (captureCanvas() != null) {
						try {
							saveCreation(captureCanvas());

						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(CollageEditorActivity5.this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(CollageEditorActivity5.this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
			}

		}

	}

	/**
	 * Builds a new full-screen dialog on every call and points textEditor, the grids and the seek
	 * bars at its views. The font, color and shadow callbacks below act on whatever textEditor was
	 * last assigned, so they need this dialog to have been opened.
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private void showFontDialog() {

		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);

		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();

		RelativeLayout sub = (RelativeLayout) fontDialog
				.findViewById(R.id.rel_font_id);
		// For example, a stored screenHeight of 1920 gives 1920 / 2.2 = 872 px after truncation.
		int height = (int) (MainMenuActivity2.screenHeight/2.2);
		sub.getLayoutParams().height = height;

		keyboardIcon = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
		fontIcon = (ImageView) fontDialog.findViewById(R.id.fontss_id);
		colorIcon = (ImageView) fontDialog.findViewById(R.id.colors_id);
		bgColorIcon = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
		shadowColorIcon = (ImageView) fontDialog
				.findViewById(R.id.shadow_color_id);
		alignIcon = (ImageView) fontDialog.findViewById(R.id.align_id);
		doneIcon = (ImageView) fontDialog.findViewById(R.id.done_id);

		textEditor = (CollageEditText) fontDialog
				.findViewById(R.id.edtview_id);
		fontGrid = (GridView) fontDialog
				.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) fontDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) fontDialog
				.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) fontDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog
				.findViewById(R.id.seekbar_shadow_id);

		textEditor.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(
				this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowSeekBarListener4(this));

		doneIcon.setOnClickListener(new TextConfirmListener(this));

		bgColorIcon.setOnClickListener(new StyleTabClickListener2(this));

		shadowColorIcon.setOnClickListener(new ColorTabClickListener3(this));
		alignIcon.setOnClickListener(new AlignClickListener(this));
		colorIcon.setOnClickListener(new ShadowTabClickListener(this));
		fontIcon.setOnClickListener(new EffectTabClickListener2(this));
		keyboardIcon.setOnClickListener(new KeyboardToggleListener(this));

		// Forces the keyboard open so typing can start as soon as the dialog shows.
		InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Static variant of hideInputMethod that takes any view's window token.
	 */
	public static void hideSoftInput(Context ctx, View view) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	private void showStickerDialog() {

		// Replaced on each call; onStickerPicked dismisses whichever dialog is current.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new TextureGridAdapter2(this,
				R.layout.c32, StickerCategory.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		snapIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonIcon = (ImageView) stickerDialog
				.findViewById(R.id.s_emoticon_id);
		foodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

		emojiIcon.setOnClickListener(new StickerCategoryOneClickListener(this));
		snapIcon.setOnClickListener(new StickerCategoryTwoClickListener(this));
		loveIcon.setOnClickListener(new StickerCategoryThreeClickListener(
				this));
		emoticonIcon
				.setOnClickListener(new StickerCategoryFourClickListener(this));
		foodIcon.setOnClickListener(new StickerCategoryFiveClickListener(this));
		flowerIcon
				.setOnClickListener(new StickerCategorySixClickListener(this));
		handIcon.setOnClickListener(new StickerCategorySevenClickListener(this));
		comicIcon.setOnClickListener(new StickerCategoryEightClickListener(
				this));
		vectorIcon
				.setOnClickListener(new StickerCategoryNineClickListener(this));
		flagIcon.setOnClickListener(new StickerCategoryTenClickListener(this));
		extraIcon
				.setOnClickListener(new StickerCategoryElevenClickListener(this));

		stickerDialog.show();

	}

	/**
	 * Reuses the stickerDialog and stickerGrid fields, so onStickerPicked dismisses this dialog as
	 * well after a pick.
	 */
	private void showStickerLibrary() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.gridView_stickers);

		textStickerAdapter = new TextureGridAdapter2(this,
				R.layout.c32, StickerCategory.textStickers, this);

		stickerGrid.setAdapter(textStickerAdapter);

		stickerDialog.show();

	}

	/**
	 * Saving runs in SaveCreationTask2, which receives this activity twice and the rendered
	 * bitmap.
	 */
	private void saveCreation(Bitmap finalBitmap) throws FileNotFoundException {

		new SaveCreationTask2(CollageEditorActivity5.this,
				CollageEditorActivity5.this, finalBitmap).execute();

	}

	/**
	 * The banner is paused before super.onPause and resumed after super.onResume, and is skipped
	 * while adView is null.
	 */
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
	 * Shows the interstitial only if it has already loaded. Otherwise a load is requested, so the
	 * ad can appear on a later call.
	 */
	final void showInterstitialAds() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {

			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request while an ad is already loaded. interstitialAd must exist first, as
	 * onCreate guarantees.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onObjectSelected(Object fontPath) {

		// fontPath.toString() must be an asset path such as "fonts/pen1.ttf"; createFromAsset fails for a
		// missing asset. textEditor exists only after showFontDialog has run.
		Typeface face = Typeface.createFromAsset(getAssets(), fontPath.toString());
		textEditor.setTypeface(face);
	}

	/**
	 * Here #123123 opens a color picker that starts at red. Any other value colors the dialog's
	 * text directly.
	 */
	@Override
	public void onTextColorPicked(int color) {

		if (Color.parseColor("#123123") == color) {

			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickListener3(CollageEditorActivity5.this));
			dialog.show();

		} else {
			textEditor.setTextColor(color);

		}

	}

	/**
	 * #f2f1f0 opens a picker that starts at red. #123123 clears the background to transparent. Any
	 * other color is applied and stored in backgroundColor.
	 */
	@Override
	public void onBackColorPicked(int color) {

		if (Color.parseColor("#f2f1f0") == color) {

			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorPickListener2(
							CollageEditorActivity5.this));
			dialog.show();

		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(backgroundColor);

		} else {

			backgroundColor = color;
			textEditor.setBackgroundColor(color);

		}
		// The opacity bar returns to 255 in every branch, including when only the picker was
		// opened.
		opacitySeekBar.setProgress(255);

	}

	/**
	 * An unmeasured view (height 0 or less) is measured with UNSPECIFIED specs and laid out at 0,0
	 * at its preferred size. A measured view is laid out again at its current bounds. A view that
	 * still measures 0 makes createBitmap throw.
	 */
	public static Bitmap captureView(View v) {
		Bitmap b;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return b;
	}

	@Override
	public void onShadowColorPicked(int color) {
		// Same values as in onBackColorPicked: #f2f1f0 opens the picker and #123123 means no shadow.
		// The shadow sits 3 px left and 3 px down with an almost zero blur radius.
		if (Color.parseColor("#f2f1f0") == color) {

			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorPickListener2(CollageEditorActivity5.this));
			dialog.show();

		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
		} else {
			shadowColor = color;
			textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
		}

		// The shadow bar returns to 255 in every branch, including when only the picker was
		// opened.
		shadowSeekBar.setProgress(255);

	}

}
