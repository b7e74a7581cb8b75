/*
 * Robolectric tests of PrivacyActivity and its "privacycheck" flag, kept in the preferences file
 * named after the package. On a first run the consent layout shows, and Get Started stores the
 * flag, starts MainActivity and finishes. With the flag already set, the layout is hidden and
 * MainActivity follows only after a wait.
 */
package com.pelrotro.bismillahphotoframeshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Test
    public void firstRunShowsConsentAndGetStartedOpensHome() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacyLayout).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.myprivacytext)).getText().toString().contains("Privacy Policy"));

        activity.findViewById(R.id.getstart).performClick();

        // The flag is stored on the tap, which is what lets a later launch skip the consent.
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getBoolean("privacycheck", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedSkipsAheadAfterTheWait() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("privacycheck", true).commit();
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.privacyLayout).getVisibility());
        // Nothing has started right after setup; the start only comes after the wait.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        Intent next = null;
        // Waits in real time, up to 100 rounds of 100 ms, idling the main looper each round so
        // work posted to it runs; the started intent is taken once it appears.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
