package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial ad. It loads nothing, so a() always answers that no
 * ad is loaded and b() shows nothing.
 */
public class j {

	public j(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(d_2 request) {
	}

	public void a(a_2 listener) {
	}

	public boolean a() {
		return false;
	}

	public void b() {
	}
}
