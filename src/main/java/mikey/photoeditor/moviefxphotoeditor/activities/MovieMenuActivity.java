/*
 * The pick button starts the system picker for any image type, under a request code. When the
 * picker comes back OK with data, the chosen URI is passed on as the data of an intent to
 * MovieMyCropActivity. The saved button opens the gallery screen directly.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import mikey.photoeditor.moviefxphotoeditor.R;

/**
 * The two ways in: pick a photo to crop and edit, or look at the saved pictures.
 */
public class MovieMenuActivity extends Activity implements View.OnClickListener {

	static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		findViewById(R.id.btn_pick).setOnClickListener(this);
		findViewById(R.id.btn_saved).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_pick:
			Intent pick = new Intent(Intent.ACTION_PICK);
			pick.setType("image/*");
			startActivityForResult(pick, PICK_IMAGE);
			break;
		case R.id.btn_saved:
			startActivity(new Intent(this, MovieSave_Images_ShowActivity.class));
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// data is null when the picker returns no intent, and getData below would then throw; a
		// cancelled pick starts nothing.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			Intent crop = new Intent(this, MovieMyCropActivity.class);
			crop.setData(data.getData());
			startActivity(crop);
		}
	}
}
