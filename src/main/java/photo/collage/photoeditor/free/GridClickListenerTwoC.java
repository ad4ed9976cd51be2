/*
 * Same as TwoA for the 5-photo grid: type 50, creative5Drawables.
 */
package photo.collage.photoeditor.free;

class GridClickListenerTwoC extends GridClickListenerTwoA {
	GridClickListenerTwoC(TripleGridStickerActivity owner) {
		super(owner, 50, CollageApplication.creative5Drawables);
	}
}
