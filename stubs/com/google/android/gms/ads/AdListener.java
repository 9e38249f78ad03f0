package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener. The stand-in service loads no ad, so it never calls it.
 */
public class AdListener {

	public void onAdLoaded() {
	}
}
