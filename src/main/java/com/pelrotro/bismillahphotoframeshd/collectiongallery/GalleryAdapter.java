/*
 * Supplies the grid cells for the saved pictures from two parallel arrays, one of file paths and
 * one of names, with one cell per path. Each cell shows the name and a bitmap decoded from the
 * path at the same index, so both arrays must have the same length and order.
 */
package com.pelrotro.bismillahphotoframeshd.collectiongallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrotro.bismillahphotoframeshd.R;

public final class GalleryAdapter extends BaseAdapter {
    private Activity activity;

    private String[] filePaths;
    private String[] fileNames;
    /**
     * Static and shared by all instances, and replaced by each constructor call.
     */
    private static LayoutInflater inflater = null;

    public GalleryAdapter(Activity act, String[] filepath, String[] filename) {
        activity = act;

        filePaths = filepath;
        fileNames = filename;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // A null path array gives an empty grid instead of an exception.
        return filePaths == null ? 0 : filePaths.length;
    }

    /**
     * Returns the position itself rather than a file, matching getItemId.
     */
    public Object getItem(final int position) {
        return position;
    }

    public long getItemId(final int position) {
        return position;
    }

    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View vi = convertView;
        // Reuses a recycled cell when one is given, and inflates the layout only when none exists.
        if(convertView ==null)
            vi = inflater.inflate(R.layout.saved_gallery_item, null);
        TextView text=(TextView)vi.findViewById(R.id.text);
        ImageView image=(ImageView)vi.findViewById(R.id.image);

        text.setText(fileNames[position]);
        // Decodes the whole file each time a cell is bound.
        Bitmap bmp = BitmapFactory.decodeFile(filePaths[position]);
        image.setImageBitmap(bmp);

        // Every cell is forced to the full column width and a fixed height of 400 px.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                400);
        vi.setLayoutParams(params);
        return vi;
    }


}
