package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in under the short name that the app calls: the image loader itself. Each call hands on
 * to Universal Image Loader's singleton.
 */
public class g_2 {
	private static final g_2 instance = new g_2();

	public static g_2 a() {
		return instance;
	}

	public void a(h config) {
		ImageLoader.getInstance().init(config.configuration);
	}

	public void a(String uri, ImageView imageView) {
		ImageLoader.getInstance().displayImage(uri, imageView);
	}
}
