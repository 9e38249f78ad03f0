/*
 * The decoded picture is kept in a static, so other screens can read it after load() returns. The
 * text dialog wires its OK and Cancel buttons to TextInputOkListener and CancelClickListener,
 * which receive this loader.
 */
package mikey.photoeditor.moviefxphotoeditor.activities.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the picked picture, and asks for the text to add to it.
 */
public class ImageLoader {
	/** The picture last loaded by load(). */
	public static Bitmap loadedImage;
	private final Activity activity;

	public ImageLoader(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Decodes the picture at a content or file URI into loadedImage.
	 */
	public void load(Uri uri, Activity activity) {
		try {
			InputStream in = activity.getContentResolver().openInputStream(uri);
			// decodeStream returns null for data that is not a picture, so loadedImage can become
			// null without any exception.
			loadedImage = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows a dialog with a text field. OK passes the text to the callback; Cancel does nothing.
	 */
	public void showTextDialog(StringCallback callback) {
		// The EditText goes to the OK listener so that it can read the typed text when the button
		// is pressed.
		EditText input = new EditText(activity);
		new AlertDialog.Builder(activity)
				.setTitle("Enter text")
				.setView(input)
				.setPositiveButton(android.R.string.ok, new TextInputOkListener(this, callback, input))
				.setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
				.show();
	}
}
