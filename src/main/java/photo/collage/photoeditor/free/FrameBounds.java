package photo.collage.photoeditor.free;

/** Type of CollageEditorActivity2's frameBounds field, which nothing reads or writes. */
class FrameBounds {
}
