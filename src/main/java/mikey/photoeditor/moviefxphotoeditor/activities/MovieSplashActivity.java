/*
 * Splash screen that requests an interstitial ad. After SPLASH_DELAY_MS (5000 ms) it runs
 * SplashLaunchRunnable, which opens the menu and shows the ad if it has loaded. Back cancels that
 * pending launch and ends the process.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import mikey.photoeditor.moviefxphotoeditor.R;
import mikey.photoeditor.moviefxphotoeditor.custom.BaseActivity;

public class MovieSplashActivity extends BaseActivity {

	private static int SPLASH_DELAY_MS = 5000;
	Handler handler;
	Runnable r;
	InterstitialAd interstitial;

	public void onBackPressed() {
		try {
			// Removing the runnable stops the menu from opening after the splash is gone.
			// System.exit then ends the whole process.
			handler.removeCallbacks(r);
		} catch (Exception e) {
		}
		finish();
		System.exit(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		try {
			/* InterstitialAd */
			interstitial = new InterstitialAd(MovieSplashActivity.this);
			interstitial.setAdUnitId(getString(R.string.snap_full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		} catch (Exception e) {
		}
		handler = new Handler();
		r = new SplashLaunchRunnable(this);
		handler.postDelayed(r, SPLASH_DELAY_MS);
	}

	@Override
	protected void onDestroy() 
	{
		System.gc();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}

	@Override
	protected void onStop() 
	{
		// The keep-screen-on flag is cleared in both onStop and onDestroy.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}
}
