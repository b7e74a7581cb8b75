// Stand-in for the ad SDK's content native ad (no ad service here): a test fills the fields.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class k {
    public String headline, body, callToAction, advertiser;
    public d logo;
    public List<d> images = new ArrayList<>();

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
        return logo;
    }

    public String f() {
        return callToAction;
    }

    public String g() {
        return advertiser;
    }
}
