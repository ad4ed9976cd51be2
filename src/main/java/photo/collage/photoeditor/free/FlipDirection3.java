package photo.collage.photoeditor.free;

/**
 * Two flip directions. ApplyFilterClickListener passes Aaadis to flipBitmap.
 */
public enum FlipDirection3 {
	Ubhais, Aaadis
}
