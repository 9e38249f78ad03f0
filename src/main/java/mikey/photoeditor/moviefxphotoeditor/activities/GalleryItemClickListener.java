/*
 * Opens the tapped gallery image in MovieImage_Activity, passing its file path as the "imageID"
 * extra, and then closes the gallery.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener 
{
    final LoadImagesTask task;

    GalleryItemClickListener(LoadImagesTask task) {
        this.task = task;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position,
            long id) {
        // open the selected image by its file path
        Intent i = new Intent(task.activity.getApplicationContext(),
                MovieImage_Activity.class);
        // The path is read by position from a new adapter over a fresh call to loadImagePaths, not
        // from the grid's own adapter.
        i.putExtra(
                "imageID",
                new GalleryImageAdapter(task.activity.getApplicationContext(),
                        task.activity.loadImagePaths())
                        .getItemString(position));
        task.activity.startActivity(i);
        // Because the gallery is finished here, back from the image screen does not return to it.
        task.activity.finish();
    }
}
