/*
 * Same as grid 1 for 2-photo templates: type 20, type20CollageIds.
 */
package photo.collage.photoeditor.free;

class TemplateGrid2ClickListener extends TemplateGrid1ClickListener {
	TemplateGrid2ClickListener(TemplateGridActivity owner) {
		super(owner, 20, TextureIdMap.type20CollageIds);
	}
}
