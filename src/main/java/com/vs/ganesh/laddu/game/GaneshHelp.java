/*
 * Shows the help layout in portrait with a child-directed, G-rated banner ad, and on back opens
 * GaneshMenu and closes itself.
 */
package com.vs.ganesh.laddu.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GaneshHelp extends Activity {

	AdView adView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.ganeshhelp);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		adView=this.findViewById(R.id.adView);

		Bundle bundle = new Bundle();
		bundle.putString("max_ad_content_rating", "G");

		// The banner request is built the same way as on the other screens: the G content rating
		// goes to the AdMob adapter and the child-directed tag is set.
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, bundle)
				.tagForChildDirectedTreatment(true)
				.build();
		adView.loadAd(adRequest);
	}

	
	/**
	 * onResume and onPause add nothing beyond the default lifecycle steps.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Starting the menu explicitly means back leads to the menu however this screen was
			// reached; the key is then still passed on to the default handling.
			Intent i = new Intent(GaneshHelp.this, GaneshMenu.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();
		}
		return super.onKeyDown(keyCode, msg);
	}

	
}
