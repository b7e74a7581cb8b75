/*
 * Feeds a list of AppsListModel entries to an adapter view, one new TextView a cell holding the
 * app's name. The constructor stores the list reference as given. getItem returns the model and
 * getItemId the position.
 */
package com.pelrotro.bismillahphotoframeshd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrotro.bismillahphotoframeshd.model.AppsListModel;

import java.util.List;

/**
 * The cross-promotion grid: one cell an app, showing its name. A null list counts as empty.
 */
public class AppListAdapter extends BaseAdapter {
    private Context context;
    private List<AppsListModel> appsList;

    public AppListAdapter(Context context, List<AppsListModel> appsList) {
        this.context = context;
        this.appsList = appsList;
    }

    @Override
    public int getCount() {
        // Only getCount checks for null, and an adapter view asks getItem and getView only for
        // positions below this count. With a null list they are never reached.
        return appsList == null ? 0 : appsList.size();
    }

    @Override
    public Object getItem(int position) {
        return appsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is made on each call; convertView is not reused.
        TextView textView = new TextView(context);
        textView.setText(appsList.get(position).getAppName());
        return textView;
    }
}
