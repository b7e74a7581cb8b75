package com.pelrotro.bismillahphotoframeshd.helper;

import android.content.Context;
import android.os.Environment;

import com.pelrotro.bismillahphotoframeshd.ImageFileFilter;
import com.pelrotro.bismillahphotoframeshd.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screen width and the saved images of the folder the editor saves to, in name order (the save
 * time), so an index names the same file on every screen.
 */
public class ImageHelper {
    private Context context;

    public ImageHelper(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public ArrayList<String> getImagePaths() {
        ArrayList<String> imagePaths = new ArrayList<String>();
        File[] files = new File(Environment.getExternalStorageDirectory(),
                context.getResources().getString(R.string.app_name)).listFiles(new ImageFileFilter(null));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
        return imagePaths;
    }
}
