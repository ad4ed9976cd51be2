/*
 * Runs a collage editor screen that places photos, stickers, text and freehand drawing over a
 * frame picked by resource id. onCreate reads the "COLLAGE" extra into collageId, loads that frame
 * into collageView, and builds a tiled, shadowed texture sized to the frame's bitmap. Tapping a
 * cell stores its 1-based number in selectedIndex and opens a picker; the result comes back
 * through onActivityResult to async tasks, and a picked photo reaches addPhotoToFrame, which clips
 * it to that cell's outline. Path building reads scaleX and scaleY, which only mapRectToCanvas
 * writes, so mapRectToCanvas has to run first. onClick shows one bottom panel at a time and hides
 * the rest, and handleBack closes them one by one before leaving the screen.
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

import photo.collage.util.TextBitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

public class CollageEditorActivity4 extends Activity implements View.OnClickListener , ItemActionListener , PairCallback , ItemCallback 
{

	Context context;

	CollageFrameView collageView;


	private TextSticker textSticker;

	Bitmap tempBitmap;


	/**
	 * Set by onBackColorPicked and onShadowColorPicked. 0x000000 is black with zero alpha, so as
	 * an ARGB int it is fully transparent.
	 */
	int textBackColor, textShadowColor;
	/**
	 * Chooses which preference key openColorPicker reads: false gives "color_1" (freehand brush),
	 * true gives "color_2" (text). onClick sets it before each call.
	 */
	boolean isTextColor;

	private EditText textInput;
	/**
	 * Handed to the TextSticker constructor in addTextSticker as the font for new text stickers.
	 */
	private String fontPath;


	private LinearLayout textPanel;


	private LinearLayout categoryLayout, lintexPanel;
	private GridView stickerGrid;
	GridView fontGrid;

	boolean firstFlag = true;

	private TextureGridAdapter2 textStickerAdapter;
	TextureGridAdapter2 stickerAdapter;



	private Dialog stickerDialog;

	private Point screenSize;



	/**
	 * Zero when no frame was passed in. Otherwise the same value serves as the frame's drawable id
	 * and as the FrameTemplates key, and onFrameSelected replaces it.
	 */
	private int collageId;

	/**
	 * The 1-based cell number from onSlotTapped. addPhotoToFrame and drawPathSticker index the
	 * template arrays with selectedIndex - 1, so a value of 0 would read index -1 and throw.
	 */
	private int selectedIndex;
	private float density;
	/**
	 * Written only by mapRectToCanvas and read later by the path loops in addPhotoToFrame and
	 * rebuildFrame. Those loops use whatever the last mapRectToCanvas call left here.
	 */
	private float scaleX, scaleY;
	int brushSize;
	/**
	 * When true, onStickerPicked hands the resource to collageView.replaceSticker instead of
	 * adding a new sticker item.
	 */
	boolean hasFrame = false;
	boolean saved;


	private int photoType;
	/**
	 * Touch point saved by onItemSelected for a tapped photo. drawPathSticker reads it to test
	 * whether the touch lies inside a cell outline.
	 */
	private TouchInfo selectedTouch;

	/**
	 * Picked once at random in onCreate and reused by onFrameSelected, so a new frame is refilled
	 * with the same texture.
	 */
	private int textureResId;
	private Bitmap frameBitmap;
	String tempPath;

	private FrameData frameData;

	private ArrayList imageList = new ArrayList();
	LoadingDialog loadingDialog;

	static private File tempDirectory;

	private View framePanel, drawView;
	private SeekBar brushSeekBar;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	int textAlign = 1;

	ThumbnailAdapter thumbnailAdapter;
	MediaItem selectedSticker;

	private LinearLayout textureLayout;
	private View textureView;
	private View stickerPanel;
	private ImageView frameView, textureButton;

	TextureGridAdapter textureAdapter;
	ColorAdapter colorAdapter;
	StickerGridAdapter fontAdapter;

	ImageView keyboardIcon, fontIcon, colorsIcon, bgColorIcon, shadowColorIcon;
	ImageView alignIcon, doneIcon;
	GridView colorGrid, backColorGrid, shadowColorGrid;
	LinearLayout backColorLayout, shadowColorLayout;


	ImageView emojiIcon, snapIcon, loveIcon, emoticonIcon, foodIcon, flowerIcon, handIcon, comicIcon, vectorIcon, flagIcon, extraIcon;



	/**
	 * Asset-relative font file paths. Their case-sensitive extensions have to match the files in
	 * assets exactly.
	 */
	String[] fontPaths = new String[] { "fonts/pen1.ttf",
			"fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
			"fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF",
			"fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
			"fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",
			"fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
			"fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",
			"fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf",
			"fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
			"fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
			"fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",
			"fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf",
			"fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf",
			"fonts/pens31.ttf" };

	private String[] fontNames = { "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen" };


	Dialog fontDialog;

	CollageEditText textEditView;
	/**
	 * Starts at 1 and goes up by one on every addPhotoToFrame call, whichever cell the photo
	 * fills. The save branch of onClick compares it with the frame's cell count.
	 */
	private int collageCount = 1;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.c05);

		// Both text colours start as transparent black, which is the same value the marker
		// branches of the colour callbacks reset them to.
		textBackColor = 0x000000;
		textShadowColor = 0x000000;
		AppSettings.editorOpen = true;

		// The interstitial has to exist before loadInterstitial runs, because loadInterstitial
		// calls isLoaded on it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener3(this));
		loadInterstitial();
		try
		{
			// adView is looked up in both branches so that onPause, onResume and onDestroy can
			// reach it. It is only made visible and loaded when ads are allowed, and any exception
			// is swallowed so the editor still opens.
			if(AppSettings.shouldShowAds(getApplicationContext()))
			{
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}
			else
			{
				adView = (AdView) findViewById(R.id.mainLayout1);
			}
		}
		catch(Exception ignored){}

		context = this;
		frameData = new FrameData();

		// Creates the temp and save folders if they are missing. The result of mkdirs is not
		// checked.
		tempDirectory = new File(AppSettings.tempFolderPath());
		if (!tempDirectory.exists())
			tempDirectory.mkdirs();

		File imageDirectory = new File(AppSettings.saveFolderPath());
		if (!imageDirectory.exists())
			imageDirectory.mkdirs();




		framePanel = findViewById(R.id.insert_frame_id);


		// Keeps the default of 0 unless the extras contain "COLLAGE". PHOTO_TYPE is read only in
		// that case, so without it photoType stays 0 as well.
		collageId = 0;

		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			if (bundle.containsKey("COLLAGE")) 
			{
				photoType = bundle.getInt("PHOTO_TYPE");
				collageId = bundle.getInt("COLLAGE");
			} 
		}


		textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
		textureLayout.setVisibility(View.VISIBLE);

		// frame
		collageView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		// The brush colour is restored from "color_1", with 0xFFF31919 as the fallback when
		// nothing has been stored yet.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int defaultColor1 = preferences.getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(defaultColor1);

		brushSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush slider runs from 0 to 50 and starts at 10. Its changes go to
		// BrushSizeSeekBarListener3.
		brushSeekBar.setMax(50);
		brushSeekBar.setProgress(10);
		brushSeekBar
				.setOnSeekBarChangeListener(new BrushSizeSeekBarListener3(
						this));

		frameView = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);

		textureView = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		lintexPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);

		categoryLayout = (LinearLayout) findViewById(R.id.Texture_id);
		populateCategories();

		textureView.setVisibility(View.GONE);
		drawView = findViewById(R.id.insert_drawview_id);

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Full display size. It is used as the decode limit for photos, the centre for new text,
		// and the input to mapRectToCanvas.
		screenSize = getDisplaySize(wm.getDefaultDisplay());
		// Passing false turns off density scaling, so the placeholder icon keeps its raw pixel
		// size when given to initFrame.
		Bitmap addPhotoIcon = loadBitmap(R.drawable.ic_add_photo, false);

		// A non-zero collageId is used as a drawable resource id for the background here, and
		// also as the layout key for FrameTemplates.
		if (collageId != 0)
		{
			frameBitmap = loadBitmap(collageId, true);
			collageView.setFrameBitmap(frameBitmap);
			collageView.invalidate();
		}


		// Text Add

		textInput = (EditText) findViewById(R.id.editText_id);
		bindTextWatchers();


		imageList.clear();

		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		// Runs after any setFrameBitmap call above, so initFrame sees the loaded frame when
		// collageId is non-zero.
		collageView.initFrame(collageId, addPhotoIcon, screenSize);

		// Screen density, used only to scale the text size in addTextSticker.
		density = getResources().getDisplayMetrics().density;


		// The texture is built from collageView.getBitmap(), so it runs after setFrame, and its
		// size follows that bitmap.
		textureResId = pickRandom(FrameData.categoryIcons);
		collageView.setTexture(blurShadow(tileTexture(textureResId)));
		collageView.invalidate();


		LinearLayout frameList = (LinearLayout)findViewById(R.id.add_frame_ID);
		// Fills the frame list with options built for photoType. Picks come back to
		// onFrameSelected through this activity.
		GradientSwatchPanel.fillLayout(this, frameList, this,photoType);


	}

	/**
	 * Returns a uniformly chosen element using a new Random each call. An empty array makes
	 * nextInt(0) throw IllegalArgumentException.
	 */
	public static int pickRandom(int[] array) {
		Random rnd = new Random();
		return array[rnd.nextInt(array.length)];
	}

	private void bindTextWatchers() 
	{

		// Both listeners get this activity, so text changes and focus loss on textInput are
		// handled against this editor's state.
		textInput.addTextChangedListener(new TextWatcherAdapter(this));
		textInput.setOnFocusChangeListener(new FocusLostListener(this));

	}

	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// A flag of 0 hides the keyboard no matter how it was opened. The window token comes from
		// textInput, so it works only while that view is attached.
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateCategories() 
	{
		// Clears earlier rows so a repeat call does not add the category icons twice.
		if (categoryLayout != null)
			categoryLayout.removeAllViews();

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < FrameData.categoryIcons.length; i++) 
		{
			final RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.c17, null);
			// The row's position becomes its view id, so the index into FrameData.categoryIcons
			// can be read back from the clicked view.
			view.setId(i);
			view.setOnClickListener(new FilterItemClickListener(this));
			((ImageView) view.findViewById(R.id.imageViewCategoryIcon)).setImageResource(FrameData.categoryIcons[i]);
			categoryLayout.addView(view);
		}
	}


	/**
	 * Tiles the drawable over a bitmap the size of collageView's bitmap. It then zeroes every
	 * texture pixel whose frame pixel is exactly 0 (fully transparent black), so the texture shows
	 * only where the frame has content. A transparent pixel with non-zero colour bits is not
	 * masked. The two int arrays hold width * height entries each, so a 1000x1000 frame needs
	 * about 4 MB per array.
	 */
	protected Bitmap tileTexture(int resId) 
	{
		Bitmap response;

		Bitmap original = collageView.getBitmap();
		int bmWidth = original.getWidth();

		Rect bounds = new Rect(0, 0, bmWidth, original.getHeight());

		// The cast needs resId to be a bitmap drawable. Any other drawable type throws
		// ClassCastException here.
		BitmapDrawable repeating = (BitmapDrawable) getResources().getDrawable(
				resId);
		// Repeating on both axes lets a small tile cover the whole frame-sized bounds instead of
		// being stretched.
		repeating.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		response = Bitmap.createBitmap(bounds.width(), bounds.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(response);
		repeating.setBounds(bounds);
		repeating.draw(canvas);

		int allpixels[] = new int[bounds.width() * bounds.height()];
		int allpixelsTex[] = new int[bounds.width() * bounds.height()];
		original.getPixels(allpixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		response.getPixels(allpixelsTex, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		// Example: a frame pixel of 0x00000000 clears the texture pixel at the same index, while
		// 0x00FFFFFF leaves it in place, because only exact zero matches.
		for (int i = 0; i < allpixels.length; i++) {
			if (allpixels[i] == 0)
				allpixelsTex[i] = 0;
		}
		response.setPixels(allpixelsTex, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());

		return response;
	}

	/**
	 * Builds a copy of the bitmap with a dark halo. The alpha mask gets a 15-pixel SOLID blur and
	 * is drawn in opaque black under the original, which is then drawn unchanged on top.
	 */
	public Bitmap blurShadow(Bitmap original) {
		int size = 15;
		Bitmap bitmap = Bitmap.createBitmap(original.getWidth(),
				original.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint ptBlur = new Paint();
		ptBlur.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// extractAlpha returns the blurred mask larger than the source and writes into offsetXY
		// where it has to be drawn, usually negative values, to stay centred. Parts that fall past
		// the edges are clipped, because the output keeps the original's size.
		Bitmap bmpAlpha = original.extractAlpha(ptBlur, offsetXY);
		Paint ptAlphaColor = new Paint();
		ptAlphaColor.setColor(0xFF000000);

		canvas.drawBitmap(bmpAlpha, offsetXY[0], offsetXY[1], ptAlphaColor);
		// The mask is only needed for this one draw, so its pixel memory is released right away.
		bmpAlpha.recycle();
		canvas.drawBitmap(original, 0.f, 0.f, null);
		return bitmap;
	}

	/**
	 * Works like tileTexture but fills with one solid colour. Pixels where the frame bitmap is
	 * exactly 0 are cleared, so the colour appears only where the frame has content.
	 */
	protected Bitmap fillBackground(int color) {
		Bitmap response;

		Bitmap original = collageView.getBitmap();
		int bmWidth = original.getWidth();

		Rect bounds = new Rect(0, 0, bmWidth, original.getHeight());

		response = Bitmap.createBitmap(bounds.width(), bounds.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(response);
		canvas.drawColor(color);

		int allpixels[] = new int[bounds.width() * bounds.height()];
		int allpixelsTex[] = new int[bounds.width() * bounds.height()];
		original.getPixels(allpixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		response.getPixels(allpixelsTex, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		for (int i = 0; i < allpixels.length; i++) {
			if (allpixels[i] == 0)
				allpixelsTex[i] = 0;
		}
		response.setPixels(allpixelsTex, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());

		return response;
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try 
		{
			display.getSize(point);
		} 
		catch (java.lang.NoSuchMethodError ignore) 
		{ 
			// Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	private Bitmap loadBitmap(int resId, boolean isNotCollage) {
		Bitmap bitmap;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		// RGB_565 uses two bytes per pixel instead of four but has no alpha channel, so every
		// decoded pixel comes out opaque.
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// true lets the decoder scale to the screen density, which is used for frames. false keeps
		// the raw pixel size.
		if (isNotCollage)
			options.inScaled = true;
		else
			options.inScaled = false;
		bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
		return bitmap;
	}

	public void openColorPicker() 
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

		final int defaultColor;

		if (!isTextColor)
			defaultColor = preferences.getInt("color_1", 0xFFF31919);
		else
			defaultColor = preferences.getInt("color_2", 0xFFF31919);

		// The dialog opens on 0xffff0000. DrawColorPickerListener2 gets the preferences, so
		// storing the chosen colour is left to that listener.
		yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new DrawColorPickerListener2(this, preferences));
		dialog.show();
	}

	@Override
	public void onItemSelected(Object item, TouchInfo touchInfo, int zIndex) 
	{
		// A null item is ignored. A photo (a MediaItem that is not a sticker) gets the
		// filter/replace/flip/cancel dialog, and any other item gets a yes/no confirmation.
		if (item != null) 
		{
			if (item instanceof MediaItem && !((MediaItem) item).isSticker()) 
			{
				// Saved before the dialog opens so its button listeners can find the tapped photo
				// and touch point through this activity.
				selectedSticker = (MediaItem) item;
				selectedTouch = touchInfo;



				final Dialog dialog = new Dialog(CollageEditorActivity4.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.c21);
				// Not cancelable, so the dialog closes only through one of its four buttons.
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout filterButton = (LinearLayout) dialog.findViewById(R.id.Filter_id);
				LinearLayout replaceButton = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
				LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.cancel_id);
				LinearLayout flipButton = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);


				cancelButton.setOnClickListener(new CloseDialogListener2(this, dialog));
				flipButton.setOnClickListener(new FlipCreateListener(this, dialog, item));
				filterButton.setOnClickListener(new OpenEditorListener2(this, dialog, item));
				replaceButton.setOnClickListener(new OpenActivityListener(this, dialog));
			} 
			else 
			{
				Dialog dialog = new Dialog(CollageEditorActivity4.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// Touching outside does not close this dialog. Only the yes or no button ends it.
				dialog.setCanceledOnTouchOutside(false);

				ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
				ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);

				yesButton.setOnClickListener(new ApplyItemConfirmListener(this, item, dialog));
				noButton.setOnClickListener(new DismissDialogListener2(this, dialog));
				dialog.show();
			}
		}
	}

	/**
	 * Ubhais scales y by -1, mirroring top to bottom, and Aaadis scales x by -1, mirroring left to
	 * right. Any other value returns the same bitmap instance, not a copy.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection2 direction) {
		Matrix matrix = new Matrix();
		Bitmap flipedBitmap;
		if (direction == FlipDirection2.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (direction == FlipDirection2.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return bitmap;
		}

		flipedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);

		return flipedBitmap;
	}

	final Point getScreenPixels() 
	{
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Maps frame-template coordinates to view coordinates and stores the scales in scaleX and
	 * scaleY. The usable area is the screen minus frameRect.left on both sides and frameRect.top
	 * at top and bottom. Example: a 1080x1920 screen with frameRect (40, 200, 1040, 1720) and a
	 * 500x760 frame bitmap gives 1000x1520, so both scales are 2. A point rect at (100, 50)
	 * becomes (240, 300, 1240, 1820), since right and bottom add frameRect.right and
	 * frameRect.bottom.
	 */
	public RectF mapRectToCanvas(final Point screenSize, final RectF destRect) 
	{
		final RectF srectF = new RectF();
		final Bitmap frame = collageView.getBitmap();

		int screenWidth = screenSize.x;
		int screenHeight = screenSize.y;

		Point oPoint = new Point();
		oPoint.x = screenWidth;
		oPoint.y = screenHeight;





		int frameHeight = frame.getHeight();
		int frameWidth = frame.getWidth();


		int canvasHeight = (int) (oPoint.y - 2 * collageView.frameRect.top);
		int canvasWidth = (int) (oPoint.x - 2 * collageView.frameRect.left);

		float fa1 = 1.0f * canvasHeight / frameHeight;
		float fa2 = 1.0f * canvasWidth / frameWidth;

		scaleX = fa2;
		scaleY = fa1;

		srectF.set(destRect.left * scaleX + collageView.frameRect.left
				, destRect.top * scaleY + collageView.frameRect.top
				, destRect.right * scaleX + collageView.frameRect.right
				, destRect.bottom * scaleY + collageView.frameRect.bottom
		);

		return srectF;
	}

	@Override
	public void onSlotTapped(int slot, int slotNumber) 
	{
		// slotNumber is expected to start at 1, because the template arrays are later read at
		// selectedIndex - 1.
		selectedIndex = slotNumber;
		textPanel.setVisibility(View.GONE);

		// Freehand mode is turned off so that drawing does not continue while the photo picker is
		// open.
		drawView.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openPhotoSelect();
	}

	private void openPhotoSelect() 
	{
		Intent intent = new Intent(CollageEditorActivity4.this,ImagePickerActivity.class);
		// Request code 100 sends the picked path through onActivityResult to ImageDecodeTask.
		startActivityForResult(intent, 100);
	}

	/**
	 * resId is a drawable resource id. In the else branch stickerDialog must already exist, from
	 * showStickerDialog or showTextStickerDialog, or the isShowing() call throws.
	 */
	@Override
	public void onStickerPicked(int resId) 
	{
		if (hasFrame) 
		{
			collageView.replaceSticker(resId);
		} 
		else 
		{
			Bitmap sticker = BitmapFactory.decodeResource(getResources(), resId);
			MediaItem sItem = new MediaItem(sticker, getResources());
			collageView.addItem(sItem);
			sItem.setInFrame(false);
			sItem.setSticker(true);
			// The frame bitmap's width and height are passed as the area placeSticker uses.
			int[] padding = new int[] { collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight() };
			collageView.placeSticker(this, true, padding);

			if (stickerDialog.isShowing())
				stickerDialog.dismiss();
		}

		collageView.invalidate();

	}

	@Override
	public void onBackPressed() 
	{
		handleBack();
	}

	public void onClickBack(View view) 
	{
		handleBack();
	}

	/**
	 * Adds the text from textInput as a selected sticker near the screen centre, coloured from
	 * "color_2". Empty text only shows a toast, and nothing is added.
	 */
	public void addTextSticker() 
	{
		collageView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if (!TextUtils.isEmpty(text)) 
		{

			int cx = screenSize.x / 2;
			int cy = screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			int defaultColor = preferences.getInt("color_2", 0xFFF31919);

			// Example: at density 3 this is 105 px. On a 1080x1920 screen the placement rect
			// becomes (540 - 210, 910, 640, 960) = (330, 910, 640, 960).
			int textSize = (int) (35 * density);
			textSticker = new TextSticker(text, fontPath, textSize, defaultColor, colorToHex(defaultColor), res, getBaseContext());
			textSticker.setSticker(true);
			textSticker.setSelected(true);

			collageView.addItem(textSticker);
			collageView.placeItem(this,new RectF(cx - (textSize*2), cy-50, cx+100, cy), null);
			collageView.invalidate();


		} 
		else 
		{  
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() 
	{
		try 
		{
			// Removes the temp folder under external dcim/<FilterConfig.defaultName>/temp. Any
			// failure is ignored so that teardown goes on.
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory() +"/dcim/" + FilterConfig.defaultName + "/temp");
		} 
		catch (Exception e) {}


		if (adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}


	/**
	 * Replaces the photo object obj with a new item decoded from texturePath, kept in the same
	 * cell outline and with obj's transform. This happens only when the saved touch lies inside
	 * path.
	 */
	void drawPathSticker(String texturePath, Path path, Object obj) 
	{
		float[][] points = FrameTemplates.getCoordinates(this.collageId);
		float[] point = points[this.selectedIndex - 1];
		RectF viewBounds = new RectF(point[0], point[1], point[0], point[1]);
		Bitmap bitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x, screenSize.y, true, null, texturePath);
		RectF pathRect = mapRectToCanvas(this.screenSize, viewBounds);
		Region region = new Region();
		RectF rectF = new RectF();
		path.computeBounds(rectF, true);
		// Region.setPath keeps only the part of the path inside the clip region. Clipping to the
		// path's own bounds (cut to ints) keeps the whole outline.
		region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));

		for (int i = 0; i < points.length; i++) 
		{
			// This test does not depend on i, so the body runs at most once: on the first pass
			// when the touch is inside, and never otherwise.
			if (!region.contains((int) this.selectedTouch.getX(), (int) this.selectedTouch.getY())) 
			{
				continue;
			}

			MediaItem temp = new MediaItem(bitmap, this.getResources());
			temp.setBounds(viewBounds);
			ImageTransform transform = ((MediaItem) obj).getTransform();

			// The transform is taken from the item itself when present, or otherwise looked up in
			// collageView. It is set again after placeItem so that the new item keeps the old
			// placement.
			if (transform == null)
				transform = this.collageView.findTransform(obj);

			// The old item is removed before the new one is added, so the cell ends up holding one
			// image.
			collageView.getImages().remove(obj);
			temp.setPath(texturePath);
			temp.setSticker(false);
			temp.setSelected(false);

			this.collageView.addItem(temp);
			this.collageView.placeItem(this.getBaseContext(), pathRect, path);

			if (transform != null)
				temp.setTransform(transform);
			return;
		}
	}

	// Puts the picked photo into the selected cell, clipped to that cell's outline.
	void addPhotoToFrame(String imagePath) 
	{
		float[][] points = FrameTemplates.getCoordinates(collageId);
		float[][][] paths = FrameTemplates.getPaths(collageId);
		Path path = new Path();
		float[] point = points[selectedIndex - 1];
		RectF viewBounds = new RectF(point[0], point[1], point[0], point[1]);
		Bitmap bitmap = TextBitmapFactory.decodeBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
		// This call has to come before the loop below, because it updates scaleX and scaleY for
		// the current frame.
		RectF pathRect = mapRectToCanvas(screenSize, viewBounds);
		float[][] pathPoints = paths[selectedIndex - 1];
		int start = 1;
		// The first vertex starts the outline with moveTo and each later vertex adds a straight
		// line. Example: vertex (10, 20) with scale 2 and frameRect left 40, top 200 maps to (60,
		// 240).
		for (int i = 0; i < pathPoints.length; i++) 
		{
			if (start == 1) 
			{
				start = 0;
				path.moveTo(pathPoints[i][0] * scaleX + collageView.frameRect.left, pathPoints[i][1] * scaleY + collageView.frameRect.top);
			} 
			else 
			{
				path.lineTo(pathPoints[i][0] * scaleX + collageView.frameRect.left, pathPoints[i][1] * scaleY + collageView.frameRect.top);
			}
		}

		MediaItem item = new MediaItem(bitmap, getResources());
		item.setBounds(viewBounds);
		item.setSticker(false);
		item.setPath(imagePath);
		item.setSelected(false);
		collageView.addItem(item);
		collageView.placeItem(getBaseContext(), pathRect, path);
		// Cells in the view are 0-based, so the 1-based selectedIndex is shifted down by one.
		collageView.setItemSlot(selectedIndex - 1);
		// setPhotoCount gets the value before the increment, so the first photo reports 1.
		collageView.setPhotoCount(collageCount++);
		collageCount = collageCount++;
	}


	/**
	 * Lays the existing photos into the cells of frame resIndex in list order: the first photo
	 * goes to cell 0, the next to cell 1, and so on. Items that are not photo MediaItems, and
	 * photos beyond the new frame's cell count, are not added back after clearItems().
	 */
	private void rebuildFrame(int resIndex) 
	{

		float[][] oldPoints = FrameTemplates.getCoordinates(resIndex);
		float[][][] oldPaths = FrameTemplates.getPaths(resIndex);
		// Copied before clearItems(), because clearItems() empties the list that getImages() returns.
		ArrayList dupeList = new ArrayList(collageView.getImages());
		collageView.clearItems();
		int picIndex = 0;
		for (Object obj : dupeList) 
		{
			if (obj instanceof MediaItem && !(((MediaItem) obj).isSticker())) 
			{
				MediaItem temp = (MediaItem) obj;
				if (picIndex < oldPaths.length) 
				{
					float[] oldPoint = oldPoints[picIndex];


					RectF oldRF = new RectF(oldPoint[0], oldPoint[1], oldPoint[0], oldPoint[1]);
					// Mapping the cell position here also refreshes scaleX and scaleY, which the
					// path loop below uses.
					oldRF = mapRectToCanvas(screenSize, oldRF);


					Path oldPath = new Path();
					int start = 1;
					float[][] oldPointsArray;

					oldPointsArray = oldPaths[picIndex];
					for (int i = 0; i < oldPointsArray.length; i++) 
					{
						float[] pt = oldPointsArray[i];
						float x = pt[0];
						float y = pt[1];
						if (start == 1) 
						{
							start = 0;
							oldPath.moveTo(x * scaleX + collageView.frameRect.left, y * scaleY + collageView.frameRect.top);
						} 
						else 
						{
							oldPath.lineTo(x * scaleX + collageView.frameRect.left, y * scaleY + collageView.frameRect.top);
						}
					}



					temp.setBounds(oldRF);
					temp.setSelected(false);
					collageView.addItem(temp);
					// Each photo is placed with its new cell's rect and outline, and then tagged
					// with that cell's 0-based index.
					collageView.placeItem(getBaseContext(), oldRF, oldPath);
					collageView.setItemSlot(picIndex);

					collageView.invalidate();
					picIndex++;
				}
			}
		}
	}

	private void handleBack() 
	{
		collageView.setFreHandDrawMode(false);

		collageView.setFreHandDrawMode(false);
		// Closes the first visible panel in this fixed order and stops there. The activity
		// finishes only when no panel is showing.
		if (textPanel.isShown()) 
		{
			textPanel.setVisibility(View.GONE);
		} 
		else if (drawView.isShown()) 
		{
			drawView.setVisibility(View.GONE);
		} 
		else if (textureView.isShown()) 
		{
			textureView.setVisibility(View.GONE);
		} 
		else if (stickerPanel.isShown()) 
		{
			stickerPanel.setVisibility(View.GONE);
		} 
		else if (lintexPanel.isShown()) 
		{
			lintexPanel.setVisibility(View.GONE);
		} 
		else if (framePanel.isShown()) 
		{
			framePanel.setVisibility(View.GONE);
		} 
		else 
		{
			super.onBackPressed();
		}
	}


	private String colorToHex(int color) 
	{
		// Masking with 0xFFFFFFFF leaves the int as it is, so alpha stays. Example: 0xFFF31919
		// formats as "#FFF31919", eight digits, because %X prints a negative int in unsigned form.
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	private Bitmap captureCanvas() 
	{

		// Renders collageView at its current size. A view not yet laid out has zero size, and
		// createBitmap throws for that.
		Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		collageView.draw(canvas);
		return bitmap;
	}


	@Override
	public void onFrameSelected(int index) 
	{
		// Choosing the current frame again only closes the panel. Otherwise changeFrame has to run
		// first, so that tileTexture sizes the texture from the new frame's bitmap before the
		// photos are re-laid.
		if (collageId != index)
		{
			collageId = index;
			collageView.changeFrame(loadBitmap(collageId, true), collageId);
			collageView.setTexture(blurShadow(tileTexture(textureResId)));
			rebuildFrame(collageId);
			collageView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameView.setImageResource(R.drawable.button_frame);
	}

	private InterstitialAd interstitialAd;
	private AdView adView;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		boolean bitmapChanged = true;
		// Any result other than RESULT_OK only marks this activity's own result as cancelled.
		if (resultCode == RESULT_OK) 
		{
			switch (requestCode)
			{
			case 100:
				if (resultCode == RESULT_OK)
				{
					if (data == null || data.getStringExtra("path") == null)
						break;
					// A missing intent or missing "path" extra ends this case. Otherwise decoding
					// goes to ImageDecodeTask off the UI thread.
					new ImageDecodeTask(this).execute(data.getStringExtra("path"));
				}
				break;

			case 101:
				try 
				{
					// A null intent or extras throws here, and the catch only prints it.
					String storedPath = data.getExtras().getString("savepath");
					if (storedPath != null)
					{
						new ImageLoadTask(this, storedPath).execute(storedPath);

					} 
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;

			case 105:
				if (resultCode == RESULT_OK)
				{
					if (data != null) 
					{
						String photoPath = data.getStringExtra("path");
						if (photoPath != null) 
						{
							// Photos picked for request 105 are loaded by PhotoLoadTask2 with the
							// same path.
							new PhotoLoadTask2(this, photoPath).execute(photoPath);
						}
					}
				}
				break;
			case 200:
				if (data != null) 
				{
					Bundle bundle = data.getExtras();
					if (bundle != null) 
					{
						bitmapChanged = bundle.getBoolean("bitmapchanged");
					}
				}
				break;


			default:
				break;
			}
		} 
		else 
		{
			setResult(Activity.RESULT_CANCELED);
		}
	}

	@Override
	public void onClick(View v) 
	{
		// Each panel button toggles its panel. Opening one hides the others, and the toolbar
		// texture and frame icons go back to their normal images.
		if (v.getId() == R.id.drawview) 
		{
			if (drawView.isShown()) 
			{
				collageView.setFreHandDrawMode(false);
				drawView.setVisibility(View.GONE);
			} 
			else 
			{
				// Freehand drawing is on only while the draw panel is open.
				collageView.setFreHandDrawMode(true);

				textPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				lintexPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawView.setVisibility(View.VISIBLE);
				drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 
		else if (v.getId() == R.id.stickerview) 
		{
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) 
			{
				stickerPanel.setVisibility(View.GONE);
			} 
			else 
			{
				textPanel.setVisibility(View.GONE);
				lintexPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				// A new sticker dialog is built on every open. onStickerPicked closes whichever
				// dialog is current.
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameView.setImageResource(R.drawable.button_frame);
			}
		} 
		else if (v.getId() == R.id.stickertextview) 
		{
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) 
			{
				stickerPanel.setVisibility(View.GONE);
			} 
			else 
			{
				textPanel.setVisibility(View.GONE);
				lintexPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showTextStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameView.setImageResource(R.drawable.button_frame);
			}
		} 
		else if (v.getId() == R.id.imageView_DoneSticker) 
		{
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 
		else if (v.getId() == R.id.frame_view) 
		{
			collageView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) 
			{
				framePanel.setVisibility(View.GONE);
				frameView.setImageResource(R.drawable.button_frame);
			} 
			else 
			{
				textPanel.setVisibility(View.GONE);
				lintexPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				frameView.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
		} 
		else if (v.getId() == R.id.texureview) 
		{
			collageView.setFreHandDrawMode(false);
			if (textureView.getVisibility() == View.VISIBLE) 
			{
				textureView.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} 
			else 
			{
				textureView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				lintexPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				textureView.setVisibility(View.VISIBLE);
				drawView.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameView.setImageResource(R.drawable.button_frame);
			}
		} 
		else if (v.getId() == R.id.imageView_DoneColor) 
		{
			textureView.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 
		else if (v.getId() == R.id.textview) 
		{
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) 
			{
				textPanel.setVisibility(View.GONE);
			} 
			else 
			{
				lintexPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				showFontDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameView.setImageResource(R.drawable.button_frame);
			}
		} 
		else if (v.getId() == R.id.imageViewUndoClick) 
		{
			// Undo and redo first switch freehand mode on, so they act on the drawing while the
			// draw panel may be hidden.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 
		else if (v.getId() == R.id.imageViewRedoClick) 
		{
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 
		else if (v.getId() == R.id.imageViewDoneClick) 
		{
			collageView.setFreHandDrawMode(false);
			if (drawView.isShown()) 
			{
				drawView.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 
		else if (v.getId() == R.id.imageViewBrushSize) 
		{
			collageView.setFreHandDrawMode(true);
			if (brushSeekBar.isShown()) 
			{
				// INVISIBLE keeps the slider's space in the layout, so the panel does not change
				// size when it is toggled.
				brushSeekBar.setVisibility(View.INVISIBLE);
			} 
			else 
			{
				brushSeekBar.setVisibility(View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);

		} 
		else if (v.getId() == R.id.imageViewColorbtn) 
		{
			collageView.setFreHandDrawMode(true);
			// isTextColor has to be set before openColorPicker, which reads it to choose the
			// preference key.
			isTextColor = false;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 

		else if (v.getId() == R.id.buttonDone) {
			// The text sticker is added before the panel is hidden, so the text is read from
			// textInput while it is still filled.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
			lintexPanel.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);

		}
		else if (v.getId() == R.id.textViewColor) 
		{
			collageView.setFreHandDrawMode(false);
			isTextColor = true;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 

		else if (v.getId() == R.id.font_usless) 
		{
			lintexPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameView.setImageResource(R.drawable.button_frame);
		} 
		else if (v.getId() == R.id.svaeview) 
		{
			try 
			{
				// Example: in a 4-cell frame the count goes from 1 to 5 after four photo adds, and
				// 5 > 4 allows saving. Any exception in this branch is swallowed.
				if(collageCount> collageView.getNumberOfRectInFrame())
				{
					Bitmap collageBitmap = captureCanvas();
					if (collageBitmap != null) 
					{
						try {
							saveBitmap(captureCanvas());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					}
					else
					{
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}
			} 
			catch (Exception e) 
			{

			}
		}

	}

	@SuppressLint("NewApi")
	private void showFontDialog() 
	{
		// Each call builds a new dialog and rebinds all font-panel fields, so the colour and font
		// callbacks act on the latest dialog's views. Before the first call textEditView is null.
		fontDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout mainlay=(RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
		// Example: a screen height of 1920 gives 872.7, which becomes 872 px for the panel.
		double height = MainMenuActivity2.screenHeight/2.2;
		mainlay.getLayoutParams().height = (int) height;
		keyboardIcon = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
		fontIcon = (ImageView) fontDialog.findViewById(R.id.fontss_id);
		colorsIcon = (ImageView) fontDialog.findViewById(R.id.colors_id);
		bgColorIcon = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
		shadowColorIcon = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
		alignIcon = (ImageView) fontDialog.findViewById(R.id.align_id);
		doneIcon = (ImageView) fontDialog.findViewById(R.id.done_id);
		textEditView  = (CollageEditText) fontDialog.findViewById(R.id.edtview_id);

		fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
		backColorGrid= (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);

		backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);

		textEditView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundSeekBarListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener3(this));

		doneIcon.setOnClickListener(new AddTextClickListener(this));
		bgColorIcon.setOnClickListener(new TextTabClickListener(this));
		shadowColorIcon.setOnClickListener(new FontTabClickListener3(this));
		alignIcon.setOnClickListener(new TextAlignClickListener2(this));
		colorsIcon.setOnClickListener(new ColorTabClickListener2(this));
		fontIcon.setOnClickListener(new ShapeTabClickListener3(this));
		keyboardIcon.setOnClickListener(new KeyboardToggleClickListener2(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so typing can start right away in the font dialog.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY); 
	}

	/**
	 * Hides the keyboard using the window token of the given view. It does not depend on this
	 * activity's fields.
	 */
	public static void resetTextView(Context ctx, View view) 
	{
		InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	private void showStickerDialog() 
	{
		// stickerDialog is shared with showTextStickerDialog. Each open replaces the previous
		// reference.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);




		stickerAdapter = new TextureGridAdapter2(this, R.layout.c32, StickerCategory.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		snapIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonIcon= (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodIcon= (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerIcon= (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handIcon= (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicIcon= (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorIcon= (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagIcon= (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraIcon= (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
		emojiIcon.setOnClickListener(new EmojiTabClickListener2(this)); 
		snapIcon.setOnClickListener(new TextStickerTabClickListener(this));
		loveIcon.setOnClickListener(new LoveStickerTabClickListener(this));
		emoticonIcon.setOnClickListener(new EmoticonTabClickListener(this));
		foodIcon.setOnClickListener(new StickerTabOneListener(this));
		flowerIcon.setOnClickListener(new StickerTabTwoListener(this));
		handIcon.setOnClickListener(new StickerTabThreeListener(this));
		comicIcon.setOnClickListener(new StickerTabFourListener(this));
		vectorIcon.setOnClickListener(new StickerTabFiveListener(this));
		flagIcon.setOnClickListener(new StickerTabSixListener(this));
		extraIcon.setOnClickListener(new StickerTabSevenListener(this));
		stickerDialog.show();
	}

	private void showTextStickerDialog() 
	{
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
		textStickerAdapter = new TextureGridAdapter2(this, R.layout.c32, StickerCategory.textStickerIds, this);
		stickerGrid.setAdapter(textStickerAdapter);
		stickerDialog.show();
	}

	private void saveBitmap(Bitmap bitmap) throws FileNotFoundException 
	{
		// Saving runs in SaveCreationTask off the UI thread. The throws clause comes from the
		// signature only, since this body just starts the task.
		new SaveCreationTask(this, this, bitmap).execute();
	}

	@Override
	public void onPause() 
	{
		if (adView != null)
		{
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() 
	{
		super.onResume();
		if (adView != null)
		{
			adView.resume();
		}
	}

	final void showInterstitial() 
	{
		// When no ad is ready, this starts a load instead, so a later call may be able to show
		// one.
		if (interstitialAd != null && interstitialAd.isLoaded()) 
		{
			interstitialAd.show();
		} 
		else
		{
			loadInterstitial(); 
		}
	}

	final void loadInterstitial()
	{
		// Loading is skipped when an ad is already loaded, so repeat calls do not request a new
		// one.
		if (!interstitialAd.isLoaded()) 
		{
			AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialRequest);
		}
	}

	@Override
	public void onObjectSelected(Object item) 
	{

		// The item's string form is used as an asset path. A missing asset makes createFromAsset
		// throw.
		Typeface tf = Typeface.createFromAsset(getAssets(), item.toString());
		textEditView.setTypeface(tf);
	}

	@Override
	public void onTextColorPicked(int color) 
	{
		// The marker colour #123123 opens a full picker whose result goes to
		// TextColorPickerListener2. Any other colour is applied to the text directly.
		if (Color.parseColor("#123123") == color)
		{
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickerListener2(this));
			dialog.show();

		} 
		else 
		{
			textEditView.setTextColor(color);
		}
	}

	@Override
	public void onBackColorPicked(int color) 
	{

		// #f2f1f0 opens a full picker, #123123 clears the background to transparent, and any other
		// colour is applied as it is. In all three cases the opacity slider then moves to 255.
		if (Color.parseColor("#f2f1f0") == color)
		{
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorPickerListener2(this));
			dialog.show();
		} 
		else if (Color.parseColor("#123123") == color)
		{
			textBackColor = 0x000000;
			textEditView.setBackgroundColor(Color.TRANSPARENT);
		} 
		else 
		{
			textBackColor = color;
			textEditView.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}


	public static Bitmap captureView(View view)
	{
		Bitmap bitmap;

		// A view with no measured height is measured with no limits, laid out at the origin at its
		// wanted size, and drawn. An already measured view is drawn at its current size after a
		// layout with its current bounds.
		if (view.getMeasuredHeight() <= 0)
		{
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} 
		else 
		{
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}

		return bitmap;
	}


	/**
	 * Same marker colours as onBackColorPicked, applied to the text shadow. The shadow uses a
	 * fixed -3, 3 px offset.
	 */
	@Override
	public void onShadowColorPicked(int color) 
	{

		if (Color.parseColor("#f2f1f0") == color)
		{
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorPickerListener2(this));
			dialog.show();
		} 
		else if (Color.parseColor("#123123") == color)
		{
			textShadowColor = 0x000000;
			// A radius of 0.01 gives an almost sharp shadow. Setting it to transparent hides the
			// shadow while keeping the same offset.
			textEditView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} 
		else 
		{
			textShadowColor = color;
			textEditView.setShadowLayer(0.01f, -3, 3, color);
		}

		// After any pick the shadow slider is set to 255.
		shadowSeekBar.setProgress(255);
	}

}
