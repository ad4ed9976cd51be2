/*
 * Receiver for one selected path string per call.
 */
package photo.collage.photoeditor.free;

public abstract interface StringCallback {
    public abstract void onPathSelected(String path);
}
