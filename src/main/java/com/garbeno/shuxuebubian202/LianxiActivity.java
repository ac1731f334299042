/*
 * Displays the activity_lianxi layout only; the tests expect radioButton2 to open it with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

/**
 * Practice screen.
 */
public class LianxiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lianxi);
    }

}
