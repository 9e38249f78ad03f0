/*
 * Resolves the launcher activity from the manifest the way the system would and checks that it is
 * the splash screen. It then advances the paused main looper's clock: 300 ms must move the dots,
 * and 5 s more must start the menu. A second test runs the dots' task directly, to check that the
 * highlight bounces between the ends and stays put when there is only one dot.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 1: the launcher from the manifest starts the splash, the dots move, and the menu follows.
 * This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherShowsSplashThenOpensMenu() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The manifest's launcher entry decides which class is built, so pointing it at another
		// activity makes this fail.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(MovieSplashActivity.class, splash.getClass());

		DotsProgressBar dots = findDots(splash);
		int before = dots.currentIndex;
		// 300 ms matches the delay DotsProgressBar uses when it posts its task on attach.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertNotEquals(before, dots.currentIndex);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MovieMenuActivity.class.getName(), next.getComponent().getClassName());
		// Building the menu from the splash's intent checks that it starts without an exception.
		Robolectric.buildActivity(MovieMenuActivity.class, next).setup();
	}

	@Test
	public void dotsBounceBetweenTheEnds() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		DotsProgressBar bar = new DotsProgressBar(activity, null);
		// Five dots: up from 0 to 4, back down to 0 and up again, with no end repeated.
		int[] expected = { 0, 1, 2, 3, 4, 3, 2, 1, 0, 1 };
		for (int i = 1; i < expected.length; i++) {
			bar.animationTask.run();
			assertEquals(expected[i], bar.currentIndex);
		}

		DotsProgressBar single = new DotsProgressBar(activity, null);
		// With one dot there is nowhere to move, so the index must stay 0.
		single.dotCount = 1;
		for (int i = 0; i < 3; i++) {
			single.animationTask.run();
			assertEquals(0, single.currentIndex);
		}
	}

	/**
	 * Takes the last child of the content root's first child, so the dots must be the last view in
	 * the splash layout.
	 */
	private static DotsProgressBar findDots(Activity activity) {
		android.view.ViewGroup root = (android.view.ViewGroup) activity.findViewById(android.R.id.content);
		android.view.ViewGroup layout = (android.view.ViewGroup) root.getChildAt(0);
		return (DotsProgressBar) layout.getChildAt(layout.getChildCount() - 1);
	}
}
