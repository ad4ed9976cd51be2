/*
 * Same launch as OneA, with photo type 60 and texture set 5.
 */
package photo.collage.photoeditor.free;

class GridClickListenerOneE extends GridClickListenerOneA {

	GridClickListenerOneE(MultiGridStickerActivity owner) {
		super(owner, 60, TextureIds.textureSet5Ids);
	}
}
