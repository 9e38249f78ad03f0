package com.a.a.b.a;

/**
 * Stand-in under the short name that the app calls: Universal Image Loader's QueueProcessingType,
 * by constant name.
 */
public enum h {
	LIFO
}
