/*
 * Draws a collage and edits it by touch. initFrame sets the display size that drawing and
 * placement rely on, centres the frame and loads slot centres from FrameTemplates, which drawing
 * and hit tests scale into view coordinates; onDraw draws nothing before it. Items are added
 * elsewhere and then placed with placeItem or placeSticker, both of which act on the most recently
 * added item. Touches either add freehand strokes, with undo and redo, or move, zoom and rotate
 * the touched item and report taps on add icons or items to the two callbacks.
 */
package photo.collage.photoeditor.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The collage canvas. The frame bitmap is drawn into (left, top, display.x - right,
 * display.y - bottom) of the display size given to initFrame, frameRect holding the margins.
 * Photos sit under the frame clipped to their slot path; stickers and text sit above it, strokes
 * on top. Methods called from background tasks (add, place, slot, counter, lookups) do not
 * invalidate.
 */
public class CollageFrameView extends View {
	/**
	 * Only left and top are margins here; changeFrame sets right and bottom equal to them, so the
	 * frame is centred.
	 */
	public final RectF frameRect = new RectF();
	/**
	 * Synchronized because background tasks add items while the UI thread draws and hit-tests;
	 * iteration locks the list or copies it first.
	 */
	private final List<MediaItem> images = Collections.synchronizedList(new ArrayList<MediaItem>());
	private final ArrayList<PaintedPath> strokes = new ArrayList<PaintedPath>();
	/**
	 * Strokes taken off by undo, most recent last; a new stroke clears this list.
	 */
	private final ArrayList<PaintedPath> undone = new ArrayList<PaintedPath>();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private Bitmap frame;
	private Bitmap texture;
	private Bitmap addIcon;
	private Point display;
	private float[][] slots = new float[0][];
	private boolean[] filled = new boolean[0];
	private int photoCount;
	private ItemCallback tapListener;
	private PairCallback buttonListener;
	private boolean freeHand;
	private int drawColor;
	private int brushSize = 10;
	private MediaItem touched;
	private float downX, downY, lastX, lastY, lastDistance, lastAngle;
	private boolean moved;

	public CollageFrameView(Context context) {
		super(context);
	}

	public CollageFrameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTapListener(ItemCallback listener) {
		tapListener = listener;
	}

	public void setOnButtonClickListener(PairCallback listener) {
		buttonListener = listener;
	}

	public void setFrameBitmap(Bitmap bitmap) {
		frame = bitmap;
	}

	/** Lays the frame out in the display, keeping its aspect, and loads the slots of collageId. */
	public void initFrame(int collageId, Bitmap addPhotoIcon, Point displaySize) {
		addIcon = addPhotoIcon;
		display = displaySize;
		if (frame == null) {
			// Without a frame, a blank bitmap a quarter of the display size is used so that
			// changeFrame has dimensions to scale.
			frame = Bitmap.createBitmap(Math.max(1, display.x / 4), Math.max(1, display.y / 4), Bitmap.Config.ARGB_8888);
		}
		changeFrame(frame, collageId);
	}

	public void changeFrame(Bitmap bitmap, int collageId) {
		frame = bitmap;
		// The frame fits within the display less a twelfth of its width and 40% of its height,
		// keeping aspect. E.g. display 1200x2000 and frame 600x600: min(1100/600, 1200/600) is
		// about 1.83, so the frame is about 1100 wide, left about 50, top about 450.
		float scale = Math.min((display.x - display.x / 12f) / frame.getWidth(),
				(display.y - display.y / 2.5f) / frame.getHeight());
		int left = (display.x - (int) (frame.getWidth() * scale)) / 2;
		int top = (display.y - (int) (frame.getHeight() * scale)) / 2;
		// Right and bottom repeat left and top, because onDraw and the scale helpers take the
		// frame's on-screen size as display size minus twice these margins.
		frameRect.set(left, top, left, top);
		slots = FrameTemplates.getCoordinates(collageId);
		// A new filled array shows every slot's add icon again for the new frame.
		filled = new boolean[getNumberOfRectInFrame()];
	}

	public Bitmap getBitmap() {
		return frame;
	}

	public int getNumberOfRectInFrame() {
		return slots.length;
	}

	/** Re-skins the frame: drawn over it with the same placement, above the photos. */
	public void setTexture(Bitmap bitmap) {
		texture = bitmap;
	}

	/** The live item list, in drawing order. */
	public List<MediaItem> getImages() {
		return images;
	}

	public void addItem(MediaItem item) {
		images.add(item);
	}

