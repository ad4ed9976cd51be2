/*
 * Same launch as OneA, with photo type 50 and texture set 4.
 */
package photo.collage.photoeditor.free;

class GridClickListenerOneD extends GridClickListenerOneA {

	GridClickListenerOneD(MultiGridStickerActivity owner) {
		super(owner, 50, TextureIds.textureSet4Ids);
	}
}
