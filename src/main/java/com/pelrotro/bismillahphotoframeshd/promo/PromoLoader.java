/*
 * Static helpers for the promotion download. startLoading runs one PromoFetchThread at a time and
 * is guarded by loadingThread, which the thread clears when it ends. downloadUrl performs a
 * blocking HTTP GET and returns the body as text. isNetworkAvailable reports whether any network
 * is connected.
 */
package com.pelrotro.bismillahphotoframeshd.promo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class PromoLoader {

    static final String tag = PromoLoader.class.getName();

    /**
     * Non-null while a fetch runs; PromoFetchThread sets it back to null when run ends.
     */
    public static Thread loadingThread;
    // The promotion JSON that PromoFetchThread downloads.
    public static String promoUrl = "https://files.example/s/mecca_promotion.json?dl=1";

    public static void startLoading(Context context) {
        // A call made while a fetch is running only logs.
        if (loadingThread != null) {
            Log.e(tag, "Already loading...");
        } else {
            loadingThread = new PromoFetchThread(context);
            loadingThread.start();
        }
    }

    static String downloadUrl(String myurl) throws IOException {
        URL url;
        HttpURLConnection conn=null;
        BufferedReader reader = null;
        try{
            url = new URL(myurl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Allows 15 seconds to connect and 15 seconds for each wait on a read.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.connect();
            reader= new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line = null;
            // Each line is re-terminated with "\n", so a body of "a\r\nb" becomes "a\nb\n", with a
            // trailing newline always added.
            while ((line = reader.readLine()) != null)
            {
                sb.append(line + "\n");
            }
            return sb.toString();

        }catch (Exception e){
            e.printStackTrace();
            throw e;
        } finally{
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and false when the service or its
     * list is unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