	private MediaItem lastItem() {
		synchronized (images) {
			return images.isEmpty() ? null : images.get(images.size() - 1);
		}
	}

	/**
	 * Places the last added item: with a path, clipped to it and filling its bounds; without,
	 * free at its own size at the centre of rect.
	 */
	public void placeItem(Context context, RectF rect, Path path) {
		MediaItem item = lastItem();
		item.clipPath = path;
		if (path != null) {
			RectF b = new RectF();
			path.computeBounds(b, true);
			// Cover scale: the larger ratio makes the bitmap fill both sides of the slot bounds,
			// overflowing one axis, which the clip path crops. E.g. bounds 276x552 and a 1000x1000
			// bitmap give max(0.276, 0.552) = 0.552.
			item.baseScale = Math.max(b.width() / item.bitmap.getWidth(), b.height() / item.bitmap.getHeight());
			item.setTransform(new ImageTransform(b.centerX(), b.centerY()));
		} else {
			item.baseScale = 1;
			item.setTransform(new ImageTransform(rect.centerX(), rect.centerY()));
		}
	}

	/** Places the last added item free, centred in the frame at a third of its shorter side. */
	public void placeSticker(Context context, boolean centre, int[] frameSize) {
		MediaItem item = lastItem();
		// The frame's on-screen width and height, from the symmetric margins.
		float w = display.x - 2 * frameRect.left;
		float h = display.y - 2 * frameRect.top;
		item.clipPath = null;
		// E.g. a frame 900 by 1100 on screen and a 600x300 sticker: 900 / 3 / 600 = 0.5, so the
		// sticker's longer side becomes 300.
		item.baseScale = Math.min(w, h) / 3 / Math.max(item.bitmap.getWidth(), item.bitmap.getHeight());
		item.setTransform(new ImageTransform(frameRect.left + w / 2, frameRect.top + h / 2));
	}

	/** Marks 0-based slot as filled, so its add icon is no longer shown. */
	public void setItemSlot(int slot) {
		if (slot >= 0 && slot < filled.length) {
			filled[slot] = true;
		}
	}

	public void setPhotoCount(int count) {
		photoCount = count;
	}

	public void clearItems() {
		images.clear();
		Arrays.fill(filled, false);
	}

	public void removeItem(Object item) {
		images.remove(item);
	}

	public ImageTransform findTransform(Object item) {
		return item instanceof MediaItem ? ((MediaItem) item).getTransform() : null;
	}

	/** Swaps the image of the last item for the given drawable. */
	public void replaceSticker(int drawableId) {
		MediaItem item = lastItem();
		if (item != null) {
			item.bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
		}
	}

	public void setFreHandDrawMode(boolean on) {
		freeHand = on;
	}

	public void setDrawColor(int color) {
		drawColor = color;
	}

	public void setBrushSize(int size) {
		brushSize = size;
	}

	public void undo() {
		if (!strokes.isEmpty()) {
			undone.add(strokes.remove(strokes.size() - 1));
			invalidate();
		}
	}

	public void redo() {
		if (!undone.isEmpty()) {
			strokes.add(undone.remove(undone.size() - 1));
			invalidate();
		}
	}

	private float scaleX() {
		// Screen pixels per frame-bitmap pixel, with the on-screen width cut to a whole number
		// first; maps slot centres from FrameTemplates into view coordinates.
		return (int) (display.x - 2 * frameRect.left) / (float) frame.getWidth();
	}

	private float scaleY() {
		return (int) (display.y - 2 * frameRect.top) / (float) frame.getHeight();
	}

	/** Index of the empty slot whose add icon holds (x, y), or -1. */
	private int iconAt(float x, float y) {
		// The hit area is the icon's own pixel size centred on the scaled slot centre; filled
		// slots are skipped.
		for (int i = 0; addIcon != null && i < filled.length; i++) {
			float cx = slots[i][0] * scaleX() + frameRect.left;
			float cy = slots[i][1] * scaleY() + frameRect.top;
			if (!filled[i] && Math.abs(x - cx) <= addIcon.getWidth() / 2f
					&& Math.abs(y - cy) <= addIcon.getHeight() / 2f) {
				return i;
			}
		}
		return -1;
	}

