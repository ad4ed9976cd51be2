/*
 * Interstitial ad listener for the collage editor: when the user closes an ad, it asks the editor
 * to load the next one.
 */
package photo.collage.photoeditor.free;

import com.google.android.gms.ads.AdListener;

class EditorCloseListener extends AdListener {

	final CollageEditorActivity host;

	EditorCloseListener(CollageEditorActivity collageEditorActivity) {
		this.host = collageEditorActivity;
	}

	@Override
	public void onAdClosed() {
		host.loadInterstitialAd();
	}

}
