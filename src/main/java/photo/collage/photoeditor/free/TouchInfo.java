package photo.collage.photoeditor.free;

/**
 * A tap point on CollageFrameView, in view coordinates.
 */
public class TouchInfo {
	private final float x;
	private final float y;

	public TouchInfo(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
