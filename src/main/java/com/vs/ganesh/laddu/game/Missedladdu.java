/*
 * Shows the end-of-game result as a non-cancelable dialog and loads a child-directed banner ad
 * inside it. The score, missed and caught counts come from the launching intent. Each of the three
 * buttons reads the typed name, dismisses the dialog, saves a row to the local SQLite table and
 * opens the next screen: the score list, the level picker, or a share screen that receives the
 * counts as extras. saveScore needs name, score and catched to be set first, and it finishes the
 * activity itself.
 */
package com.vs.ganesh.laddu.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Missedladdu extends Activity
{
	String name;
	int score=0;
	int missed,catched;
	AdView adView,adView1;
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.missedladdu);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		
		// The counts are read only when the intent carries "score"; otherwise score, missed and
		// catched all stay 0.
		if(getIntent().hasExtra("score"))
		{
			Bundle extras= getIntent().getExtras();
			score=extras.getInt("score");
			missed=extras.getInt("missed");
			catched=extras.getInt("catched");
		}
		
		AlertDialog alertDialog = new AlertDialog.Builder(Missedladdu.this).create();
		alertDialog.setCancelable(false);
		alertDialog.show();
		Window window = alertDialog.getWindow();
		// The dialog window gets this layout too, so every view below is looked up through window
		// and not through the activity.
		window.setContentView(R.layout.missedladdu);
		
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// Child-directed banner with G content rating
		adView = window.findViewById(R.id.adView);
		Bundle extras = new Bundle();
		// This mediation extra limits the ads served to the G content rating.
		extras.putString("max_ad_content_rating", "G");
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.tagForChildDirectedTreatment(true)
				.build();

		adView.loadAd(adRequest);
		EditText et=window.findViewById(R.id.edittext);
		
		Button b=window.findViewById(R.id.buttonok);
		   b.setOnClickListener(new View.OnClickListener() 
		    {
				 public void onClick(View v) 
				{
					 // trim() means a name typed as only spaces is saved as an empty string.
					 name=et.getText().toString().trim();
					 alertDialog.dismiss();
					 saveScore();
					 Intent i=new Intent(getApplicationContext(),GaneshScore.class);
					 startActivity(i);
					 finish();
				 }
			});
		   
		    b=window.findViewById(R.id.buttonretry);
			   b.setOnClickListener(new View.OnClickListener() 
			    {
					 public void onClick(View v) 
					{
						 name=et.getText().toString().trim();
						 alertDialog.dismiss();
						 saveScore();
						 Intent i=new Intent(getApplicationContext(),Gamelevel.class);
						 startActivity(i);
						 finish();
					 }
				});
			   
			   b=window.findViewById(R.id.buttonshare);
			   b.setOnClickListener(new View.OnClickListener() 
			    {
					 public void onClick(View v) 
					{
						 name=et.getText().toString().trim();
						 alertDialog.dismiss();
						 Intent i=new Intent(getApplicationContext(),AdditionalScreen.class);
						 i.putExtra("name",name);
						 i.putExtra("score", score);
						 i.putExtra("missed", missed);
						 i.putExtra("catched",catched);
					     // The extras are put on the intent before the save, because saveScore()
					     // ends the activity.
					     saveScore();
					     startActivity(i);
						 finish();
					 }
				});
			   
	}
	protected void onStart() 
	{
		super.onStart();
			// onStart runs after onCreate and again each time the activity returns to view; it
			// re-reads the same intent, so the values do not change.
			if(getIntent().hasExtra("score"))
			{
				Bundle extras= getIntent().getExtras();
				score=extras.getInt("score");
				missed=extras.getInt("missed");
				catched=extras.getInt("catched");
			}
	}
	
	public void saveScore()
	 {
		 // The private database file is created on the first save and reused after that.
		 SQLiteDatabase myDB = openOrCreateDatabase("ganeshgame",MODE_PRIVATE, null);
		 
		 // IF NOT EXISTS lets this statement run safely on every save.
		 myDB.execSQL("CREATE TABLE IF NOT EXISTS GANESHSCORE " +
		 		"( ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, SCORE INTEGER,CATCH INTEGER);");
		 ContentValues values = new ContentValues();
		 values.put("NAME", name);
		 values.put("SCORE", score);
		 values.put("CATCH", catched);
		 // The ID autoincrements, so each save adds a new row, even for a duplicate name; missed
		 // is not stored.
		 myDB.insert("GANESHSCORE", null, values);
		 myDB.close();
		 // Because this call already finishes the activity, the finish() calls in the button
		 // handlers repeat it.
		 finish();
	
	 }
}
