/*
 * Pairs a Path with the Paint to draw it, plus a weight and layer that are stored but have no
 * getters.
 */
package photo.collage.photoeditor.free;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintedPath {

	private Paint paint;
	private Path path;

	public PaintedPath(Path path, int weight, int layer, Paint paint) {
		this.path = path;
		this.weight = weight;
		this.paint = paint;
		this.layer = layer;
	}
	
	private int weight;
	private int layer;

	public Paint getPaint() {
		return this.paint;
	}

	public Path getPath() {
		return this.path;
	}
}
