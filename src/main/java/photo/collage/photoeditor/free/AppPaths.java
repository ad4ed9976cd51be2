package photo.collage.photoeditor.free;

public class AppPaths {
	/** The saved creation that ShareActivity shows when FilterConfig.startIndex is 1. */
	public static String imagePath;
}
