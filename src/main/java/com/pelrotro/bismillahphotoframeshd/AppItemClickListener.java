/*
 * List click handler that looks up the tapped row in the given AppListAdapter and opens that app's
 * store page through the activity's openPlayStore.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.View;
import android.widget.AdapterView;

import com.pelrotro.bismillahphotoframeshd.adapter.AppListAdapter;
import com.pelrotro.bismillahphotoframeshd.model.AppsListModel;

final class AppItemClickListener implements AdapterView.OnItemClickListener {
    private AdBaseActivity activity;
    private AppListAdapter adapter;

    AppItemClickListener(AdBaseActivity activity, AppListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItem's result is cast to AppsListModel, and any other item type throws
        // ClassCastException.
        activity.openPlayStore(((AppsListModel) adapter.getItem(position)).getPackagename());
    }
}
