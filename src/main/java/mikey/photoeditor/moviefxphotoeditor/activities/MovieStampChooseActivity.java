/*
 * Stamp picker. It lists the asset files under stamp/1 and shows them in a grid through
 * GalleryGridAdapter, which gets the folder prefix so each name resolves to its asset path. Taps
 * go to StampItemClickListener, and the close button finishes the screen.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import mikey.photoeditor.moviefxphotoeditor.R;
import mikey.photoeditor.moviefxphotoeditor.custom.BaseActivity;
import mikey.photoeditor.moviefxphotoeditor.activities.helpers.StampChooseHelper;

public class MovieStampChooseActivity extends BaseActivity
{
	StampChooseHelper stampChooseHelper;
	ImageButton imgbtnClose;
	String[] listOfStamps;
	GridView gridView;
	
	private String[] listAssets(String assetPath) throws IOException 
	{
		// Returns the names of the entries directly inside assetPath, not full paths.
		return getAssets().list(assetPath);
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stamp);
		try {
			// Look up the AdView as a resource and load a request.
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		stampChooseHelper = new StampChooseHelper(MovieStampChooseActivity.this);
		imgbtnClose = (ImageButton)findViewById(R.id.btn_close_stamp);
		imgbtnClose.setOnClickListener(new StampCloseListener(this));
		try 
		{
			listOfStamps = listAssets("stamp/1");
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		gridView = (GridView) findViewById(R.id.tattooGrid);
		
		// The prefix stamp/1/ must match the folder listed above, or the names would point at the
		// wrong assets.
		GalleryGridAdapter adapter = new GalleryGridAdapter(getApplicationContext(),new ArrayList(Arrays.asList(listOfStamps)), "stamp/1/");
		gridView.setAdapter(adapter);
		
		
		gridView.setOnItemClickListener(new StampItemClickListener(this));

}
}
