/*
 * Checks that Gamelevel's buttons start GaneshGame with a "speed" and "spd" pair that depend on
 * the height the level screen was drawn at, and that back returns to the menu. Each call to choose
 * builds a fresh activity, so one case's height does not carry over to the next.
 */
package com.vs.ganesh.laddu.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamelevelTest {

    /** Taps a level button through the window, as a finger does, and returns the game's intent. */
    private static Intent choose(int screenHeight, int button) {
        Gamelevel level = Robolectric.buildActivity(Gamelevel.class).setup().get();
        ViewGroup content = level.findViewById(android.R.id.content);
        // A height of 0 skips drawing, leaving the values the screen has before any draw.
        // Otherwise the content's second child is drawn on a 480 wide canvas of that height before
        // the tap.
        if (screenHeight > 0) {
            content.getChildAt(1).draw(new Canvas(Bitmap.createBitmap(480, screenHeight, Bitmap.Config.ARGB_8888)));
        }
        // Buttons are picked by position in the first child layout. The test uses 1, 2 and 3 for
        // slower to faster levels.
        View b = ((ViewGroup) content.getChildAt(0)).getChildAt(button);
        int[] at = new int[2];
        b.getLocationInWindow(at);
        float x = at[0] + b.getWidth() / 2f, y = at[1] + b.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up go through the decor view at the button's centre in window coordinates,
        // so the tap is routed as a real one. Idling the main looper afterwards runs any click
        // work that was posted.
        level.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        level.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent game = shadowOf(level).getNextStartedActivity();
        assertEquals(GaneshGame.class.getName(), game.getComponent().getClassName());
        return game;
    }

    @Test
    public void levelsTakeTheirSpeedsFromTheDrawnHeight() {
        // Worked table: no draw gives speed 3 and spd 1. At height 800, button 2 gives 10 and
        // button 3 gives 12. At height 1280, button 3 gives 15 with spd 2.
        Intent slow = choose(0, 1);
        assertEquals(3, slow.getIntExtra("speed", -1));
        assertEquals(1, slow.getIntExtra("spd", -1));
        Intent medium = choose(800, 2);
        assertEquals(10, medium.getIntExtra("speed", -1));
        assertEquals(1, medium.getIntExtra("spd", -1));
        assertEquals(12, choose(800, 3).getIntExtra("speed", -1));
        Intent fast = choose(1280, 3);
        assertEquals(15, fast.getIntExtra("speed", -1));
        assertEquals(2, fast.getIntExtra("spd", -1));
    }

    @Test
    public void backSkipsTheUnloadedInterstitialAndOpensTheMenu() {
        Gamelevel level = Robolectric.buildActivity(Gamelevel.class).setup().get();
        GaneshMenuTest.assertBackOpensTheMenu(level);
    }
}
