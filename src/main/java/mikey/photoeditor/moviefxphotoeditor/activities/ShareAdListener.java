package mikey.photoeditor.moviefxphotoeditor.activities;

import com.google.android.gms.ads.a_2;

/**
 * Listener for the share screen's interstitial. Exceptions from its calls are swallowed.
 */
class ShareAdListener extends a_2 {
    final MovieShareActivity activity;

    ShareAdListener(MovieShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        try {
            if (activity.interstitial.a()) {
                activity.interstitial.b();
            }
        } catch (Exception e) {
        }
        super.a();
    }
}
