/*
 * Background thread that downloads the promotion JSON from PromoLoader.promoUrl. It stores the raw
 * text under "crossapps" in the "app_preferences" shared preferences and records the current time
 * as "lats_sync_time". PromoLoader.startLoading starts it.
 */
package com.pelrotro.bismillahphotoframeshd.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.pelrotro.bismillahphotoframeshd.helper.AppPreferences;

final class PromoFetchThread extends Thread {


    private Context context;

    PromoFetchThread(Context context){
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            String url = PromoLoader.promoUrl;
            String json= PromoLoader.downloadUrl(url);
            Log.e(PromoLoader.tag, "json Sam:"+json);
            SharedPreferences p = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor pe = p.edit();
            pe.putString("crossapps", json);
            pe.apply();
            AppPreferences.putLong(context, "lats_sync_time", System.currentTimeMillis());
        } catch (Exception e) {
            Log.e(PromoLoader.tag, "run: "+e);
            e.printStackTrace();
        }
        // Clears the static reference after both success and failure, so startLoading can start
        // another fetch.
        PromoLoader.loadingThread = null;
    }
}
