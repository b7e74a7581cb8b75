// Stand-in for the ad SDK's app-install native ad (no ad service here): a test fills the fields.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.l;

import java.util.ArrayList;
import java.util.List;

public class i {
    public String headline, body, callToAction, price, store;
    public Double starRating;
    public d icon;
    public List<d> images = new ArrayList<>();
    public l videoController = new l();

    public String b() {
        return headline;
    }

    public List<d> c() {
        return images;
    }

    public String d() {
        return body;
    }

    public d e() {
        return icon;
    }

    public String f() {
        return callToAction;
    }

    public Double g() {
        return starRating;
    }

    public String h() {
        return store;
    }

    public String i() {
        return price;
    }

    public l j() {
        return videoController;
    }
}
