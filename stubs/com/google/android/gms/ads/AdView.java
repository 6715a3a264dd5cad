// Stand-in for the ads SDK's banner view: a plain View that the layout inflates. It loads nothing
// over the network; once an ad is requested it shows a grey bar where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Paints grey only; the real view fetches a banner.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFF9E9E9E);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
