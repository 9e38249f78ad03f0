/*
 * Binds a list of image file paths to grid cells and shows each file as a 128 by 128 thumbnail.
 * Each cell's views are kept in a GalleryViewHolder stored as the view's tag, so a recycled cell
 * skips inflation and view lookups. getItem returns the path, and the item id is simply the
 * position.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import mikey.photoeditor.moviefxphotoeditor.R;

public class GalleryImageAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    final int thumbSize = 128;
    /**
     * Raw list of path strings. Each element is cast to String when it is read. The constructor
     * replaces this initial empty list.
     */
    ArrayList items = new ArrayList();

    public GalleryImageAdapter(Context context, ArrayList items) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }


    public String getItemString(int position) {
        return (String) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemString(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        GalleryViewHolder holder;
        // A null view means no recycled cell is available, so one is inflated and its holder
        // attached.
        if (view == null) {
            holder = new GalleryViewHolder(this);
            view = inflater.inflate(R.layout.custom_gallery_grid,null);
            holder.titleView = (TextView) view.findViewById(R.id.title);
            holder.imageView = (ImageView) view.findViewById(R.id.grid_item);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setTag(holder);
        } else {
            holder = (GalleryViewHolder) view.getTag();
        }
        // The whole file is decoded at every bind, then cropped and scaled to the thumbnail size.
        // If this throws, the error is logged and the cell keeps the bitmap it showed before.
        Bitmap bitmap= BitmapFactory.decodeFile((String) items.get(position));
        try {

            Bitmap bitmap2 = ThumbnailUtils.extractThumbnail(bitmap, thumbSize,
                    thumbSize);

            holder.imageView.setImageBitmap(bitmap2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

}
