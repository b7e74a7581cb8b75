/*
 * Receives MediaScannerConnection scan completions and takes no action on the path or URI.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    MediaScanListener(EditorClickListener eventsHolder) {

    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {

    }
}
