/*
 * Sets the host fragment's scrolling flag on every scroll state change, including a return to
 * idle; folder item clicks clear the flag again.
 */
package photo.collage.photoeditor.free;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {

	final HostFragment host;

	ScrollStateListener(HostFragment hostFragment) {
		this.host = hostFragment;
	}

	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		host.scrolling = true;
	}

	public void onScroll(AbsListView absListView, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
	}
}
