/*
 * Checks that GaneshMenu's buttons, in layout order, open the level, score, help and additional
 * screens, and that each button finishes the menu. Also provides assertBackOpensTheMenu, which the
 * help, level and score tests reuse.
 */
package com.vs.ganesh.laddu.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GaneshMenuTest {

    /** Presses back on a screen that returns to a new menu, as help, levels and scores do. */
    static void assertBackOpensTheMenu(Activity screen) {
        // Only a key down is sent, so the screen must act on the down event. The next started
        // activity must be a GaneshMenu, and the screen must be finishing.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(GaneshMenu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Class<?>[] screens = {Gamelevel.class, GaneshScore.class, GaneshHelp.class, AdditionalScreen.class};
        for (int b = 0; b < screens.length; b++) {
            // A fresh menu is built for each button, because each click finishes the menu it was
            // made on.
            GaneshMenu menu = Robolectric.buildActivity(GaneshMenu.class).setup().get();
            ViewGroup layout = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
            // performClick returns true only when a click listener ran, which shows that the
            // layout wires the button to the menu's handler.
            assertTrue(layout.getChildAt(b).performClick());
            assertEquals(screens[b].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }
}
