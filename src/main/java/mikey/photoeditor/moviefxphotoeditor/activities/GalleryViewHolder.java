/*
 * Holds one grid cell's title and image views. It is stored as the cell's tag so
 * GalleryImageAdapter can rebind a recycled cell without looking the views up again.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.widget.ImageView;
import android.widget.TextView;

class GalleryViewHolder {
    TextView titleView;
    ImageView imageView;
    final GalleryImageAdapter adapter;

    GalleryViewHolder(GalleryImageAdapter adapter) {
        this.adapter = adapter;
    }
}
