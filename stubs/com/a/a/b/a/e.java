package com.a.a.b.a;

/**
 * Stand-in under the short name that the app calls: Universal Image Loader's ImageScaleType, by
 * constant name.
 */
public enum e {
	EXACTLY_STRETCHED
}
