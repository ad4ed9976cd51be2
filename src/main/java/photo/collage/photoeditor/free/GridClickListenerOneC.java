/*
 * Same launch as OneA, with photo type 40 and texture set 3.
 */
package photo.collage.photoeditor.free;

class GridClickListenerOneC extends GridClickListenerOneA {

	GridClickListenerOneC(MultiGridStickerActivity owner) {
		super(owner, 40, TextureIds.textureSet3Ids);
	}
}
