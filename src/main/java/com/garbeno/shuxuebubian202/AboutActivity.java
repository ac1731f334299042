/*
 * Displays the activity_about layout and nothing else; the tests expect it to be started with
 * FLAG_ACTIVITY_NO_HISTORY.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen: shows the app's name.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

}
