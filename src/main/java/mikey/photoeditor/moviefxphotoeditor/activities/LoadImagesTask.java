/*
 * Loads the saved-image paths off the UI thread while a progress dialog shows, then fills the
 * gallery grid and hooks up tap handling. The raw AsyncTask callbacks only cast their arguments
 * and forward them to the typed methods below.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.GridView;

import java.util.ArrayList;

import mikey.photoeditor.moviefxphotoeditor.R;

class LoadImagesTask extends AsyncTask {
    ArrayList imagePaths;
    ProgressDialog progressDialog;
    final MovieSave_Images_ShowActivity activity;
    private String loadTag = "load";

    LoadImagesTask(MovieSave_Images_ShowActivity activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
    }

    /**
     * A failure while listing leaves an empty list, so showImageGrid always has a non-null list to
     * check.
     */
    protected String doLoadInBackground(String... params) {
        try {
            imagePaths = activity.loadImagePaths();
        } catch (Exception e) {
            imagePaths = new ArrayList();
        }
        return loadTag;
    }

    protected void showImageGrid(String result) {
        progressDialog.dismiss();
        // With no paths the grid gets no adapter, so the screen stays empty once the dialog is
        // dismissed.
        if (imagePaths.size() > 0) {
            GridView gridView = (GridView) activity.findViewById(R.id.gridView1);
            gridView.setAdapter(new GalleryImageAdapter(activity, imagePaths));
            gridView.setOnItemClickListener(new GalleryItemClickListener(this));
        }
    }

    /**
     * Empty, so progress updates have no visible effect.
     */
    protected void onProgressStep(String... progress) {

    }

    @Override
    protected Object doInBackground(Object... params) {
        // The cast holds because the activity passes a String[] as the whole varargs array.
        return doLoadInBackground((String[]) params);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        onProgressStep((String[]) values);
    }

    @Override
    protected void onPostExecute(Object result) {
        showImageGrid((String) result);
    }
}
