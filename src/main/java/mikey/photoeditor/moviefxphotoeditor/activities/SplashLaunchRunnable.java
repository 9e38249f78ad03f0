/*
 * Ends the splash. It opens MovieMenuActivity, shows the interstitial if it has loaded by now, and
 * finishes the splash so back does not return to it.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable 
{
    final MovieSplashActivity activity;

    SplashLaunchRunnable(MovieSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, MovieMenuActivity.class);
        activity.startActivity(i);
        try {
            // A missing or failed ad is ignored, so the splash still finishes.
            if (activity.interstitial.isLoaded()) {
                activity.interstitial.show();
            }
        } catch (Exception e) {
        }
        activity.finish();
    }
}
