package mikey.photoeditor.moviefxphotoeditor.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

import mikey.photoeditor.moviefxphotoeditor.common.SharedState;

/**
 * Handles a tap in the stamp grid. The chosen stamp goes back through SharedState.bitmap, not
 * through the result intent.
 */
class StampItemClickListener implements AdapterView.OnItemClickListener {
	
	final MovieStampChooseActivity activity;
	StampItemClickListener (MovieStampChooseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		try {
			// Position indexes activity.listOfStamps, so the grid must list stamps in that array's
			// order. The asset path is "stamp/1/" plus the file name.
			InputStream stamp = this.activity.getAssets().open(
					"stamp/1/" + this.activity.listOfStamps[position]);
			SharedState.bitmap = BitmapFactory.decodeStream(stamp);
			stamp.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached even after an IOException, so the caller always sees RESULT_OK.
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.finish();
	}

}
