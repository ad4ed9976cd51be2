// Stand-in for the Play-services ads SDK: the ad callbacks. The stand-in ads never call them.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}
}
