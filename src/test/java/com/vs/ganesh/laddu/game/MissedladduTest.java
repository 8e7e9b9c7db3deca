/*
 * Checks the game-over screen, which asks for a name in a dialog. Each of the dialog's three
 * buttons saves a row to the GANESHSCORE table of the "ganeshgame" database and starts the next
 * screen: scores, levels or the additional screen. GaneshScoreTest reuses gameOver to fill the
 * table.
 */
package com.vs.ganesh.laddu.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MissedladduTest {

    /** Ends a game as GaneshGame does, types the name in the dialog and presses a button. */
    static Intent gameOver(String name, int score, int catched, int button) {
        // missed is always 5, because GaneshGameTest shows the game ending on the fifth miss.
        Intent end = new Intent(RuntimeEnvironment.getApplication(), Missedladdu.class)
                .putExtra("score", score).putExtra("missed", 5).putExtra("catched", catched);
        Missedladdu over = Robolectric.buildActivity(Missedladdu.class, end).setup().get();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext)).setText(name);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(button).performClick());
        assertTrue(over.isFinishing());
        // Returns the started intent, so callers can check where each button leads.
        return shadowOf(over).getNextStartedActivity();
    }

    private static String savedRows() {
        StringBuilder rows = new StringBuilder();
        // Reads the rows in ID order, one "name score catch;" per row.
        Cursor c = RuntimeEnvironment.getApplication().openOrCreateDatabase("ganeshgame", Context.MODE_PRIVATE, null)
                .rawQuery("SELECT NAME, SCORE, CATCH FROM GANESHSCORE ORDER BY ID", null);
        while (c.moveToNext()) {
            rows.append(c.getString(0)).append(' ').append(c.getInt(1)).append(' ').append(c.getInt(2)).append(';');
        }
        c.close();
        return rows.toString();
    }

    @Test
    public void okSavesTheScoreAndOpensTheHighScores() {
        // Spaces around the typed name are trimmed before saving.
        Intent next = gameOver(" Ravi ", 120, 12, R.id.buttonok);
        assertEquals(GaneshScore.class.getName(), next.getComponent().getClassName());
        assertEquals("Ravi 120 12;", savedRows());
    }

    @Test
    public void retrySavesAnEmptyNameAsGivenAndOpensTheLevels() {
        // An empty name is saved as it is, so the row reads " 40 4;".
        Intent next = gameOver("", 40, 4, R.id.buttonretry);
        assertEquals(Gamelevel.class.getName(), next.getComponent().getClassName());
        assertEquals(" 40 4;", savedRows());
    }

    @Test
    public void shareSavesAndHandsTheResultOn() {
        // Share saves the row and also passes the name, score, missed and catched extras on to
        // AdditionalScreen, which is the same set AdditionalScreenTest's facebook case starts
        // with.
        Intent next = gameOver("Asha", 70, 7, R.id.buttonshare);
        assertEquals(AdditionalScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha", next.getStringExtra("name"));
        assertEquals(70, next.getIntExtra("score", -1));
        assertEquals(5, next.getIntExtra("missed", -1));
        assertEquals(7, next.getIntExtra("catched", -1));
        assertEquals("Asha 70 7;", savedRows());
    }
}
