package com.vs.ganesh.laddu.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Launch splash. A background thread ticks every 600 ms, and the menu opens on the tick with value
 * 5 unless the splash is already finishing.
 */
public class GaneshprasadcatchtheladduActivity extends Activity {

	ImageView im1,im2,im3,im4;
	int count=0;
	LinearLayout linear;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		linear=findViewById(R.id.linear);
		
		linear.setBackgroundResource(R.drawable.splash);

		// splash delay: opens the menu after the fifth tick
		Runnable r = new Runnable() {
			public void run() {
				// The sleep comes before each post, so value 5 arrives after about 6 × 600 = 3600
				// ms. The loop ends once the splash is finishing, or when i passes 30.
				for (int i = 0; i <= 30 && !isFinishing(); i++) {

					doFakeWork();
					final int value=i;
					linear.post(new Runnable() {

						public void run() {
							if(value==5 && !isFinishing())
							{
								Intent intent=new Intent(getApplicationContext(),GaneshMenu.class);
								startActivity(intent);
								finish();
							}

						}
					});

				}

			}

		};
		new Thread(r).start();
	}

	private void doFakeWork() {
		try {
			Thread.sleep(600);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Back goes to the home screen and finishes this screen, so the menu no longer opens.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);

			intent.addCategory(Intent.CATEGORY_HOME);

			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			startActivity(intent);
			finish();
		}
		return super.onKeyDown(keyCode, msg);
	}
}
