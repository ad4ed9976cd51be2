package photo.collage.effect;

import photo.collage.photoeditor.free.FilterConfig;

/** The effects in scroller order: one per FilterConfig.filterTypes entry, named after it. */
public class EffectCatalog {
	public static String[] names = new String[FilterConfig.filterTypes.length];
	public static Effect[] effects = new Effect[FilterConfig.filterTypes.length];

	static {
		for (int i = 0; i < effects.length; i++) {
			effects[i] = new Effect(FilterConfig.filterTypes[i]);
			names[i] = FilterConfig.filterTypes[i].name();
		}
	}
}
