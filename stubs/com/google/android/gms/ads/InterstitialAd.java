// Stand-in for the ads SDK's full-screen ad. It reaches no network: loadAd makes an ad ready at once,
// isLoaded tells whether one is ready, and show uses it up without drawing anything.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Ready at once, unlike the SDK's asynchronous load.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
