/*
 * Checks the high score screen by saving games through MissedladduTest.gameOver and reading back
 * the five rows of name, score and catch views. Each test starts with no saved games, as the
 * empty-slot case shows.
 */
package com.vs.ganesh.laddu.game;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GaneshScoreTest {

    /**
     * View ids of the five rows, from top to bottom, each as name, score, catch.
     */
    private static final int[][] SLOTS = {
            {R.id.name1, R.id.score1, R.id.catched1}, {R.id.name2, R.id.score2, R.id.catched2},
            {R.id.name3, R.id.score3, R.id.catched3}, {R.id.name4, R.id.score4, R.id.catched4},
            {R.id.name5, R.id.score5, R.id.catched5}};

    /**
     * Flattens each row to "name score catch ;", so a whole table can be compared as one string.
     */
    private static String shown(GaneshScore scores) {
        StringBuilder rows = new StringBuilder();
        for (int[] slot : SLOTS) {
            for (int id : slot) {
                rows.append(((TextView) scores.findViewById(id)).getText()).append(' ');
            }
            rows.append(';');
        }
        return rows.toString();
    }

    @Test
    public void showsTheFiveHighestFirst() {
        // Seven games are saved with catches equal to score / 10. Only the top five, 100, 90, 70,
        // 50 and 30, are shown in descending order, and 20 and 10 are dropped.
        int[] saved = {30, 100, 10, 70, 20, 50, 90};
        for (int score : saved) {
            MissedladduTest.gameOver("p" + score, score, score / 10, R.id.buttonok);
        }
        GaneshScore scores = Robolectric.buildActivity(GaneshScore.class).setup().get();
        assertEquals("p100 100 10 ;p90 90 9 ;p70 70 7 ;p50 50 5 ;p30 30 3 ;", shown(scores));
    }

    @Test
    public void emptySlotsKeepTheirLayoutText() {
        // With no rows, every slot keeps its "-" text from the layout. After two saves, the first
        // two slots fill with the higher score first.
        assertEquals("- - - ;- - - ;- - - ;- - - ;- - - ;",
                shown(Robolectric.buildActivity(GaneshScore.class).setup().get()));
        MissedladduTest.gameOver("a", 20, 2, R.id.buttonok);
        MissedladduTest.gameOver("b", 60, 6, R.id.buttonok);
        assertEquals("b 60 6 ;a 20 2 ;- - - ;- - - ;- - - ;",
                shown(Robolectric.buildActivity(GaneshScore.class).setup().get()));
    }

    @Test
    public void backOpensTheMenu() {
        GaneshScore scores = Robolectric.buildActivity(GaneshScore.class).setup().get();
        GaneshMenuTest.assertBackOpensTheMenu(scores);
    }
}
