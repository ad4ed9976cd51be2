/*
 * When an ad is closed, the owner is asked to load another interstitial through loadInterstitial.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {
	
	final CollageEditorActivity4 owner;

	AdClosedListener3(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	public void onAdClosed() {
		
		owner.loadInterstitial();
	}
}
