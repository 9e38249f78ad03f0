/*
 * Share screen for the edited picture, which is read from SharedState.sharedImage. Save writes the
 * picture through BitmapSaver and closes the screen. The share button opens a popup whose two
 * entries call snapshot to write temp.jpg, then either send the file with ACTION_SEND through
 * ShareImageTask or offer it to set-as apps. uri_fb, shareuri, pwindow and useParallelExecutor are
 * the state those listeners read back from this activity. An interstitial ad is requested and
 * shown as soon as it loads.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

import mikey.photoeditor.moviefxphotoeditor.R;
import mikey.photoeditor.moviefxphotoeditor.common.SharedState;
import mikey.photoeditor.moviefxphotoeditor.custom.BaseActivity;
import mikey.photoeditor.moviefxphotoeditor.activities.helpers.BitmapSaver;

public class MovieShareActivity extends BaseActivity implements View.OnClickListener
{
	PopupWindow pwindow;
	File f;
	Uri shareuri;
	Uri uri_fb;
	/**
	 * Set in onCreate on Honeycomb and later. ShareClickListener then runs ShareImageTask on the
	 * thread pool executor.
	 */
	boolean useParallelExecutor = false;

	InterstitialAd interstitial;

	/**
	 * Writes bm to temp.jpg at the root of external storage, deleting any earlier copy first.
	 * Returns false if the write throws. Callers read the file back through uri_fb.
	 */
	final Boolean snapshot() 
	{
		
		f = new File(Environment.getExternalStorageDirectory(),"temp.jpg");		
		// Deleting first means a write that fails partway cannot leave the previous picture under
		// the same name.
		if (f.exists())
		{
			f.delete();
		}
		try {
			// uri_fb is set before the write, so it points at the path even when this returns
			// false.
			uri_fb = Uri.parse("file://" + f.getPath());		
			FileOutputStream outStream = new FileOutputStream(f);
			// Always JPEG at quality 70, whatever the bitmap's own format.
			bm.compress(Bitmap.CompressFormat.JPEG, 70, outStream);

			outStream.flush();
			outStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	
	

	/**
	 * Shows the share popup anchored 20 pixels below the given button. Each entry's listener
	 * closes the popup through pwindow.
	 */
	public void showpopWindow(final Context context, ImageButton view) 
	{
		pwindow = new PopupWindow(this);
		pwindow.setBackgroundDrawable(new BitmapDrawable());

		View layout = getLayoutInflater().inflate(R.layout.pop_window, null);
		pwindow.setContentView(layout);
		LinearLayout ll_share_image = (LinearLayout) layout.findViewById(R.id.llshareimg);
		LinearLayout ll_setas_image = (LinearLayout) layout.findViewById(R.id.llsetas);

		ll_share_image.setOnClickListener(new ShareClickListener(this));
		ll_setas_image.setOnClickListener(new SetAsClickListener(this));

		// Focusable and outside-touchable, so a touch outside the popup closes it.
		pwindow.setFocusable(true);
		pwindow.setWindowLayoutMode(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		pwindow.setOutsideTouchable(true);
		pwindow.showAsDropDown(view, 0, 20);
	}

	private ImageButton btnsave;
	private ImageButton btnfacebook;
	private ImageButton btnback;
	private BitmapSaver bitmapSaver;

	private Bitmap bm;

	/**
	 * The edited picture that MovieEditActivity handed on through SharedState.
	 */
	BitmapDrawable getPreviewSource() {
		return new BitmapDrawable(getResources(), SharedState.sharedImage);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_share_facebook:
			showpopWindow(getApplicationContext(), btnfacebook);
			break;
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_saveto_dir:
			// With no bitmap there is nothing to save, so the screen just closes.
			if (bm == null) {
				Log.v("ShareActivity", "save bitmap is null");
				finish();
				break;
			}
			bitmapSaver.saveBitmap();			
			finish();
			break;
		// Any other id also closes the screen.
		default:
			finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			useParallelExecutor = true;
		}
		
		
		try {
			// Look up the AdView as a resource and load a request.
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		
		
		try {
			/* InterstitialAd */
			interstitial = new InterstitialAd(MovieShareActivity.this);
			interstitial.setAdUnitId(getString(R.string.snap_full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new ShareAdListener(this));
		} catch (Exception e) {
		}
		
		ImageView imageView =(ImageView)findViewById(R.id.share_preview);
		
		// bm is the single bitmap that is shown, saved by BitmapSaver and written by snapshot.
		bm = getPreviewSource().getBitmap();

		bitmapSaver = new BitmapSaver(MovieShareActivity.this, bm);

		imageView.setImageBitmap(bm);
		
		btnfacebook = (ImageButton) findViewById(R.id.btn_share_facebook);
		btnsave = (ImageButton) findViewById(R.id.btn_saveto_dir);
		btnback = (ImageButton) findViewById(R.id.btn_back);

		btnfacebook.setOnClickListener(this);
		btnsave.setOnClickListener(this);
		btnback.setOnClickListener(this);
	}
}
