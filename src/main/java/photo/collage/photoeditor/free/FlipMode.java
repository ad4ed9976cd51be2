/*
 * Two flip modes; ApplyFlipClickListener passes Aaadis to flipBitmap.
 */
package photo.collage.photoeditor.free;

public enum FlipMode {
    Ubhais,
    Aaadis
}
