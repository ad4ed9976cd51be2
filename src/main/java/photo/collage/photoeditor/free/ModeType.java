/*
 * Enumeration with two constants, Ubhais and Aaadis.
 */
package photo.collage.photoeditor.free;

public enum ModeType {
    Ubhais,
    Aaadis
}
