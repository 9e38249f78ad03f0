package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

import mikey.photoeditor.moviefxphotoeditor.R;

/**
 * Grid of asset images. Each item is a file name, and it is joined to the folder prefix.
 */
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
		// Runs on every construction, so each new adapter applies this configuration again.
		initImageLoader(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public static void initImageLoader(Context context) {
		new f_2()
				.a(true)
				.b(true)
				.a(android.R.drawable.stat_sys_download)
				.b(android.R.drawable.ic_dialog_alert)
				.c(android.R.drawable.stat_notify_error).d(true)
				.a(Bitmap.Config.RGB_565).a(com.a.a.b.a.e.EXACTLY_STRETCHED).a();

		com.a.a.b.h config = new com.a.a.b.j(context)
				.a(3).a().a(new com.a.a.a.a.b.c())
				.a(com.a.a.b.a.h.LIFO).a((d_2) null).b();

		g_2.a().a(config);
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
		// The id is just the position, so it changes whenever items are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GridItemHolder holder;
		// Inflate and look up the ImageView only for new rows. Recycled rows reuse the holder
		// stored in their tag.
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
		  g_2.a().a("assets://"+folder+(String) items.get(position), holder.imageView);
		return convertView;

	}
}
