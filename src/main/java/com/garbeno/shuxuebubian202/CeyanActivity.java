/*
 * Shows a textbook table of contents as a list and opens a lesson screen when a row is tapped;
 * radio buttons and a menu item lead to other screens. onCreate first checks a stored
 * privacy-consent flag and, if it is not set, starts a dialog screen. setData then fills mylist
 * with every row and splitList with the heading rows, and both lists go to the adapter. The back
 * key needs two presses within two seconds to close the screen, tracked by mIsExit.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity {

    /**
     * Set by the first back press and cleared by a delayed task two seconds later; a second press
     * while it is true finishes the activity.
     */
    private boolean mIsExit;
    /**
     * Every table-of-contents row in display order, each a map with the keys itemTitle and
     * shengziOr.
     */
    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    /**
     * Holds the same map objects found in mylist, but only those for rows whose flag column is
     * "false", which are the unit heading rows.
     */
    private List<Map<String, String>> splitList = new ArrayList<Map<String, String>>();
    private long firstTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);
        //用户隐私政策
        SharedPreferences sharedPreferences_yingsi = getSharedPreferences("yingsi", Activity.MODE_PRIVATE);
        // A missing preference defaults to "false", so on first run the dialog screen is started;
        // the list setup below still runs either way.
        String yingsiOk_S = sharedPreferences_yingsi.getString("yingsiOk", "false");
        if (yingsiOk_S.equals("false")) {
            Intent intent1 = new Intent(this, DialogActivity.class);
            startActivity(intent1);

        }
        ListView list = findViewById(R.id.MyListView);
        // setData must run before the adapter is built, because the adapter is handed the lists
        // filled here.
        setData();
        MyAdapter adapter = new MyAdapter(this, mylist, splitList);
        list.setAdapter(adapter);

        RadioButton lianxiButton = findViewById(R.id.radioButton2);
        lianxiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CeyanActivity.this, LianxiActivity.class);
                //设置activity的启动模式
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        RadioButton gushiButton = findViewById(R.id.radioButton3);
        gushiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Uses the same CLEAR_TOP launch as the radioButton2 handler, here for
                // GushiActivity.
                intent.setClass(CeyanActivity.this, GushiActivity.class);
                //设置activity的启动模式
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> result = (Map<String, String>) parent.getItemAtPosition(position);
                Intent intent = new Intent(CeyanActivity.this, Zhanshi1Activity.class);
                Bundle bundle = new Bundle();
                // The position also counts heading rows. Tapping "Unit 1  Part A" sends kebenNum
                // "1", while "Unit 2  Part A" sends "5".
                bundle.putCharSequence("kebenNum", "" + position);
                String kebenName = result.get("itemTitle");
                bundle.putCharSequence("kebenName", "" + kebenName);

                // shengziOr is "yes" for the Part rows and "no" for the headings and both Recycle
                // rows.
                String shengziOr = result.get("shengziOr");
                bundle.putCharSequence("shengziOr", shengziOr);

                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // NO_HISTORY keeps AboutActivity out of the back stack once the user leaves it.
            case R.id.action_cart2:
                Intent intent = new Intent();
                intent.setClass(this, AboutActivity.class);
                // 设置activity的启动模式
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setData() {
        // Each row is {title, flag, shengziOr}. The flag is "false" for the six unit headings and
        // "true" for the Part rows and the two Recycle rows.
        String[][] kebenMulu = {
                {"Unit 1 What's he like? 他怎么样？", "false", "no"},
                {"Unit 1  Part A", "true", "yes"},
                {"Unit 1  Part B", "true", "yes"},
                {"Unit 1  Part C", "true", "yes"},
                {"Unit 2 My week 我的一周", "false", "no"},
                {"Unit 2  Part A", "true", "yes"},
                {"Unit 2  Part B", "true", "yes"},
                {"Unit 2  Part C", "true", "yes"},
                {"Unit 3 What would you like? 你想要什么？", "false", "no"},
                {"Unit 3  Part A", "true", "yes"},
                {"Unit 3  Part B", "true", "yes"},
                {"Unit 3  Part C", "true", "yes"},
                {"Recycle 1 复习1", "true", "no"},
                {"Unit 4 What can you do? 你能做什么？", "false", "no"},
                {"Unit 4  Part A", "true", "yes"},
                {"Unit 4  Part B", "true", "yes"},
                {"Unit 4  Part C", "true", "yes"},
                {"Unit 5 There is a big bed （这里）有张大床", "false", "no"},
                {"Unit 5  Part A", "true", "yes"},
                {"Unit 5  Part B", "true", "yes"},
                {"Unit 5  Part C", "true", "yes"},
                {"Unit 6 In a nature park 在自然公园里", "false", "no"},
                {"Unit 6  Part A", "true", "yes"},
                {"Unit 6  Part B", "true", "yes"},
                {"Unit 6  Part C", "true", "yes"},
                {"Recycle 2 复习2", "true", "no"}

        };

        // The bound 26 equals the number of rows in kebenMulu. Adding rows without raising it
        // leaves them out, and removing rows without lowering it throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 26; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("itemTitle", kebenMulu[i][0]);
            map.put("shengziOr", kebenMulu[i][2]);
            mylist.add(map);
            // A row that matches here is added to both lists, so splitList shares its map objects
            // with mylist.
            if (kebenMulu[i][1] == "false") {
                splitList.add(map);
            }
        }

    }

    //点击两次退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKey = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                // The handler is created on the calling thread, which here is the main thread; it
                // resets the flag after 2000 ms, so both presses must fall within that window.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
        } else {
            // Keys other than back get the default handling, and its return value is passed on.
            isKey = super.onKeyDown(keyCode, event);
        }
        return isKey;
    }


}
