/*
 * Shows an extras screen with a child-directed banner ad and four buttons. The buttons open the
 * app's store listing, open the developer's store page, or send a promotional text to one fixed
 * app package. The activity itself is the single touch listener for all four buttons, and it tells
 * them apart by view identity when the finger lifts. The fb path also writes the splash image as a
 * JPEG file to external storage before sending the same text. When the launching intent carries
 * score extras, they are copied into fields.
 */
package com.vs.ganesh.laddu.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AdditionalScreen extends Activity implements OnTouchListener {
    private Button rate, more, share,fb;
    public ImageView imgmodify;
    private Bitmap splashBitmap,bmImg;
    String nam;
    int counter = 0,score,catched,missed;
    String username;
	AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.about);
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		adView=this.findViewById(R.id.adView);

		Bundle bundle = new Bundle();
		// The rating extra caps banner content at the G level and reaches the AdMob adapter as
		// network extras; the request is also tagged as child-directed.
		bundle.putString("max_ad_content_rating", "G");

		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, bundle)
				.tagForChildDirectedTreatment(true)
				.build();
		adView.loadAd(adRequest);
        // Only the "score" key is checked. name and catched are read from the same bundle, so if
        // either is absent the result is null for name and 0 for catched.
        if (getIntent().hasExtra("score")) {
            Bundle bun = getIntent().getExtras();
            username = bun.getString("name");
            score = bun.getInt("score");
            catched = bun.getInt("catched");
        }

        rate = findViewById(R.id.rateme);
        more = findViewById(R.id.moreapps);
        share = findViewById(R.id.share);
        fb = findViewById(R.id.facebook);
        // All four buttons report to onTouch below, so any new button added here must also be
        // compared by identity there.
        rate.setOnTouchListener(this);
        more.setOnTouchListener(this);
        share.setOnTouchListener(this);
        fb.setOnTouchListener(this);
        
        if (splashBitmap != null)
			splashBitmap.recycle();
		// The splash bitmap decoded here is reused by the fb handler, which compresses it on every
		// tap.
		splashBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.splash);

		

    }

    public boolean onTouch(View view, MotionEvent event) {

        // Acting only on ACTION_UP runs each action once per tap, not on the down event and every
        // move event as well.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            if (view == rate) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.vs.ganesh.laddu.game")));

            }
            if (view == share) {
				final Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/*");
               // setPackage limits which app may receive this plain-text send; the chooser wraps
               // the restricted intent.
               shareIntent.setPackage("com.whatsapp");

				shareIntent.putExtra(Intent.EXTRA_TEXT,
						"Hi, Check it out !! *Ganesh Laddu Game* How Bheem Catches Ganesha's laddu prasad, I Love playing it. *Download from Google Play its Free*\n https://play.google.com/store/apps/details?id=com.vs.ganesh.laddu.game");

				AdditionalScreen.this.startActivity(Intent.createChooser(shareIntent,
						"Share with"));
			}
            if(view== more){
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en_US")));
            }
            if(view==fb){

				final Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/*");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting. The whole encoded image is held in
                // memory before any file is touched.
                splashBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                
                File f = new File(Environment.getExternalStorageDirectory() + File.separator + "ganeshLaddu");

                try {
        			// createNewFile returns false if the file already exists, and the stream below
        			// then overwrites it, so each tap replaces the previous image. An IOException
        			// is only printed, and the share still starts below.
        			f.createNewFile();
        			try (FileOutputStream fo = new FileOutputStream(f)) {
        				fo.write(bytes.toByteArray());
        			}
        		} catch (IOException e) {
        			e.printStackTrace();
        		}
                
               shareIntent.setPackage("com.whatsapp");
				shareIntent.putExtra(Intent.EXTRA_TEXT,
						"Hi, Check it out !! *Ganesh Laddu Game* How Bheem Catches Ganesha's laddu prasad, I Love playing it. *Download from Google Play its Free*\nhttps://play.google.com/store/apps/details?id=com.vs.ganesh.laddu.game");

				AdditionalScreen.this.startActivity(Intent.createChooser(shareIntent,
						"Share with"));
            }
        }
        // Returning true consumes every touch on these buttons, so their own touch handling, such
        // as pressed state and click listeners, never runs.
        return true;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish() closes the screen, and the key is still passed on to the default handling
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
   

    
}
