// Stand-in for the ads SDK's AdRequest, which no registry here serves. It carries no targeting and
// reaches no network; it only lets the app build requests for the AdView and InterstitialAd stand-ins.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/**
		 * Ignores the ID the SDK records.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
