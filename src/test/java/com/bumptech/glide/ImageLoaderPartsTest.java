/*
 * Checks small image-loading parts under Robolectric. View targets swap placeholder, error and
 * loaded drawables into an ImageView, and an animated resource is started and stopped with the
 * lifecycle. ObjectKey is checked for equality and disk-key hashing, and pools for reusing objects
 * up to a bound or handing lists back cleared. Each test builds its own target or pool. The
 * ImageView and two color drawables are fields, and JUnit recreates them for each test method.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapTarget;
import com.bumptech.glide.request.target.DrawableTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

import android.support.v4.util.Pools.Pool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderPartsTest {
    /**
     * A color drawable whose running flag records start and stop, so a test can see what a target
     * did with an Animatable resource.
     */
    static final class Spinner extends ColorDrawable implements Animatable {
        boolean running;

        public void start() {
            running = true;
        }

        public void stop() {
            running = false;
        }

        public boolean isRunning() {
            return running;
        }
    }

    /**
     * Poolable item exposing its own StateVerifier, whose recycled flag the pool test reads after
     * acquire and release.
     */
    static final class Item implements Poolable {
        final StateVerifier verifier = new StateVerifier();

        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    /**
     * Colors 1 and 2 just make two distinct drawables; assertSame compares identity, not color.
     */
    private final Drawable placeholder = new ColorDrawable(1);
    private final Drawable error = new ColorDrawable(2);

    @Test
    public void bitmapTargetShowsPlaceholderErrorAndBitmap() {
        BitmapTarget target = new BitmapTarget(view);
        // Each load callback replaces the view's drawable. The order placeholder, error, bitmap,
        // cleared shows that each step overwrites the one before.
        target.onLoadStarted(placeholder);
        assertSame(placeholder, view.getDrawable());
        target.onLoadFailed(error);
        assertSame(error, view.getDrawable());
        Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        target.onResourceReady(bitmap, null);
        // A bitmap result reaches the view wrapped in a BitmapDrawable, so the check unwraps it
        // and compares the bitmap itself.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        target.onLoadCleared(placeholder);
        assertSame(placeholder, view.getDrawable());
    }

    @Test
    public void drawableTargetRunsAnimatableWithLifecycle() {
        DrawableTarget target = new DrawableTarget(view);
        Spinner spinner = new Spinner();
        // An Animatable resource is started as soon as it is set; onStop and onStart then stop and
        // restart it.
        target.onResourceReady(spinner, null);
        assertSame(spinner, view.getDrawable());
        assertTrue(spinner.running);
        target.onStop();
        assertFalse(spinner.running);
        target.onStart();
        assertTrue(spinner.running);

        // After clearing, the target no longer holds the spinner. A later onStart must not restart
        // it, even though it was stopped by hand first.
        target.onLoadCleared(placeholder);
        spinner.stop();
        target.onStart();
        assertFalse(spinner.running);
        assertSame(placeholder, view.getDrawable());
    }

    @Test
    public void objectKeyEqualityDiskKeyAndNullRefused() throws Exception {
        ObjectKey key = new ObjectKey("photo");
        // new String gives a distinct instance, so equality and hashCode must use equals on the
        // wrapped object, not identity.
        assertEquals(key, new ObjectKey(new String("photo")));
        assertEquals(key.hashCode(), new ObjectKey(new String("photo")).hashCode());
        assertNotEquals(key, new ObjectKey("other"));
        // An ObjectKey never equals its bare wrapped value.
        assertNotEquals(key, "photo");

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // For a string key the UTF-8 bytes are fed into the digest, so the result matches hashing
        // "photo" directly.
        key.updateDiskCacheKey(digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("photo".getBytes(StandardCharsets.UTF_8)), digest.digest());

        try {
            // A null model is refused in the constructor with exactly this message.
            new ObjectKey(null);
            throw new AssertionError("null accepted");
        } catch (NullPointerException e) {
            assertEquals("Argument must not be null", e.getMessage());
        }
    }

    @Test
    public void boundedPoolMakesReusesMarksAndRefusesPastCapacity() {
        // A one-element array lets the lambda count factory calls.
        int[] made = {0};
        Pool<Item> pool = FactoryPools.createBoundedPool(2, () -> {
            made[0]++;
            return new Item();
        });
        // An empty pool calls the factory for each acquire, so two acquires make two items.
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertEquals(2, made[0]);
        assertFalse(first.verifier.recycled);

        // Release marks the item recycled and returns true while there is room. The third release,
        // with capacity 2 already full, returns false.
        assertTrue(pool.release(first));
        assertTrue(first.verifier.recycled);
        assertTrue(pool.release(second));
        assertFalse(pool.release(new Item()));
        // Acquire hands back the most recently released item first and clears its recycled mark.
        // No new item is made, so the count stays 2.
        assertSame(second, pool.acquire());
        assertFalse(second.verifier.recycled);
        assertSame(first, pool.acquire());
        assertEquals(2, made[0]);
    }

    @Test
    public void listPoolHandsBackClearedLists() {
        Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        list.add("a");
        // A released list comes back as the same instance on the next acquire, emptied.
        pool.release(list);
        assertSame(list, pool.acquire());
        assertTrue(list.isEmpty());
    }
}
