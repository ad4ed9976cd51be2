package photo.collage.photoeditor.free;

import java.io.File;

/** A folder of images listed by HostFragment. */
class ItemData {
	String path;

	ItemData(String path) {
		this.path = path;
	}

	String getName() {
		return new File(path).getName();
	}
}
