/*
 * Inflates activity_zhanshi1 and copies the "kebenName" intent extra into the view of the same id.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Lesson screen: shows the lesson named by the "kebenName" extra.
 */
public class Zhanshi1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi1);
        TextView name = findViewById(R.id.kebenName);
        // getCharSequenceExtra returns null when the extra is absent, which leaves the text empty.
        name.setText(getIntent().getCharSequenceExtra("kebenName"));
    }

}
