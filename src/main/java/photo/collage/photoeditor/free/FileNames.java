package photo.collage.photoeditor.free;

public class FileNames {
	/** Base name of the collage saved last, which ShareActivity opens. */
	public static String fileName;
}
