/*
 * Same as grid 1 for 3-photo templates: type 30, type30CollageIds.
 */
package photo.collage.photoeditor.free;

class TemplateGrid3ClickListener extends TemplateGrid1ClickListener {
	TemplateGrid3ClickListener(TemplateGridActivity owner) {
		super(owner, 30, TextureIdMap.type30CollageIds);
	}
}
