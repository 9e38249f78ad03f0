package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in under the short name that the app calls: Universal Image Loader's configuration.
 */
public class h {
	final ImageLoaderConfiguration configuration;

	h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}
