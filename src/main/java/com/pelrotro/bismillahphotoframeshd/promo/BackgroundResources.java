package com.pelrotro.bismillahphotoframeshd.promo;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.pelrotro.bismillahphotoframeshd.R;

/**
 * The frame drawables, the camera's output uri, and small helpers shared by the screens.
 */
public class BackgroundResources {
    public static Integer[] frames = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4};
    // The editor's frame picker offers the same frames in the same order.
    public static Integer[] backgrounds = frames;
    public static Integer[] frameBackgrounds = frames;
    public static Uri imageUri;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest();
    }
}
