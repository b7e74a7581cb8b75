package com.pelrotro.bismillahphotoframeshd;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class PrivacyAcceptListener implements View.OnClickListener {

    private PrivacyActivity activity;

    PrivacyAcceptListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The preferences file is named after the package. commit() writes synchronously, so
        // "privacycheck" is saved before startMainActivity runs.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("privacycheck", true);
        editor.commit();

        PrivacyActivity.startMainActivity(activity);
    }
}