	/** The topmost item at (x, y): free items lie above the frame, so they are tried first. */
	private MediaItem itemAt(float x, float y) {
		synchronized (images) {
			// Pass 0 tries free items (no clip path), pass 1 clipped photos; within a pass the
			// item drawn last wins.
			for (int pass = 0; pass < 2; pass++) {
				for (int i = images.size() - 1; i >= 0; i--) {
					MediaItem item = images.get(i);
					if ((item.clipPath == null) == (pass == 0) && item.contains(x, y)) {
						return item;
					}
				}
			}
		}
		return null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (freeHand) {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				// Each press starts a stroke with its own Paint, so later colour or brush changes
				// leave earlier strokes as drawn; a new stroke empties the redo list.
				Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
				p.setStyle(Paint.Style.STROKE);
				p.setStrokeCap(Paint.Cap.ROUND);
				p.setStrokeJoin(Paint.Join.ROUND);
				p.setColor(drawColor);
				p.setStrokeWidth(brushSize);
				Path path = new Path();
				path.moveTo(x, y);
				strokes.add(new PaintedPath(path, brushSize, strokes.size(), p));
				undone.clear();
			} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
				strokes.get(strokes.size() - 1).getPath().lineTo(x, y);
			}
			invalidate();
			return true;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = x;
			downY = lastY = y;
			moved = false;
			// A press on an empty slot's add icon selects no item, so the release can report the
			// slot tap.
			touched = iconAt(x, y) < 0 ? itemAt(x, y) : null;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			// When a second finger lands or one of two lifts, the pinch baseline is reset and the
			// drag anchor moves to a finger that stays down, so the item does not jump.
			if (event.getPointerCount() == 2) {
				lastDistance = distance(event);
				lastAngle = angle(event);
			}
			int keep = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(keep);
			lastY = event.getY(keep);
			// Any change in finger count counts as movement, so the release is not taken as a tap.
			moved = true;
			break;
		case MotionEvent.ACTION_MOVE:
			// Movement within 10 pixels of the press is ignored, so a slightly shaky tap still
			// counts as a tap.
			if (Math.hypot(x - downX, y - downY) > 10) {
				moved = true;
			}
			if (touched != null && touched.getTransform() != null && moved) {
				ImageTransform t = touched.getTransform();
				if (event.getPointerCount() >= 2) {
					float d = distance(event);
					float a = angle(event);
					// Zoom scales by the ratio of finger distances since the last event and angle
					// adds the change in degrees; a zero baseline leaves zoom as it is.
					t.zoom *= lastDistance > 0 ? d / lastDistance : 1;
					t.angle += a - lastAngle;
					lastDistance = d;
					lastAngle = a;
				} else {
					t.x += x - lastX;
					t.y += y - lastY;
					lastX = x;
					lastY = y;
				}
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!moved) {
				int slot = iconAt(x, y);
				if (slot >= 0 && buttonListener != null) {
					buttonListener.onSlotTapped(slot, slot + 1);
				} else if (touched != null && tapListener != null) {
					tapListener.onItemSelected(touched, new TouchInfo(x, y), images.indexOf(touched));
				}
			}
			touched = null;
			break;
		}
		return true;
	}

	private static float distance(MotionEvent e) {
		return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
	}

	private static float angle(MotionEvent e) {
		return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (display == null) {
			return;
		}
		RectF dst = new RectF(frameRect.left, frameRect.top, display.x - frameRect.right, display.y - frameRect.bottom);
		// A snapshot array lets drawing go on while background tasks change the list.
		MediaItem[] items = images.toArray(new MediaItem[0]);
		for (MediaItem item : items) {
			if (item.clipPath != null && item.getTransform() != null) {
				canvas.save();
				canvas.clipPath(item.clipPath);
				canvas.drawBitmap(item.bitmap, item.matrix(), paint);
				canvas.restore();
			}
		}
		// The drawing order gives the layers: clipped photos, then frame and texture over their
		// edges, add icons, free items, and strokes last.
		canvas.drawBitmap(frame, null, dst, paint);
		if (texture != null) {
			canvas.drawBitmap(texture, null, dst, paint);
		}
		for (int i = 0; addIcon != null && i < filled.length; i++) {
			if (!filled[i]) {
				canvas.drawBitmap(addIcon, slots[i][0] * scaleX() + frameRect.left - addIcon.getWidth() / 2f,
						slots[i][1] * scaleY() + frameRect.top - addIcon.getHeight() / 2f, paint);
			}
		}
		for (MediaItem item : items) {
			if (item.clipPath == null && item.getTransform() != null) {
				canvas.drawBitmap(item.bitmap, item.matrix(), paint);
			}
		}
		for (PaintedPath stroke : strokes) {
			canvas.drawPath(stroke.getPath(), stroke.getPaint());
		}
	}
}
