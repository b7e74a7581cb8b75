package com.pelrotro.bismillahphotoframeshd.model;

/**
 * One promoted app of the promotion JSON.
 */
public class AppsListModel {
    private String appName;
    private String packagename;

    public String getAppName() {
        return appName;
    }

    public String getPackagename() {
        return packagename;
    }
}
