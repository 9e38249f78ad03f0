/*
 * Keeps a grid cell's ImageView so a recycled cell skips the lookup.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.widget.ImageView;

class GridItemHolder {
	ImageView imageView;
	
	final GalleryGridAdapter adapter;
	
	GridItemHolder (GalleryGridAdapter adapter) {
		this.adapter = adapter;
	}
}
