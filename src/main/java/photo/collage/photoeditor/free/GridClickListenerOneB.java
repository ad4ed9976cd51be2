/*
 * Same launch as OneA, with photo type 30 and texture set 2.
 */
package photo.collage.photoeditor.free;

class GridClickListenerOneB extends GridClickListenerOneA {

	GridClickListenerOneB(MultiGridStickerActivity owner) {
		super(owner, 30, TextureIds.textureSet2Ids);
	}
}
