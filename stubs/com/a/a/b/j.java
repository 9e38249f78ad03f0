package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Stand-in under the short name that the app calls: the configuration builder, handing each call
 * on to Universal Image Loader's.
 */
public class j {
	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public j a(int threadPriority) {
		builder.threadPriority(threadPriority);
		return this;
	}

	public j a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public j a(com.a.a.a.a.b.c fileNameGenerator) {
		builder.diskCacheFileNameGenerator(fileNameGenerator);
		return this;
	}

	public j a(com.a.a.b.a.h queueType) {
		builder.tasksProcessingOrder(QueueProcessingType.valueOf(queueType.name()));
		return this;
	}

	public j a(d_2 options) {
		builder.defaultDisplayImageOptions(options == null ? null : options.options);
		return this;
	}

	public h b() {
		return new h(builder.build());
	}
}
