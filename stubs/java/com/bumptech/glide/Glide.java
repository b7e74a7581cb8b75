// Stand-in for the image loader's entry point: one instance a process, holding its memory category.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide instance;
    public MemoryCategory memoryCategory = MemoryCategory.NORMAL;

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public MemoryCategory setMemoryCategory(MemoryCategory category) {
        MemoryCategory old = memoryCategory;
        memoryCategory = category;
        return old;
    }
}
