package com.vs.ganesh.laddu.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu. Each button opens its screen and closes the menu; the screens come back by starting
 * a new menu.
 */
public class GaneshMenu extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	//below functions are handling the menu buttons
	public void play(View v)
	{
		open(Gamelevel.class);
	}
	public void scores(View v)
	{
		open(GaneshScore.class);
	}
	public void help(View v)
	{
		open(GaneshHelp.class);
	}
	public void more(View v)
	{
		open(AdditionalScreen.class);
	}

	private void open(Class<?> screen)
	{
		Intent i = new Intent(this, screen);
		startActivity(i);
		finish();
	}
}
