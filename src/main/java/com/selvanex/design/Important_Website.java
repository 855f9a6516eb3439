/*
 * Shows the important websites from DatabaseHelper_website through a cursor adapter and opens a
 * tapped entry in a browser. The cursor's _id, WebsiteTitle and WebsiteUrl columns fill three
 * TextViews in each row. The click handler reads the URL back from the row's view rather than from
 * the cursor, and onDestroy releases the cursor and then the helper.
 */
package com.selvanex.design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.selvanex.R;
import com.selvanex.adapter.SimpleCursorAdapter1;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelper_website;

public class Important_Website extends BaseActivity {
    ListView list;
    SimpleCursorAdapter1 dataAdapter;
    DatabaseHelper_website dbhwebsite;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impwebsite);
        loadAdView(getString(R.string.Banner_Website));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle("Important Websites");
        new Every_Time().Insert_data(this, "Website", "");
        list = findViewById(R.id.website_list);
        dbhwebsite = new DatabaseHelper_website(this);
        Cursor website = dbhwebsite.Select_Detail();

        // The two arrays are matched by position, so the URL column goes into the view whose id
        // ends in _date.
        String[] from = new String[]{"_id", "WebsiteTitle", "WebsiteUrl"};
        int[] to = new int[]{R.id.listwebsite_tv_id, R.id.listwebsite_tv_title, R.id.listwebsite_tv_date};
        dataAdapter = new SimpleCursorAdapter1(this, R.layout.list_website, website, from, to);
        list.setAdapter(dataAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The URL comes from the row's displayed text, so it is whatever the adapter bound
                // into that view.
                TextView val = view.findViewById(R.id.listwebsite_tv_date);
                String strUrl = val.getText().toString();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + strUrl));
                startActivity(intent);
            }
        });
    }

    /**
     * Closes the list's cursor and the database it reads from.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor is released before the helper is closed, so the adapter never holds a cursor
        // on a closed database.
        dataAdapter.changeCursor(null);
        dbhwebsite.close();
    }
}
