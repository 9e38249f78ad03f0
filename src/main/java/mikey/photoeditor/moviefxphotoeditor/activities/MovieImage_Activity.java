package mikey.photoeditor.moviefxphotoeditor.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

import mikey.photoeditor.moviefxphotoeditor.R;

/**
 * Shows the saved picture whose file path comes as the "imageID" extra.
 */
public class MovieImage_Activity extends Activity {

	com.google.android.gms.ads.j interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		try {
			// Look up the AdView as a resource and load a request.
			d_2 adRequest = new f_2().a();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.a(adRequest);
		} catch (Exception e) {
		}
		try {
			/* InterstitialAd */
			interstitialAd = new com.google.android.gms.ads.j(MovieImage_Activity.this);
			interstitialAd.a(getString(R.string.snap_full));
			d_2 adRequest = new f_2().a();
			interstitialAd.a(adRequest);
			interstitialAd.a(new MovieImageAdListener(this));
		} catch (Exception e) {
		}
		ImageView imageView = (ImageView) findViewById(R.id.full_image);
		imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imageID")));
	}
}
