/*
 * Grid click handler that opens FullScreenViewActivity for the tapped cell, passing its zero-based
 * index as the position extra.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
    private GridViewActivity activity;

    GridItemClickListener(GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent i = new Intent(activity, FullScreenViewActivity.class);

        i.putExtra("position", position);

        // The grid activity is not finished, so it stays on the back stack.
        activity.startActivity(i);

    }
}
