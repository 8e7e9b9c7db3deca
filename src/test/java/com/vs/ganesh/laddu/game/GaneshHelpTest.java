/*
 * Checks that the help screen's second view in its layout is text starting with "How to play", and
 * that back starts a new menu and finishes the screen.
 */
package com.vs.ganesh.laddu.game;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GaneshHelpTest {

    @Test
    public void showsHowToPlayAndBackOpensTheMenu() {
        GaneshHelp help = Robolectric.buildActivity(GaneshHelp.class).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) layout.getChildAt(1)).getText().toString().startsWith("How to play"));
        GaneshMenuTest.assertBackOpensTheMenu(help);
    }
}
