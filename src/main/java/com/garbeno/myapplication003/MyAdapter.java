/*
 * Feeds a list view one row per string map, each showing that map's "itemTitle" in a single text
 * view. A row counts as a heading only when the very same map object also sits in splitList, since
 * the check uses identity and not equality. Heading rows use their own layout and report
 * themselves disabled, so taps on them are ignored.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangyingyu0501.R;

import java.util.List;
import java.util.Map;

/**
 * Lesson list adapter: shows each row's "itemTitle". Rows that stand in the heading list (the same
 * map objects) are unit headings, drawn with their own layout and not enabled.
 */
public class MyAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> list;
    private List<Map<String, String>> splitList;

    public MyAdapter(Context context, List<Map<String, String>> list, List<Map<String, String>> splitList) {
        this.context = context;
        this.list = list;
        this.splitList = splitList;
    }

    /**
     * Linear scan with ==, so each call costs the size of splitList; both isEnabled and getView
     * call it for every position.
     */
    private boolean isHeading(int position) {
        for (Map<String, String> map : splitList) {
            if (map == list.get(position)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when rows are inserted or removed.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isHeading(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layout = isHeading(position) ? R.layout.list_heading : android.R.layout.simple_list_item_1;
        // A fresh row is inflated on every call and convertView is never reused. Both layouts must
        // have a TextView as their root, or the cast fails.
        TextView row = (TextView) LayoutInflater.from(context).inflate(layout, parent, false);
        // A map without "itemTitle" yields null, which leaves the row's text empty.
        row.setText(list.get(position).get("itemTitle"));
        return row;
    }

}
