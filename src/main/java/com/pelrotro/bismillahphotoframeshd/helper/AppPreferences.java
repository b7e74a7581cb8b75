/*
 * Static helpers with no state of their own. Each preference call opens the context's private
 * preference file anew, and writes use apply, which updates memory at once and saves to disk in
 * the background. decodeBitmap reads an image through the content resolver and closes the stream
 * before returning.
 */
package com.pelrotro.bismillahphotoframeshd.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's preference and bitmap helper. Every value lives in the "app_preferences" file.
 */
public class AppPreferences {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Returns null when the key has never been stored.
        return preferences(context).getString(key, null);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static Bitmap decodeBitmap(Context context, Uri uri) throws IOException {
        // An unknown uri makes openInputStream throw FileNotFoundException, an IOException. The
        // stream is closed whether decoding succeeds or not, and decodeStream returns null for
        // data it cannot decode.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
