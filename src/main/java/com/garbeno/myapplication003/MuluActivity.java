package com.garbeno.myapplication003;

import android.app.Activity;
import android.os.Bundle;

import com.garbeno.bangyingyu0501.R;

/**
 * Displays only the activity_mulu layout, taken from the com.garbeno.bangyingyu0501 R class.
 */
public class MuluActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mulu);
	}

}
