/*
 * Gallery selection handler that copies the highlighted position into the static
 * ImageEditingActivity.frameIndex. Clearing the selection leaves the index unchanged, and the
 * constructor ignores its argument.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.View;
import android.widget.AdapterView;

final class FrameSelectedListener implements AdapterView.OnItemSelectedListener {
    FrameSelectedListener(EditorClickListener editorClickListener) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ImageEditingActivity.frameIndex = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
