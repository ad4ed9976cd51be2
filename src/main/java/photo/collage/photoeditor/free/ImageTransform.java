package photo.collage.photoeditor.free;

/**
 * Placement of a canvas item: centre in view coordinates, zoom over the item's fitted scale, and
 * rotation in degrees.
 */
public class ImageTransform {
	float x;
	float y;
	float zoom = 1;
	float angle;

	ImageTransform(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
