/*
 * Two constants; FlipCreateListener passes Aaadis to CollageEditorActivity4.flipBitmap.
 */
package photo.collage.photoeditor.free;

public enum FlipDirection2 {
    Ubhais,
    Aaadis
}
