/*
 * Declares two enum constants, Ubhais and Aaadis, with no fields or methods.
 */
package photo.collage.photoeditor.free;

public enum FlipDirection
{
    Ubhais, 
    Aaadis
}
