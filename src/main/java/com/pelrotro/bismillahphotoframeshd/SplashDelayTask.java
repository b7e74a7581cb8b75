package com.pelrotro.bismillahphotoframeshd;

import android.os.AsyncTask;

/**
 * Waits three seconds off the main thread, then calls startMainActivity on the main thread.
 */
final class SplashDelayTask
        extends AsyncTask {

    private PrivacyActivity activity;

    SplashDelayTask(PrivacyActivity activity) {
        this.activity = activity;
    }

    private static String waitThreeSeconds() {
        try {
            // An interrupt cuts the wait short but still returns null, so startMainActivity still runs.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return waitThreeSeconds();
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        PrivacyActivity.startMainActivity(activity);
    }
}
