/*
 * Task that, when run, smoothly scrolls the host fragment's list to the position given at
 * construction.
 */
package photo.collage.photoeditor.free;

class SmoothScrollRunnable implements Runnable {

	final HostFragment host;
	private final int position;


	SmoothScrollRunnable(HostFragment hostFragment, int position) {
		this.host = hostFragment;
		this.position = position;
	}

	public void run() {
		host.listView.smoothScrollToPosition(position);
	}

}
