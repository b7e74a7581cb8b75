/*
 * The fields have no setters and are only read here, so they stay null unless something fills them
 * from outside. Callers must check getPromotion and getAppsList; AppListAdapter already treats a
 * null list as empty.
 */
package com.pelrotro.bismillahphotoframeshd.model;

import java.util.List;

/**
 * The promotion JSON: {"promotion": {"appsList": [{"appName": ..., "packagename": ...}]}}.
 */
public class CrossResponseModel {
    private Promotion promotion;

    public Promotion getPromotion() {
        return promotion;
    }

    public static class Promotion {
        private List<AppsListModel> appsList;

        public List<AppsListModel> getAppsList() {
            return appsList;
        }
    }
}
