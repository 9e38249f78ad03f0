/*
 * The picture comes in through SharedState.sharedImage and leaves through the same field, so
 * nothing travels in the intents. The text button goes through ImageLoader's dialog to
 * MovieEditFontListener. The stamp button round-trips through MovieStampChooseActivity, whose pick
 * arrives in SharedState.bitmap. Next flattens the FrameLayout and all its children into one ARGB
 * bitmap, stores it back in sharedImage, and only then starts MovieShareActivity.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mikey.photoeditor.moviefxphotoeditor.R;
import mikey.photoeditor.moviefxphotoeditor.activities.helpers.ImageLoader;
import mikey.photoeditor.moviefxphotoeditor.common.SharedState;
import mikey.photoeditor.moviefxphotoeditor.custom.TextLayerView;

/**
 * Shows SharedState.sharedImage and lets the user add texts and stamps over it. Next draws the
 * whole container into one bitmap and hands it to MovieShareActivity through SharedState.
 */
public class MovieEditActivity extends Activity implements View.OnClickListener {

	/**
	 * onActivityResult compares against this code to know that the result came from the stamp
	 * chooser.
	 */
	static final int PICK_STAMP = 2;
	Typeface typeface;
	TextLayerView textLayer;
	FrameLayout imageContainer;
	ImageLoader imageLoader;

	/**
	 * The colour that new text gets.
	 */
	int getTextColor() {
		return Color.YELLOW;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);
		imageContainer = (FrameLayout) findViewById(R.id.imageContainer);
		textLayer = (TextLayerView) findViewById(R.id.textLayer);
		((ImageView) findViewById(R.id.edit_image)).setImageBitmap(SharedState.sharedImage);
		// Posted so that it runs once the container is laid out and has its size.
		imageContainer.post(new MovieEditSizeUpdater(this));
		imageLoader = new ImageLoader(this);
		findViewById(R.id.btn_text).setOnClickListener(this);
		findViewById(R.id.btn_stamp).setOnClickListener(this);
		findViewById(R.id.btn_next).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_text:
			imageLoader.showTextDialog(new MovieEditFontListener(this));
			break;
		case R.id.btn_stamp:
			startActivityForResult(new Intent(this, MovieStampChooseActivity.class), PICK_STAMP);
			break;
		case R.id.btn_next:
			// The bitmap takes the container's on-screen size, not the source picture's. The
			// container must already be laid out, because a width or height of 0 makes
			// createBitmap throw.
			Bitmap edited = Bitmap.createBitmap(imageContainer.getWidth(), imageContainer.getHeight(),
					Bitmap.Config.ARGB_8888);
			// Drawing the container also draws every child view in order, so all overlays inside
			// it are flattened into this one bitmap.
			imageContainer.draw(new Canvas(edited));
			// This replaces the picture that onCreate showed, so pressing Next again renders the
			// current container rather than the first picture.
			SharedState.sharedImage = edited;
			startActivity(new Intent(this, MovieShareActivity.class));
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled chooser or any other request code adds nothing.
		if (requestCode == PICK_STAMP && resultCode == RESULT_OK) {
			// Each accepted stamp adds a new ImageView as the last child, so later stamps draw
			// over earlier ones. Each one shows whatever SharedState.bitmap holds at this moment.
			ImageView stamp = new ImageView(this);
			stamp.setImageBitmap(SharedState.bitmap);
			// WRAP_CONTENT with CENTER gravity places the stamp at its natural size in the middle
			// of the container.
			imageContainer.addView(stamp, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		}
	}
}
