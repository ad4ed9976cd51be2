/*
 * Same as grid 1 for 5-photo templates: type 50, type50CollageIds.
 */
package photo.collage.photoeditor.free;

class TemplateGrid5ClickListener extends TemplateGrid1ClickListener {
	TemplateGrid5ClickListener(TemplateGridActivity owner) {
		super(owner, 50, TextureIdMap.type50CollageIds);
	}
}
