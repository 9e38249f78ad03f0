/*
 * Gallery screen for images saved in a folder named after the app on external storage. onCreate
 * sets up the Universal Image Loader singleton and the ad banner, wires the back button, then
 * starts a LoadImagesTask, which calls loadImagePaths in the background and fills the grid. Taps
 * on grid items go through GalleryItemClickListener, which calls loadImagePaths again.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;

import mikey.photoeditor.moviefxphotoeditor.R;

public class MovieSave_Images_ShowActivity extends Activity {

	/**
	 * Shared with LoadImagesTask and the grid adapter, because loadImagePaths returns this same
	 * list rather than a copy.
	 */
	ArrayList imagePaths = new ArrayList();
	File[] listFile;
	ImageButton saveedit_btnback;
	DisplayImageOptions options;

	/**
	 * Configures the global ImageLoader with worker threads two below normal priority, one cached
	 * size per image in memory, MD5-named disk cache files and newest-first task order.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);

	}

	public ArrayList loadImagePaths() {
		try {
			// unsorted list of images
			File dir1 = new File(Environment.getExternalStorageDirectory(),
					getResources().getString(R.string.app_name));
			// The folder is created when missing, so a first run lists an empty directory instead
			// of failing.
			if (!dir1.exists()) {
				dir1.mkdirs();
			}
			if (dir1.isDirectory()) {
				// Every entry is added, whatever its type. Paths are appended to the field, which
				// is cleared only when an exception occurs, so each call adds to the results of
				// earlier calls.
				listFile = dir1.listFiles();

				for (int i = 0; i < listFile.length; i++) {

					imagePaths.add(listFile[i].getAbsolutePath());

				}
			}
		} catch (Exception e) {
			// Any failure leaves an empty list. This includes a null listFiles result for an
			// unreadable folder, which fails at its length.
			imagePaths.clear();
		}

		return imagePaths;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		initImageLoader(getApplicationContext());
		// Display options for the loader: cache in memory and on disk, and decode as RGB_565.
		options = new DisplayImageOptions.Builder().showImageOnLoading(0)
				.showImageForEmptyUri(Color.GREEN).showImageOnFail(Color.BLACK).cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		setContentView(R.layout.activity_save__images__show);
		// Both branches do the same setup. On Honeycomb and later the task runs on the thread pool
		// executor, otherwise on the default executor.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
	
				// Look up the AdView as a resource and load a request.
				AdRequest adRequest = new AdRequest.Builder().build();
				AdView adView = (AdView) this.findViewById(R.id.adView);
				adView.loadAd(adRequest);
			} catch (Exception e) {
			}
		
			saveedit_btnback = (ImageButton) findViewById(R.id.btn_back_image);

			saveedit_btnback.setOnClickListener(new BackClickListener(this));

			// The "load" array becomes the task's whole params array, which LoadImagesTask casts
			// to String[].
			new LoadImagesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[] { "load" });
		} 
		else 
		{	
			
			try {
				
				// Look up the AdView as a resource and load a request.
				AdRequest adRequest = new AdRequest.Builder().build();
				AdView adView = (AdView) this.findViewById(R.id.adView);
				adView.loadAd(adRequest);
			} catch (Exception e) {
			}
		
			saveedit_btnback = (ImageButton) findViewById(R.id.btn_back_image);

			saveedit_btnback.setOnClickListener(new BackClickListener(this));

			new LoadImagesTask(this).execute(new String[] { "load" });
		}

	}

}
