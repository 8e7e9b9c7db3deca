/*
 * A portrait game in which a view redraws itself every frame and drops a laddu from one of three
 * columns under a figure at the top, while a catcher near the bottom moves with the
 * accelerometer's x reading or follows a dragged finger. Each onDraw pass sizes its rectangles
 * from the canvas, tests for a catch and then calls update. update moves the laddu and four
 * drifting clouds, and after five misses it hands score, misses and catches to Missedladdu. All
 * game state sits in the activity's fields, which the sensor listener, lifecycle callbacks,
 * back-key dialog and view share. pauseval (0 running, 1 paused) controls both drawing and the
 * background sound.
 */
package com.vs.ganesh.laddu.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class GaneshGame extends Activity implements View.OnTouchListener {

    /**
     * 0 draws the empty catcher image and 1, set on the first catch, draws the full one; only
     * first-frame setup puts it back to 0.
     */
    int bhaktemp;
    public static SensorManager sensorservice;
    public Sensor sensor;
    /**
     * Latest x-axis accelerometer value; each running frame shifts the catcher by minus three
     * times it.
     */
    public float position;
    /**
     * gameover counts misses toward the end of the game, and update calls missedladdo once it
     * reaches 5.
     */
    public int bhaktx, ganeshx, ganeshy, bhakty, gameover, ladoox, ladooy, width, height, rand;
    /**
     * init is a phase flag: 0 until the first frame lays out positions, 1 after setup or a miss,
     * and 2 once the broken-laddu sound has played. count holds catches since the last speed-up.
     */
    public int dist, init = 0, score = 0, missed = 0, count, catched, pauseval;
    /**
     * speed is how far the laddu falls per frame, and spd is added to it every ten catches. ladooy
     * is an int, so each fall step drops the fraction, so 2.5 moves it 2.
     */
    float spd, speed;
    float getx, gety;
    Random r = new Random();
    MediaPlayer mpcatch, mpcloud, mpmissed;
    Paint p = new Paint();
    /**
     * Set to 1 while a finger is down and 0 on release; onStart uses it to decide whether to
     * listen to the sensor.
     */
    int playtouch = 0;
    /**
     * Record whether the catch and miss sounds were playing when the pause button was hit, so that
     * resuming restarts only those sounds.
     */
    boolean catchplaying, missedplaying;

    /**
     * Cloud positions; each one moves one pixel right per update and wraps back to the left edge.
     */
    int sky1x, sky1y, sky2x, sky2y, sky3x, sky3y, sky4x, sky4y;
    public SensorEventListener mySensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[0] is acceleration along the device's x axis, and its sign flips with the
            // direction of tilt.
            position = event.values[0];

        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stacks the game view under a top-aligned banner, then loads the three sounds, starts the
        // background loop and reads the speed settings.
        super.onCreate(savedInstanceState);

        // Starts the ads library; the completion callback does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        RelativeLayout rl = new RelativeLayout(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        AdView adView=new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.ad_bannerId));


        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");



        // The game view is added first so the banner, added second, draws over its top edge.
        rl.addView(new ganeshview(this));
        rl.addView(adView, lp);

        adView.loadAd(builder.build());

        setContentView(rl);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mpcatch = MediaPlayer.create(this, R.raw.catchsound);
        mpmissed = MediaPlayer.create(this, R.raw.missed);
        mpcloud = MediaPlayer.create(this, R.raw.windlass_and_capstan);
        mpcloud.start();
        // Both extras are read only when "speed" is present, as ints widened to float; without
        // them speed and spd keep their default of 0.
        if (getIntent().hasExtra("speed")) {
            Bundle extras = getIntent().getExtras();
            speed = extras.getInt("speed");
            spd = extras.getInt("spd");
        }

        // Looping is switched on after start, so the sound that is already playing repeats from
        // then on.
        if (!mpcloud.isLooping()) {

            mpcloud.setLooping(true);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registers the tilt listener at game rate only if an accelerometer exists and no finger
        // is down; otherwise it detaches and zeroes position so tilt stops moving the catcher.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sensorservice = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorservice.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null && playtouch == 0) {
            sensorservice.registerListener(mySensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME);

        } else {
            sensorservice.unregisterListener(mySensorEventListener, sensor);
            position = 0;
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops sensor delivery while the activity is hidden; onStart registers again.
        sensorservice.unregisterListener(mySensorEventListener);
    }

    /** Called when the activity is destroyed */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Each player is stopped and then released; after release none of them can be used.
        mpcatch.stop();
        mpcloud.stop();
        mpmissed.stop();
        mpcatch.release();
        mpcloud.release();
        mpmissed.release();

        if (sensor != null)
            sensorservice.unregisterListener(mySensorEventListener);
    }

    public void missedladdo() {
        // Passes the final tallies to the results screen and finishes, so Back cannot return to
        // the ended game. update calls it once gameover reaches 5.
        Intent intent = new Intent(GaneshGame.this, Missedladdu.class);
        intent.putExtra("score", score);// score
        intent.putExtra("missed", missed);// miss
        intent.putExtra("catched", catched);// catched
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        // Pauses all three sounds; onResume brings back only the background one.
        super.onPause();
        mpcatch.pause();

        mpmissed.pause();
        mpcloud.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The background sound comes back unless the game was paused by its button or the exit
        // dialog.
        if (pauseval == 0)
            mpcloud.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// Android KeyCode of "Back
            // Button"
            mpcatch.stop();

            // Back stops every sound and sets pauseval to 1, so the view stops advancing while the
            // dialog is open.
            mpcloud.stop();

            mpmissed.stop();
            pauseval = 1;



            AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

            // set message
            alertbox.setMessage("Do u really want to Exit");

            // add a button
            alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                    // "Yes" opens the menu and finishes this activity.
                    Intent intent = new Intent(getApplicationContext(), GaneshMenu.class);
                    startActivity(intent);

                    finish();
                }
            });

            alertbox.setNeutralButton("No", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "No" only clears pauseval, which lets the frame loop move the game again.
                    pauseval = 0;

                }

            });

            // show it
            alertbox.show();
            // Returning true consumes Back, so default handling does not close the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so the event is not consumed here.
        return false;
    }

    /**
     * Game view: owns the bitmaps and rectangles, draws a frame from the activity's fields, moves
     * objects through update and handles touch for pausing and dragging.
     */
    public class ganeshview extends View {
        Rect ladoorect, ganeshrect, bhaktrect, backrect;
        Rect sky1, sky2, sky3, sky4;
        Rect pauserect;
        Bitmap ganesh, ladoo, bhakt, bhaktempty, play,pause, laddubreak, sky, back;

        public ganeshview(Context context) {
            super(context);
            if (ganesh != null) {
                ganesh.recycle();
            }
            if (ladoo != null) {
                ladoo.recycle();
            }

            if (bhakt != null) {
                bhakt.recycle();
            }
            if (sky != null) {
                sky.recycle();
            }
            if (back != null) {
                back.recycle();
            }
            // Decodes every sprite once; onDraw scales each one into its rectangle.
            ganesh = BitmapFactory.decodeResource(this.getResources(), R.drawable.ganesh);
            ladoo = BitmapFactory.decodeResource(this.getResources(), R.drawable.laddu);
            laddubreak = BitmapFactory.decodeResource(this.getResources(), R.drawable.laddubreak);
            back = BitmapFactory.decodeResource(this.getResources(), R.drawable.back);
            pause=BitmapFactory.decodeResource(this.getResources(),R.drawable.pause);
            play=BitmapFactory.decodeResource(this.getResources(),R.drawable.play);
            sky=BitmapFactory.decodeResource(this.getResources(),R.drawable.sky);
            bhakt = BitmapFactory.decodeResource(this.getResources(), R.drawable.bhakt1);
            bhaktempty = BitmapFactory.decodeResource(this.getResources(), R.drawable.empty);

            p.setColor(Color.BLACK);

            // Get the asset manager
            AssetManager am = getAssets();
            // Create a font (note the String parameter is the path within the
            // assets
            // folder
            Typeface font = Typeface.createFromAsset(am, "scorefont.ttf");
            // Set the typeface

            p.setTypeface(font);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Size is read from the canvas on every frame, so all positions below scale to it.
            width = canvas.getWidth();
            height = canvas.getHeight();
            p.setColor(getResources().getColor(R.color.Brown));
            // Text height is a twentieth of the width, for example 54 on a 1080-wide canvas.
            p.setTextSize((width * 1) / 20);
            // First-frame setup places objects by fraction of the canvas; with height 1920 the
            // figure sits at y 128, the catcher at 1152 and the laddu at 192.
            if (init == 0) {

                bhaktemp = 0;
                pauseval = 0;
                ganeshx = 0;
                ganeshy = (height * 1) / 15;
                bhaktx = 0;
                bhakty = (height * 6 / 10);
                ladoox = 0;
                ladooy = (height * 1) / 10;
                count = 0;
                dist = height;
                missed = 0;
                gameover = 0;
                sky1x=0;
                sky1y=0;
                sky2x= 2* (width) / 6;
                sky2y= 1 * height /12;
                sky3x=4* (width) / 6;
                sky3y=3 * height /12;
                sky4x=(width);
                sky4y=  height /10;
                init = 1;

            }

            // Requesting a redraw here keeps frames coming even while paused, so the paused screen
            // keeps redrawing.
            invalidate();
            backrect = new Rect(0, 0, width, height - (height * 1 / 12));
            // The pause button takes the right sixth of the width and the top h - 19h/20; with
            // height 1920 that is 96 pixels.
            pauserect = new Rect((width * 5) / 6, 0  , width, height - (height * 19)/20);
            // The figure's bottom edge is fixed at 3h/10, whatever ganeshy is.
            ganeshrect = new Rect(ganeshx, ganeshy, ganeshx + ((width * 2) / 6), ((height) * 3) / 10);
            // The catcher is 2w/6 wide and reaches down to 9h/10.
            bhaktrect = new Rect(bhaktx, bhakty, bhaktx + ((width * 2) / 6), height - (height * (1)) / 10);
            ladoorect = new Rect(ladoox, ladooy, ladoox + ((width * 1) / 12), ladooy + ((height * 1) / 20));
            sky1 = new Rect(sky1x, sky1y, sky1x + (2 * (width)/6) , sky1y + (2 * height/12));
            sky2= new Rect(sky2x, sky2y, sky2x + (2 * (width)/6) , sky2y + (2 * height/12));
            sky3= new Rect(sky3x, sky3y, sky3x + (2 * (width)/6) , sky3y + (2 * height/12));
            sky4= new Rect(sky4x, sky4y, sky4x + (2 * (width)/6) , sky4y + (2 * height/12));

            if (pauseval == 0) {
                canvas.drawBitmap(back,null, backrect, null);
                canvas.drawBitmap(pause, null,pauserect, null);
                // Three fixed, unscaled clouds are drawn here, and the four moving clouds after
                // them are scaled to 2w/6 by 2h/12.
                canvas.drawBitmap(sky, 0, 0, null);
                canvas.drawBitmap(sky, 2*(width)/6, 1 * height/12, null);
                canvas.drawBitmap(sky, 4*(width)/6, 2 * height/12, null);
                canvas.drawBitmap(sky,null, sky1, null);
                canvas.drawBitmap(sky,null, sky2, null);
                canvas.drawBitmap(sky,null, sky3, null);
                canvas.drawBitmap(sky,null, sky4, null);
                canvas.drawBitmap(ganesh, null, ganeshrect, null);
                if (bhaktemp == 0) {
                    canvas.drawBitmap(bhaktempty, null, bhaktrect, null);
                } else {
                    canvas.drawBitmap(bhakt,null, bhaktrect, null);
                }

                // Below bhakty + 2h/10 the laddu is drawn broken; with height 1920 that is from
                // 1537 until laddu() respawns it at 1728. The miss sound plays once, and init
                // moves to 2 to stop repeats.
                if ((ladooy > (bhakty+(height*2/10)))) {
                    if ((init == 1)) {
                        mpmissed.start();
                        init = 2;
                    }
                    canvas.drawBitmap(laddubreak, null, ladoorect, null);
                } else {
                    canvas.drawBitmap(ladoo, null, ladoorect, null);
                }

                // Tilt moves the catcher by -3 × position, so -2.5 gives -7.5, cast to -7, and
                // bhaktx grows by 7. The bound is checked before the step, so one step may go past
                // 5w/6 on the right or -w/8 on the left.
                if (position < 0 && bhaktx <= ((width * 5) / 6)) {
                    bhaktx -= (int) (position * 3);
                } else if (position > 0 && bhaktx > -((width * 1) / 8)) {
                    bhaktx -= (int) (position * 3);
                }

                canvas.drawText("Missed " + missed, (width * 3) / 6, height - ((height * 19) / 20), p);
                canvas.drawText("Score " + score, 0, height - ((height * 19) / 20), p);
                // A catch needs the laddu's left edge within [bhaktx, bhaktx + 2w/6 - 30] and its
                // top within 20 pixels below the catcher's top. That window is 21 pixels tall, so
                // a fall step larger than that can pass it without a hit.
                if ((ladoox >= bhaktx) && (ladoox <= bhaktx + ((width * 2) / 6 - 30)) && (ladooy >= bhakty)
                        && (ladooy <= (bhakty + 20))) {
                    score += 10;
                    bhaktemp = 1;
                    catched++;

                    count++;

                    mpcatch.start();
                    // After a catch the figure jumps to a random column at x 0, 2w/6 or 4w/6, and
                    // the laddu restarts there at 2h/10, lower than the h/10 used after a miss.
                    rand = r.nextInt(3);
                    if (rand == 0) {
                        ganeshx = 0;
                        ladooy = (height * 2) / 10;
                        ladoox = ganeshx;

                    }

                    if (rand == 1) {
                        ganeshx = (width * 2) / 6;
                        ladooy = (height * 2) / 10;
                        ladoox = ganeshx;
                    }
                    if (rand == 2) {
                        ganeshx = (width * 4) / 6;
                        ladooy = (height * 2) / 10;
                        ladoox = ganeshx;
                    }
                }

                // The miss sound also starts on frames where the laddu's top is 20 to 30 pixels
                // below the catcher's top.
                if (ladooy >= bhakty + 20 && ladooy <= bhakty + 30) {

                    mpmissed.start();
                }
                // update is skipped once five misses are counted, because update has already
                // called missedladdo.
                if (gameover < 5) {
                    update();
                    invalidate();
                }

            } else if (pauseval == 1) {
                // The paused frame redraws the same scene with the play icon but moves nothing,
                // tests no catch and calls no update. Past h - h/10 the broken laddu appears only
                // on a frame that also plays the miss sound.
                canvas.drawBitmap(back,null, backrect, null);
                canvas.drawBitmap(play, null,pauserect, null);
                canvas.drawBitmap(sky, 0, 0,null);
                canvas.drawBitmap(sky, 2*(width)/6, 1 * height/12, null);
                canvas.drawBitmap(sky, 4*(width)/6, 2 * height/12, null);
                canvas.drawBitmap(sky,null, sky1, null);
                canvas.drawBitmap(sky,null, sky2, null);
                canvas.drawBitmap(sky,null, sky3, null);
                canvas.drawBitmap(sky,null, sky4, null);
                canvas.drawBitmap(ganesh, null, ganeshrect, null);
                if (bhaktemp == 0) {
                    canvas.drawBitmap(bhaktempty, null, bhaktrect, null);
                } else {
                    canvas.drawBitmap(bhakt, null, bhaktrect, null);
                }

                if ((ladooy > height - ((height * 1) / 10))) {
                    if ((init == 1)) {
                        mpmissed.start();
                        canvas.drawBitmap(laddubreak, null, ladoorect, null);
                        init = 2;
                    }

                } else {
                    canvas.drawBitmap(ladoo, null, ladoorect, null);

                }
                canvas.drawText("Missed " + missed, (width * 3) / 6, height - ((height * 19) / 20), p);
                canvas.drawText("Score " + score, 0, height - ((height * 19) / 20), p);

            }

        }

        public void update() {

            // Frame step order: fall, four cloud moves, end-of-game check, then speed-up. For
            // example, speed 10 with spd 2 becomes 12 after ten catches and count goes back to
            // zero.
            laddu();
            sky1();
            sky2();
            sky3();
            sky4();
            if(gameover >= 5)
            {
                missedladdo();
            }

            if (count >= 10) {
                speed += spd;
                count = 0;
            }

            invalidate();

        }
        public void  sky1() {

            // Once its left edge reaches the right border, the cloud restarts at minus the
            // bitmap's own width, on a random row at 0, h/12 or 2h/12.
            sky1x++;
            if (sky1x >= width) {

                rand = r.nextInt(3);
                if (rand == 0) {

                    sky1x = -sky.getWidth();
                    sky1y = 0;

                }
                if (rand == 1) {
                    sky1x = -sky.getWidth();
                    sky1y = (height * 1) / 12;


                }
                if (rand == 2) {
                    sky1x = -sky.getWidth();
                    sky1y = (height * 2) / 12;


                }
            }

        }
        public void  sky2() {

            // Same drift and wrap as sky1, using the second cloud's coordinates; it overwrites the
            // shared rand.
            sky2x++;
            if (sky2x >= width) {

                rand = r.nextInt(3);
                if (rand == 0) {

                    sky2x = -sky.getWidth();
                    sky2y = 0;

                }
                if (rand == 1) {
                    sky2x = -sky.getWidth();
                    sky2y = (height * 1) / 12;


                }
                if (rand == 2) {
                    sky2x = -sky.getWidth();
                    sky2y = (height * 2) / 12;

                }
            }
        }
        public void  sky3() {
            // Same drift and wrap as sky1, using the third cloud's coordinates.
            sky3x++;
            if (sky3x >= width) {

                rand = r.nextInt(3);
                if (rand == 0) {

                    sky3x = -sky.getWidth();
                    sky3y = 0;

                }
                if (rand == 1) {
                    sky3x = -sky.getWidth();
                    sky3y = (height * 1) / 12;


                }
                if (rand == 2) {
                    sky3x = -sky.getWidth();
                    sky3y = (height * 2) / 12;


                }
            }
        }

        public void  sky4() {
            // Same drift and wrap as sky1, using the fourth cloud's coordinates.
            sky4x++;
            if (sky4x >= width) {

                rand = r.nextInt(3);
                if (rand == 0) {

                    sky4x = -sky.getWidth();
                    sky4y = 0;

                }
                if (rand == 1) {
                    sky4x = -sky.getWidth();
                    sky4y = (height * 1) / 12;


                }
                if (rand == 2) {
                    sky4x = -sky.getWidth();
                    sky4y = (height * 2) / 12;


                }
            }
        }


        public void laddu() {
            // Reaching 9h/10 counts a miss, raises gameover, sets init to 1 so the broken-laddu
            // sound can play again, and respawns the laddu from a random column at h/10.
            ladooy += speed;
            if (ladooy >= (height * 9) / 10) {

                missed++;
                init = 1;

                rand = r.nextInt(3);
                gameover++;

                if (rand == 0) {
                    ganeshx = 0;
                    ladooy = (height * 1) / 10;
                    ladoox = ganeshx;

                }
                if (rand == 1) {
                    ganeshx = (width * 2) / 6;
                    ladooy = (height * 1) / 10;
                    ladoox = ganeshx;
                }
                if (rand == 2) {

                    ganeshx = (width * 4) / 6;
                    ladooy = (height * 1) / 10;
                    ladoox = ganeshx;
                }
            }

        }
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {

                // Coordinates are read before the switch, so every action updates getx and gety.
                getx = event.getX();
                gety = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    playtouch = 1;
                    // a touch on the pause button toggles pause and play
                    if(getx >= width * 5 / 6 && gety >= 0 && getx <= width && gety <= (height-(height*19/20)) && pauseval == 0) {
                        // Playback state is saved before pausing, because isPlaying reports false
                        // afterwards.
                        catchplaying = mpcatch.isPlaying();
                        missedplaying = mpmissed.isPlaying();
                        mpcloud.pause();
                        mpcatch.pause();
                        mpmissed.pause();
                        pauseval = 1;
                        invalidate();
                    }
                    else if(getx >= width * 5 / 6 && gety >= 0&& getx <= width && gety <= (height-(height*19)/20) && pauseval == 1) {
                        mpcloud.start();
                        // Only a sound that the pause cut off plays on.
                        if (catchplaying)
                            mpcatch.start();
                        if (missedplaying)
                            mpmissed.start();
                        pauseval = 0;
                        invalidate();
                    }


                    // Returning true on down makes the view receive the following move and up
                    // events.
                    return true;
                case MotionEvent.ACTION_MOVE:


                    if(pauseval == 0) {
                        // Centres the catcher under the finger: on a 1080-wide canvas a touch at
                        // 540 gives bhaktx 360, spanning 360 to 720. No edge clamp applies here.
                        bhaktx = (int) (getx - ((width * 1) / 6));

                    }

                    break;
                case MotionEvent.ACTION_UP:
                    playtouch = 0;


                    break;

                default:
                    // Other actions are left unhandled and skip the redraw below.
                    return false;
            }
            // Move and up request a redraw and then let View's own handling decide the return
            // value.
            invalidate();
            return super.onTouchEvent(event);

        }

    }



}
