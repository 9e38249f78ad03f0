/*
 * Sets up a banner and an interstitial ad, each inside its own try block, so that an exception
 * during ad setup is dropped and the screen still opens. It then decodes the file named by the
 * imageID extra straight into the full-size ImageView.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import mikey.photoeditor.moviefxphotoeditor.R;

/**
 * Shows the saved picture whose file path comes as the "imageID" extra.
 */
public class MovieImage_Activity extends Activity {

	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		try {
			// Look up the AdView as a resource and load a request.
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		try {
			/* InterstitialAd */
			interstitialAd = new InterstitialAd(MovieImage_Activity.this);
			interstitialAd.setAdUnitId(getString(R.string.snap_full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new MovieImageAdListener(this));
		} catch (Exception e) {
		}
		ImageView imageView = (ImageView) findViewById(R.id.full_image);
		// When the file can't be decoded, decodeFile returns null and the view shows nothing.
		imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imageID")));
	}
}
