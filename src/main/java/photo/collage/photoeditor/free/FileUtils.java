package photo.collage.photoeditor.free;

import java.io.File;

public class FileUtils {
	/** Deletes the folder at the path with everything in it. */
	public static void deleteFolder(String path) {
		delete(new File(path));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
