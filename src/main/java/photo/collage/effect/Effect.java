package photo.collage.effect;

import photo.collage.photoeditor.free.FilterType;

/** The effect descriptor as listed in EffectCatalog. */
public class Effect extends EffectItem {
	public Effect(FilterType type) {
		super(type);
	}
}
