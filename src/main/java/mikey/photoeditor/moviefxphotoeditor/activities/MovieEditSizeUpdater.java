/*
 * Records the size of the edit screen's image container in SharedState as the preview width and
 * height.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import mikey.photoeditor.moviefxphotoeditor.common.SharedState;

class MovieEditSizeUpdater implements Runnable {
    final MovieEditActivity activity;

    MovieEditSizeUpdater(MovieEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both values read 0 if this runs before the container has been laid out.
        SharedState.previewHeight = activity.imageContainer.getHeight();
        SharedState.previewWidth = activity.imageContainer.getWidth();
    }
}
