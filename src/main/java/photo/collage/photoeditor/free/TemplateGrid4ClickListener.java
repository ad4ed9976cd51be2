/*
 * Same as grid 1 for 4-photo templates: type 40, type40CollageIds.
 */
package photo.collage.photoeditor.free;

class TemplateGrid4ClickListener extends TemplateGrid1ClickListener {
	TemplateGrid4ClickListener(TemplateGridActivity owner) {
		super(owner, 40, TextureIdMap.type40CollageIds);
	}
}
