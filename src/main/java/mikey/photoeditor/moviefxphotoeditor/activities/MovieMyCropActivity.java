/*
 * Crop screen. It shows the picked image in a free-ratio CropImageView, then hands either the
 * cropped bitmap or the uncropped original to MovieEditActivity through SharedState.sharedImage.
 * The image comes from the intent's data URI through ImageLoader, which leaves it in the static
 * ImageLoader.loadedImage. The on-screen back button differs from the system back key by reopening
 * the menu.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import mikey.photoeditor.moviefxphotoeditor.R;
import mikey.photoeditor.moviefxphotoeditor.common.SharedState;
import mikey.photoeditor.moviefxphotoeditor.activities.helpers.ImageLoader;

public class MovieMyCropActivity extends Activity implements View.OnClickListener {

	CropImageView cropImageView;
	ImageButton btnNext,btnSkip,btnBack;
	int windowwidth;
	int windowheight;
	/**
	 * Set only by the on-screen back button, so onBackPressed can tell it apart from the system
	 * back key.
	 */
	Boolean btnback_clicked = false;
	ImageLoader imageLoader;

	public void onBackPressed() {


		// The on-screen button closes this screen and brings MovieMenuActivity to the front with
		// CLEAR_TOP, dropping activities above it. The system back key just finishes.
		if (btnback_clicked) {
			
			finish();
			Intent i2 = new Intent(MovieMyCropActivity.this, MovieMenuActivity.class);
			i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP	| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i2);

		} 
		else
		{
			finish();
		}
	}
	void get_viewid() {

		btnBack = (ImageButton) findViewById(R.id.btnback);
		btnNext = (ImageButton) findViewById(R.id.btn_next);
		btnSkip = (ImageButton) findViewById(R.id.btn_skip);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		// false lets the crop frame take any width-to-height ratio.
		cropImageView.setFixedAspectRatio(false);
		// The loader is created here, so get_viewid must run before imageLoader.load in onCreate.
		imageLoader = new ImageLoader(this);
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btnback:
			btnback_clicked = true;
			onBackPressed();
			break;

		case R.id.btn_skip:
			// Skip passes the loaded image uncropped. Next passes only the area inside the crop
			// frame.
			SharedState.sharedImage = ImageLoader.loadedImage;
			finish();
			startActivity(new Intent(MovieMyCropActivity.this, MovieEditActivity.class));
			finish();
			break;
		case R.id.btn_next:
			Bitmap cropped = cropImageView.getCroppedImage();
			SharedState.sharedImage = cropped;
			finish();
			startActivity(new Intent(MovieMyCropActivity.this, MovieEditActivity.class));
			finish();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_crop);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		get_viewid();
		DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
		windowwidth = metrics.widthPixels;
		windowheight = metrics.heightPixels;
		try {
			// Look up the AdView as a resource and load a request.
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		// Image url
		Intent i = getIntent();
		// Without a data URI nothing is loaded, and the view shows whatever
		// ImageLoader.loadedImage already holds.
		if(i != null && i.getData()!= null)
		{
			Uri u = i.getData();
			imageLoader.load(u,this);
		}
		cropImageView.setImageBitmap(ImageLoader.loadedImage);
		btnBack.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		btnSkip.setOnClickListener(this);

	}
	@Override
	protected void onDestroy() 
	{
		// Clears the keep-screen-on flag added in onCreate.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}
}
