/*
 * Orders files by last-modified time, newest first; the activity argument is not kept.
 */
package photo.collage.photoeditor.free;

import java.io.File;
import java.util.Comparator;

/** Newest creation first. */
class FileDateComparator implements Comparator<File> {

	FileDateComparator(CreationsActivity activity) {
	}

	public int compare(File a, File b) {
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
