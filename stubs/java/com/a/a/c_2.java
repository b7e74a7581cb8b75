// Stand-in for the image loader's entry point: one instance a process, holding its memory category.
package com.a.a;

import android.content.Context;

public class c_2 {
    private static c_2 instance;
    public f_2 memoryCategory = f_2.NORMAL;

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public f_2 a(f_2 category) {
        f_2 old = memoryCategory;
        memoryCategory = category;
        return old;
    }
}
