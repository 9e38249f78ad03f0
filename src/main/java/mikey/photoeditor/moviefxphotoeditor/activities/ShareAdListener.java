/*
 * Shows the share screen's interstitial ad as soon as it has loaded, ignoring any error raised
 * while checking or showing it.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import com.google.android.gms.ads.AdListener;

class ShareAdListener extends AdListener {
    final MovieShareActivity activity;

    ShareAdListener(MovieShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        try {
            if (activity.interstitial.isLoaded()) {
                activity.interstitial.show();
            }
        } catch (Exception e) {
        }
        super.onAdLoaded();
    }
}
