package photo.collage.photoeditor.free;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * An item on CollageFrameView: a photo clipped to its slot path, or a free sticker or text bitmap.
 */
public class MediaItem {
	Bitmap bitmap;
	Path clipPath;
	float baseScale = 1;
	private ImageTransform transform;
	private RectF bounds;
	private String path;
	private boolean sticker;
	private boolean selected;
	private boolean inFrame;

	public MediaItem(Bitmap bitmap, Resources res) {
		this.bitmap = bitmap;
	}

	public void setBounds(RectF bounds) {
		this.bounds = bounds;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/** The slot outline given at placement; null for free items. */
	public Path getClipPath() {
		return clipPath;
	}

	public ImageTransform getTransform() {
		return transform;
	}

	public void setTransform(ImageTransform transform) {
		this.transform = transform;
	}

	/** True for stickers and text, false for a photo in a slot. */
	public void setSticker(boolean sticker) {
		this.sticker = sticker;
	}

	public boolean isSticker() {
		return sticker;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** False for items that are not placed in a frame slot. */
	public void setInFrame(boolean inFrame) {
		this.inFrame = inFrame;
	}

	Matrix matrix() {
		Matrix m = new Matrix();
		m.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		m.postScale(baseScale * transform.zoom, baseScale * transform.zoom);
		m.postRotate(transform.angle);
		m.postTranslate(transform.x, transform.y);
		return m;
	}

	boolean contains(float x, float y) {
		if (transform == null) {
			return false;
		}
		if (clipPath != null) {
			RectF r = new RectF();
			clipPath.computeBounds(r, true);
			Region region = new Region();
			region.setPath(clipPath, new Region((int) r.left, (int) r.top, (int) r.right, (int) r.bottom));
			return region.contains((int) x, (int) y);
		}
		Matrix inverse = new Matrix();
		matrix().invert(inverse);
		float[] p = {x, y};
		inverse.mapPoints(p);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
	}
}
