/*
 * Lists every entry in a folder named after the app on external storage and shows the entries in a
 * grid. Tapping a cell opens ViewImage. onCreate builds filePaths and fileNames from the directory
 * listing, with matching indices, and GalleryItemClickListener reads both arrays. When storage is
 * not mounted, both arrays stay null and the adapter shows no cells.
 */
package com.pelrotro.bismillahphotoframeshd.collectiongallery;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.GridView;
import android.widget.Toast;

import com.pelrotro.bismillahphotoframeshd.AdBaseActivity;
import com.pelrotro.bismillahphotoframeshd.R;

import java.io.File;

/**
 * to display the Saved Collection.
 *
 */
public class SavedGalleryActivity extends AdBaseActivity {
    private GridView gridView;
    private GalleryAdapter adapter;
    private File galleryDir;
    private File[] files;

    /**
     * Package-visible so GalleryItemClickListener can forward them; index i of each array comes
     * from files[i].
     */
    String[] fileNames;
    String[] filePaths;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called on creation of SavedGalleryActivity.
     *
     * @param savedInstanceState savedInstance
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_gallery);
        /** To find the Image Saved Directory */
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The folder sits at the root of external storage and is named by the app_name string.
            // mkdirs creates it when it is missing, so a first launch shows an empty grid.
            galleryDir = new File(Environment.getExternalStorageDirectory()+ File.separator+ getResources().getString(R.string.app_name) );
            galleryDir.mkdirs();
        } else {
            // galleryDir stays null, so the listing below is skipped.
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        }
        /** To check the existence of the Image Directory */
        if (galleryDir != null && galleryDir.isDirectory()) {
            // The listing is not sorted here, so the grid shows entries in the order the file
            // system returns them.
            files = galleryDir.listFiles();
            // listFiles() returns null when the directory cannot be read
            if (files == null) {
                files = new File[0];
            }
            filePaths = new String[files.length];
            fileNames = new String[files.length];

            for (int i = 0; i < files.length; i++) {
                filePaths[i] =  files[i].getAbsolutePath();
                fileNames[i] =  files[i].getName();
            }
        }
            // Runs even when no directory was found; the adapter's getCount returns 0 for a null
            // array.
            gridView = (GridView) findViewById(R.id.gridview);
            adapter = new GalleryAdapter(this, filePaths, fileNames);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new GalleryItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e( "on destroy", "on null ");
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e("on destroy", "on null ");
    }
}
