package mikey.photoeditor.moviefxphotoeditor.activities;

import com.google.android.gms.ads.a_2;

/**
 * Listener for MovieImage_Activity's interstitialAd. Exceptions from its calls are swallowed so
 * they cannot end the activity.
 */
class MovieImageAdListener extends a_2 {
    final MovieImage_Activity activity;

    MovieImageAdListener(MovieImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        try {
            if (activity.interstitialAd.a()) {
                activity.interstitialAd.b();
            }
        } catch (Exception e) {
        }
        super.a();
    }
}
