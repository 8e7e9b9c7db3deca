/*
 * Checks with Robolectric that AdditionalScreen's buttons start the right intents when a finger
 * lifts. Rate and more-apps open store pages with ACTION_VIEW, while share and facebook wrap a
 * text send in a chooser, and back finishes the screen. The facebook case starts the screen with a
 * game result in its extras and expects an image file to be written. Each check takes one intent
 * off the shadow's queue of started activities, so the checks must run in the order shown.
 */
package com.vs.ganesh.laddu.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AdditionalScreenTest {

    /** Lifts a finger from the button and returns what the screen started. */
    private static Intent release(AdditionalScreen screen, int button) {
        // Only an ACTION_UP at (5, 5) inside the button is sent, with no preceding down, so a
        // button passes only if the screen acts on the up event itself.
        screen.findViewById(button).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertSharesTheText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.vs.ganesh.laddu.game"));
    }

    @Test
    public void buttonsOpenTheStorePagesAndShare() {
        AdditionalScreen screen = Robolectric.buildActivity(AdditionalScreen.class).setup().get();
        Intent rate = release(screen, R.id.rateme);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.vs.ganesh.laddu.game", rate.getDataString());
        Intent more = release(screen, R.id.moreapps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        assertSharesTheText(release(screen, R.id.share));
        // After three releases the queue is empty, which shows that each release started exactly
        // one activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void facebookWritesTheSplashAndShares() {
        Intent result = new Intent(RuntimeEnvironment.getApplication(), AdditionalScreen.class)
                .putExtra("name", "Ravi").putExtra("score", 120).putExtra("missed", 5).putExtra("catched", 12);
        AdditionalScreen screen = Robolectric.buildActivity(AdditionalScreen.class, result).setup().get();
        // The file is deleted first, so a non-zero length afterwards can only come from this
        // press.
        File image = new File(Environment.getExternalStorageDirectory(), "ganeshLaddu");
        image.delete();
        assertSharesTheText(release(screen, R.id.facebook));
        assertTrue(image.length() > 0);
    }
}
