/*
 * Checks that the launcher entry is the splash activity and that it shows the splash drawable. The
 * splash must open the menu only after at least three seconds of real time, and back must go to
 * the home screen.
 */
package com.vs.ganesh.laddu.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GaneshprasadcatchtheladduActivityTest {

    @Test
    public void splashOpensTheMenuAfterItsTicks() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(GaneshprasadcatchtheladduActivity.class.getName(), launch.getComponent().getClassName());
        GaneshprasadcatchtheladduActivity splash =
                Robolectric.buildActivity(GaneshprasadcatchtheladduActivity.class, launch).setup().get();
        assertEquals(R.drawable.splash,
                shadowOf(splash.findViewById(R.id.linear).getBackground()).getCreatedFromResId());
        ShadowActivity shadow = shadowOf(splash);

        // The menu is waited for in real time, for up to 10 seconds, idling the main looper after
        // each 100 ms sleep so that posted work runs. At least 3000 ms must pass before the menu
        // is started.
        long start = System.currentTimeMillis();
        // peekNextStartedActivity leaves the intent in the queue, so it can still be read after
        // the loop.
        while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(GaneshMenu.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backGoesToTheHomeScreen() {
        GaneshprasadcatchtheladduActivity splash =
                Robolectric.buildActivity(GaneshprasadcatchtheladduActivity.class).setup().get();
        // Back sends only a key down, and the screen must start an intent with CATEGORY_HOME and
        // finish itself.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull(home);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(splash.isFinishing());
    }
}
