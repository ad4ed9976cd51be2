package photo.collage.photoeditor.free;

import java.io.File;

/** Lets through the saved images of the creations folder, not its temp folder. */
class FileFilter implements java.io.FileFilter {

	FileFilter(CreationsActivity activity) {
	}

	public boolean accept(File file) {
		String name = file.getName().toLowerCase();
		return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
	}
}
