package photo.collage.effect;

import photo.collage.photoeditor.free.FilterType;

/** An effect descriptor: the FilterType that FilterEffect.applyEffect applies. */
public class EffectItem {
	public final FilterType type;

	public EffectItem(FilterType type) {
		this.type = type;
	}
}
