/*
 * Consent screen: it shows a privacy-policy link built from the privacy_url string, and its start
 * button is wired to PrivacyAcceptListener. startMainActivity finishes this screen and opens
 * MainActivity.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Consent screen. Once "privacycheck" is true in the package-named preferences, it skips straight
 * ahead through SplashDelayTask.
 */
public class PrivacyActivity extends AppCompatActivity {
    private Button startButton;
    private TextView privacyText;
    private RelativeLayout privacyLayout;

    /**
     * finish is called before startActivity. Both take effect after this method returns, and the
     * finished consent screen does not stay on the back stack.
     */
    static void startMainActivity(PrivacyActivity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        privacyText = (TextView) findViewById(R.id.myprivacytext);
        // This preferences file is named after the package and is separate from the
        // app_preferences file MainActivity uses.
        SharedPreferences priceprefer = getSharedPreferences(getPackageName(),
                MODE_PRIVATE);
        startButton = (Button) findViewById(R.id.getstart);
        privacyLayout = (RelativeLayout) findViewById(R.id.privacyLayout);
        // Hidden first and shown only in the not-yet-accepted branch, so returning users never see
        // the consent layout.
        privacyLayout.setVisibility(View.GONE);
        privacyText.setClickable(true);
        // LinkMovementMethod makes the anchor in the HTML text tappable.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        String privacy = "By continuing I agree to the <a href='"+getResources().getString(R.string.privacy_url)+"'> Privacy Policy</a>";
        privacyText.setText(Html.fromHtml(privacy));


        if (priceprefer.getBoolean("privacycheck", false)) {
            // Policy already accepted: skip the consent screen.
            SplashDelayTask rt = new SplashDelayTask(this);
            // From Honeycomb on, the task runs on the thread pool executor instead of the default
            // serial one.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                rt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                rt.execute();
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
        }

        startButton.setOnClickListener(new PrivacyAcceptListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
