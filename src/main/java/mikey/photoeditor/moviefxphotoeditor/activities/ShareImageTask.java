/*
 * Writes the picture with MovieShareActivity.snapshot off the UI thread. Back on the UI thread, it
 * sends temp.jpg through an ACTION_SEND chooser. The background step returns null, so
 * sendShareIntent ignores its argument and reads the file through uri_fb.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ShareImageTask extends AsyncTask {
    final MovieShareActivity activity;

    ShareImageTask(MovieShareActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

    }

    protected Bitmap saveImageForShare(Void... param) {
        activity.snapshot();
        return null;
    }

    protected void sendShareIntent(Bitmap bitmap) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Keeps the shared URI on the activity in shareuri.
        activity.shareuri = Uri.fromFile(new File(activity.uri_fb.getPath()));
        shareIntent.setType("image/jpg");

        shareIntent.putExtra(Intent.EXTRA_STREAM, activity.shareuri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveImageForShare();
    }

    @Override
    protected void onPostExecute(Object result) {
        sendShareIntent((Bitmap) result);
    }
}
