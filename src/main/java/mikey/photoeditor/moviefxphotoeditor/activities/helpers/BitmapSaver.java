/*
 * Writes a bitmap as a JPEG at quality 100 into a folder named after the app under external
 * storage. The file name carries a timestamp, and the media scanner is then asked to index the
 * file. Returns the file path, or an empty string if the folder can't be created or writing fails.
 */
package mikey.photoeditor.moviefxphotoeditor.activities.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import mikey.photoeditor.moviefxphotoeditor.R;
import mikey.photoeditor.moviefxphotoeditor.activities.MovieShareActivity;

public class BitmapSaver {
	Bitmap bitmap;

	public BitmapSaver(Context context, Bitmap bitmap) {
		super();
		this.context = context;
		this.bitmap = bitmap;
	}

	private String tag = "ShareActivityHelper";
	private Context context = null;

	@SuppressLint("SimpleDateFormat")
	public String saveBitmap() {

		// The context must be a MovieShareActivity, or this cast throws.
		MovieShareActivity newCon = (MovieShareActivity) context;

		String extr = Environment.getExternalStorageDirectory().toString();
		File mFolder = new File(extr + "/"
				+ context.getResources().getString(R.string.app_name));

		if (!mFolder.exists()) {
			if (!mFolder.mkdirs()) {
				return "";
			}
		}

		// The stamp has one-second resolution, so two saves in the same second get the same name
		// and the second overwrites the first.
		String s = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

		File f = new File(mFolder.getPath() + File.separator + "snapphoto" + s
				+ ".jpg");

		OutputStream fout = null;

		try {
			fout = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			fout.flush();
			fout.close();
		} catch (IOException e) {
			Log.w(tag, "IOException during saving bitmap", e);
			return "";
		}

		if (f.getPath() != null) {
			// Indexing makes the new image visible to gallery apps.
			MediaScannerConnection.scanFile(newCon,
					new String[] { f.toString() }, new String[] { "image/jpeg" },
					null);
			return f.getPath();
		} else {
			return "";
		}
	}
}
