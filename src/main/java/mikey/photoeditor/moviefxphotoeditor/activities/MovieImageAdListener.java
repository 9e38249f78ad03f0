/*
 * Shows the image screen's interstitial ad as soon as it finishes loading. Any error raised while
 * showing it is swallowed, so the screen keeps running.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import com.google.android.gms.ads.AdListener;

class MovieImageAdListener extends AdListener {
    final MovieImage_Activity activity;

    MovieImageAdListener(MovieImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        try {
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            }
        } catch (Exception e) {
        }
        super.onAdLoaded();
    }
}
