package com.pelrotro.bismillahphotoframeshd;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the image files the app saves and shows: .jpg, .jpeg and .png, in any case.
 */
public final class ImageFileFilter implements FileFilter {
    public ImageFileFilter(LoadImage image) {
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }
}
