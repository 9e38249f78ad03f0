/*
 * Grid adapter that shows images from the app's assets. Each item is a file name, loaded from the
 * asset folder given at construction through the Universal Image Loader singleton. The constructor
 * sets up that singleton before any cell is drawn, so getView can rely on it, and every new
 * adapter repeats this setup. Cells are recycled, with a holder kept in each view's tag.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

import mikey.photoeditor.moviefxphotoeditor.R;

public class GalleryGridAdapter extends BaseAdapter {
	Context context;
	ArrayList items;
	String folder;
	LayoutInflater inflater;
	final int thumbSize = 110;

	public GalleryGridAdapter(Context context, ArrayList items,
			String folder) {
		super();
		this.context = context;
		this.items = items;
		this.folder = folder;
		initImageLoader(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public static void initImageLoader(Context context) {
		new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnLoading(android.R.drawable.stat_sys_download)
				.showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
				.showImageOnFail(android.R.drawable.stat_notify_error).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

		// LIFO order loads the most recently requested cells first, so images for the cells in
		// view come before ones already scrolled past.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(null).build();

		ImageLoader.getInstance().init(config);
	}

	/**
	 * Items must be Strings, or this cast throws ClassCastException.
	 */
	public String getItemPath(int position) {
		return (String) items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemPath(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it is not stable if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GridItemHolder holder;
		// A view is inflated and its ImageView looked up only when there is no recycled view; a
		// reused view brings its holder back through its tag.
		if (convertView == null) {

			holder = new GridItemHolder(this);
			convertView = inflater.inflate(
					R.layout.custom_gallery_grid_item, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.grid_item);
			convertView.setTag(holder);
		} else {
			// view already defined, retrieve view holder
			holder = (GridItemHolder) convertView.getTag();
		}
		  ImageLoader.getInstance().displayImage("assets://"+folder+items.get(position), holder.imageView);
		return convertView;

	}
}
