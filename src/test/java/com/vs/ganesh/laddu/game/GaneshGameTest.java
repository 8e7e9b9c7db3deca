/*
 * Drives GaneshGame frame by frame on a 480 by 800 canvas and checks the laddu's fall, the catcher
 * following drags and tilt, scoring, the speed-up after ten catches, the pause button and the exit
 * dialog. A frame is one draw of the game's view, so the game advances only when the test calls
 * frame. The game's position and counter fields are read directly from the activity.
 */
package com.vs.ganesh.laddu.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** The game on a 480 x 800 screen: the catcher's top is at 480, a laddu is missed at 720. */
@RunWith(RobolectricTestRunner.class)
public class GaneshGameTest {

    /**
     * All frames of a test draw on this one bitmap, and its 480 by 800 size fixes the positions
     * given in the class comment.
     */
    private final Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
    private GaneshGame game;
    private View view;

    @Before
    public void soundsPlay() {
        // Gives every data source empty media info, so that creating and playing the game's sounds
        // under Robolectric's MediaPlayer shadow finds info for whatever source the game sets.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Starts the game as Gamelevel's fast level does on an 800-high screen. */
    private void start(int spd) {
        // A speed of 12 is what GamelevelTest shows for button 3 at height 800. The spd extra is
        // the amount added to the speed after every ten catches.
        Intent level = new Intent(RuntimeEnvironment.getApplication(), GaneshGame.class)
                .putExtra("speed", 12).putExtra("spd", spd);
        game = Robolectric.buildActivity(GaneshGame.class, level).setup().get();
        // The game's view is the first child of the layout inside the content frame.
        view = ((ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // One frame is drawn before any check, so each test measures movement from a drawn start.
        frame();
    }

    private void frame() {
        view.draw(screen);
    }

    /** Draws frames until the game has the state asked for, a whole game's worth at most. */
    private void framesUntil(java.util.function.BooleanSupplier done) {
        // The loop is capped at 1000 frames, so a state that never comes fails the assertion
        // instead of looping forever.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            frame();
        }
        assertTrue(done.getAsBoolean());
    }

    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Drags the catcher so that it is centred on x. */
    private void drag(float x) {
        // Down, move and up all land at y 600, below the catcher's top at 480.
        touch(MotionEvent.ACTION_DOWN, x, 600);
        touch(MotionEvent.ACTION_MOVE, x, 600);
        touch(MotionEvent.ACTION_UP, x, 600);
    }

    @Test
    public void framesMoveTheLadduDownByTheSpeed() {
        start(1);
        // At speed 12 each frame lowers the laddu by 12 pixels, from y to y + 12.
        int y = game.ladooy;
        frame();
        assertEquals(y + 12, game.ladooy);
    }

    @Test
    public void theCatcherFollowsADragAndTheTilt() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        start(1);
        drag(300);
        // bhaktx is the catcher's left edge, 80 left of the finger, so a drag to 300 leaves it at
        // 220.
        assertEquals(300 - 80, game.bhaktx);
        // An x reading of -5 moves the catcher 15 to the right on the next frame, from 220 to 235.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {-5, 0, 0}).build());
        frame();
        assertEquals(300 - 80 + 15, game.bhaktx);
    }

    @Test
    public void catchesScoreAndTheFifthMissEndsTheGame() {
        start(1);
        framesUntil(() -> game.catched == 1);
        // One catch scores 10.
        assertEquals(10, game.score);
        assertEquals(0, game.missed);
        // Dragging to the right edge takes the catcher away from the falling laddus, so they are
        // missed until the fifth miss finishes the game. The game then hands score 10, missed 5
        // and catched 1 to Missedladdu.
        drag(480);
        framesUntil(() -> game.missed == 1);
        framesUntil(game::isFinishing);
        Intent over = shadowOf(game).getNextStartedActivity();
        assertEquals(Missedladdu.class.getName(), over.getComponent().getClassName());
        assertEquals(10, over.getIntExtra("score", -1));
        assertEquals(5, over.getIntExtra("missed", -1));
        assertEquals(1, over.getIntExtra("catched", -1));
    }

    @Test
    public void everyTenCatchesAddSpdToTheSpeed() {
        start(2);
        // Before each frame the catcher is centred under the laddu, since ladoox + 80 is the
        // finger x for that. The speed stays 12 through nine catches and, with spd 2, becomes 14
        // at the tenth.
        for (int i = 0; i < 1000 && game.catched < 10; i++) {
            assertEquals(12f, game.speed, 0);
            drag(game.ladoox + 80);
            frame();
        }
        assertEquals(10, game.catched);
        assertEquals(14f, game.speed, 0);
        assertEquals(0, game.missed);
    }

    @Test
    public void theTopRightButtonPausesAndResumes() {
        start(1);
        // A touch near the top-right corner at (470, 10) toggles pause. Two frames leave ladooy
        // unchanged, and after a second touch one frame moves it by 12.
        touch(MotionEvent.ACTION_DOWN, 470, 10);
        int y = game.ladooy;
        frame();
        frame();
        assertEquals(y, game.ladooy);
        touch(MotionEvent.ACTION_DOWN, 470, 10);
        frame();
        assertEquals(y + 12, game.ladooy);
    }

    /** Presses and releases back on the game, as a finger does. */
    private void back() {
        // Both down and up are sent, so the dialog appears whichever of the two events the game
        // handles.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backAsksBeforeLeaving() {
        start(1);
        back();
        assertFalse(game.isFinishing());
        // While the dialog is open, frames do not move the laddu. The neutral button resumes play
        // and the game stays open, and the positive button starts a new GaneshMenu and finishes
        // the game.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do u really want to Exit", shadowOf(ask).getMessage().toString());
        int y = game.ladooy;
        frame();
        assertEquals(y, game.ladooy);
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling lets work posted by the button click run before the next frame is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        frame();
        assertEquals(y + 12, game.ladooy);
        assertFalse(game.isFinishing());

        back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GaneshMenu.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }
}
