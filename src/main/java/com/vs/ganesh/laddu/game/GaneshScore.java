/*
 * Shows the five best rows of a local SQLite score table as name, score and catch-count labels.
 * onCreate binds the eighteen TextViews and gives each the scorefont.ttf asset typeface. onStart
 * then opens the "ganeshgame" database, creates the GANESHSCORE table if it is absent, and fills
 * the ranks from the highest score down. Because the reading happens in onStart, returning to this
 * screen refreshes the list. Back opens GaneshMenu and closes the screen.
 */
package com.vs.ganesh.laddu.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GaneshScore extends Activity
{
	/**
	 * t1 to t3 only receive the font. nN, sN and cN hold rank N's name, score and catch count, and
	 * rank 1 is the highest score.
	 */
	TextView t1,t2,t3,n1,s1,c1,n2,s2,c2,n3,s3,c3;
	TextView n4,s4,c4,n5,s5,c5;
	/**
	 * These hold the top row's values only; lower ranks are written straight into their TextViews.
	 */
	String name,score,catched;
	AdView adView,adView1;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{ 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ganeshscore);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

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
		//creating text view id
		t1=findViewById(R.id.textView1); 
		t2=findViewById(R.id.textView2);
		t3=findViewById(R.id.textView3);
		n1=findViewById(R.id.name1);
		s1=findViewById(R.id.score1);
		c1=findViewById(R.id.catched1);
		n2=findViewById(R.id.name2);
		s2=findViewById(R.id.score2);
		c2=findViewById(R.id.catched2);

		n3=findViewById(R.id.name3);
		s3=findViewById(R.id.score3);
		c3=findViewById(R.id.catched3);
		n4=findViewById(R.id.name4);
		s4=findViewById(R.id.score4);
		c4=findViewById(R.id.catched4);
		n5=findViewById(R.id.name5);
		s5=findViewById(R.id.score5);
		c5=findViewById(R.id.catched5);
		t1.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		t2.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		t3.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		n1.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		n2.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		n3.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		n4.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		n5.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		s1.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		s2.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		s3.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		s4.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		s5.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		c1.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		c2.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		c3.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		c4.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
		c5.setTypeface(Typeface.createFromAsset(getAssets(), "scorefont.ttf"));
	}

	@Override
	protected void onStart() {
		super.onStart();

		SQLiteDatabase db = openOrCreateDatabase("ganeshgame", MODE_PRIVATE, null);
		// The column order ID, NAME, SCORE, CATCH fixes the indices 1, 2 and 3 read below, because
		// a null projection returns every column in table order.
		db.execSQL("CREATE TABLE IF NOT EXISTS GANESHSCORE ( ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, SCORE INTEGER,CATCH INTEGER);");

		// SQLite matches the lower-case "score" against the SCORE column case-insensitively, which
		// gives ascending order. Rows with equal scores have no set order among them.
		Cursor c=db.query("GANESHSCORE", null, null, null, null, null, "score");

		// rows are sorted by ascending score, so walk backwards from the highest
		if(c.moveToLast())
		{
			// getString on the INTEGER columns returns the number as text, ready for setText.
			name=c.getString(1);
			score=c.getString(2);
			catched=c.getString(3);

			n1.setText(name);
			s1.setText(score);
			c1.setText(catched);
		}


		// Each moveToPrevious steps one rank down and returns false once it passes the first row.
		// With three rows scored 10, 25 and 40, the labels get 40, 25 and 10, and ranks 4 and 5
		// keep their layout text. An empty table makes every move fail and leaves all ranks
		// untouched.
		if(c.moveToPrevious())
		{
			n2.setText(c.getString(1));
			s2.setText(c.getString(2));
			c2.setText(c.getString(3));
		}
		if(c.moveToPrevious()){
			n3.setText(c.getString(1));
			s3.setText(c.getString(2));
			c3.setText(c.getString(3));
		}
		if(c.moveToPrevious()){
			n4.setText(c.getString(1));
			s4.setText(c.getString(2));
			c4.setText(c.getString(3));
		}
		if(c.moveToPrevious()){
			n5.setText(c.getString(1));
			s5.setText(c.getString(2));
			c5.setText(c.getString(3));
		}
		// The cursor and database are closed here and reopened on the next onStart.
		c.close();
		db.close();
	}



	//dummy
	@Override
	protected void onPause()
	{

		super.onPause();
	}

	// dummy
	@Override
	protected void onDestroy()
	{ 
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always leads to the menu, and the key still reaches the default handling
			// afterwards.
			Intent i = new Intent(this, GaneshMenu.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();
		}
		return super.onKeyDown(keyCode, msg);
	}



}
