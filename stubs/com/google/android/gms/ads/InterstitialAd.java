package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial ad. It loads nothing, so isLoaded() always answers
 * that no ad is loaded and show() shows nothing.
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is dropped here; the real class keeps it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
