/*
 * Relaunches Phone3 from onCreate with FLAG_ACTIVITY_CLEAR_TOP and a true boolean extra, then ends
 * itself straight away.
 */
package com.galvefen.babymusicphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started by the back key of Phone2 and Phone3. It clears the task down to Phone3 and hands it the
 * "Exit me" extra, on which Phone3 finishes, so the app closes.
 */
public class ExitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, Phone3.class)
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("Exit me", true);
		startActivity(intent);
		// Finishing here too leaves no ExitActivity behind once Phone3 finishes.
		finish();
	}
}
