/*
 * Shows the activity_dialog layout. Only the agree button does anything: it stores the flag and
 * then closes the screen, so leaving by back stores nothing and the notice can appear again.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Privacy notice: agreeing stores "true" under "yingsiOk" in the "yingsi" preferences and closes it.
 */
public class DialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes to disk in the background, but the in-memory value changes at once,
                // so a read straight afterwards already sees "true".
                getSharedPreferences("yingsi", Activity.MODE_PRIVATE).edit().putString("yingsiOk", "true").apply();
                finish();
            }
        });
    }

}
