/*
 * Polls every 50 ms, up to 100 times, idling the main looper after each sleep. On a timeout it
 * returns without an error, so the caller's next assertion reports the failure.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Waits for work on the image loader's or AsyncTask's background threads, running what they post
 * to the main looper, for five seconds at most.
 */
final class Await {
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
