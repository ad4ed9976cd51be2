/*
 * Same as TwoA for the 4-photo grid: type 40, creative4Drawables.
 */
package photo.collage.photoeditor.free;

class GridClickListenerTwoB extends GridClickListenerTwoA {
	GridClickListenerTwoB(TripleGridStickerActivity owner) {
		super(owner, 40, CollageApplication.creative4Drawables);
	}
}
