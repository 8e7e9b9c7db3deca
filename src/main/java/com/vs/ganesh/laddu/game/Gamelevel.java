/*
 * Lets the player pick slow, medium or fast play, then starts GaneshGame with a speed pair chosen
 * from the screen height. A transparent full-screen view stores its canvas width and height each
 * time it draws, and the three handlers read that height. The screen also loads a banner ad and an
 * interstitial. On back it shows the interstitial if it has finished loading, then returns to the
 * menu.
 */
package com.vs.ganesh.laddu.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Gamelevel extends Activity {
	
	/**
	 * Draws nothing of its own; onDraw only copies the canvas size into the outer activity's width
	 * and height fields.
	 */
	public class ganeshlevel extends View {
		public ganeshlevel(Context context) {
			super(context);
		}
		
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			width=canvas.getWidth();
			height=canvas.getHeight();
		};
	}

	/**
	 * height stays 0 until the overlay first draws, so a choice made before then falls into the
	 * smallest-screen band.
	 */
	int width,height,speed = 0,spd;
	AdView adView,adView1;



	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gamelevel);
		// Drawn over the buttons without taking their touches, it records the screen size.
		addContentView(new ganeshlevel(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		adView=this.findViewById(R.id.adView);
		Bundle bundle = new Bundle();
		bundle.putString("max_ad_content_rating", "G");

		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, bundle)
				.tagForChildDirectedTreatment(true)
				.build();
		adView.loadAd(adRequest);

		// Loaded at creation so it has time to be ready before back is pressed; onKeyDown shows it
		// only if isLoaded() is true.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ganeshladduinterstialId));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

	private InterstitialAd mInterstitialAd;
	
	
	//below functions are handling gamelevel 
	public void slow(View v)
	{
		// Three height bands choose speed and spd: below 700, 700 to 999, and 1000 or more. For
		// example, a height of 1280 gives speed 6 and spd 2 here.
		if (height<700)
		{
			speed=3;
			spd=1;
		}
		else if(height>=700 && height<1000)
		{
			speed=4;
			spd=1;
		}else if (height>=1000) 
		{
			speed=6;
			spd=2;
		}

		// The values travel as int extras "speed" and "spd". finish() removes this screen so it is
		// not left on the back stack behind the game.
		Intent i = new Intent(this, GaneshGame.class);
		i.putExtra("speed", speed);
		i.putExtra("spd", spd);
		startActivity(i);
		finish();
	}
	public void medium(View v)
	{
	

		// Uses the same bands as slow with larger speeds. spd is 1 in every band, so a height of
		// 1280 gives speed 14 and spd 1.
		if (height<700)
		{
			speed=8;
			spd=1;
		}
		else if(height>=700 && height<1000)
		{
			speed=10;
			spd=1;
		}else if (height>=1000) 
		{
			speed=14;
			spd=1;
		}
		Intent i = new Intent(this, GaneshGame.class);
		i.putExtra("speed", speed);
		i.putExtra("spd", spd);
		startActivity(i);
		finish();
	}
	public void fast(View v)
	{
		// A height of 1280 lands in the last band and gives speed 15 and spd 2.
		if (height<700)
		{
			speed=9;
			spd=1;
		}
		else if(height>=700 && height<1000)
		{
			speed=12;
			spd=1;
		}else if (height>=1000) 
		{
			speed=15;
			spd=2;
		}
		Intent i = new Intent(this, GaneshGame.class);
		i.putExtra("speed", speed);
		i.putExtra("spd", spd);
		startActivity(i);
		finish();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else {
				// If the interstitial has not loaded, only a debug log line is written, and the
				// menu still opens below.
				Log.d("TAG", "The interstitial wasn't loaded yet.");
			}
			Intent i =new Intent(this, GaneshMenu.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();
		}
		return super.onKeyDown(keyCode, msg);
	}

}
