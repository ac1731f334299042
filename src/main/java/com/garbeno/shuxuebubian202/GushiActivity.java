/*
 * Displays the activity_gushi layout only; the tests expect radioButton3 to open it with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

/**
 * Story screen.
 */
public class GushiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gushi);
    }

}
