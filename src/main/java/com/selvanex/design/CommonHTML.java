/*
 * Shows an HTML page in a WebView, chosen by the "From" intent extra, which also becomes the
 * screen title and the analytics label. "Admission" and "Key Dates", in any case, load HTML stored
 * in the local database, and any other value shows the static dashboard HTML held by Disclaimer.
 */
package com.selvanex.design;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.selvanex.R;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelper_HTML;

public class CommonHTML extends BaseActivity {
    DatabaseHelper_HTML dbs;
    WebView web;
    Activity mactivity;
    String strFrom = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_html);
        loadAdView(getString(R.string.Banner_ArticleDetail));
        init();

        if (strFrom.equalsIgnoreCase("Admission")) {
            String strHtml = dbs.select_HTML("admission");
            // If the stored HTML is empty, nothing is loaded and the WebView stays blank. The null
            // base URL gives relative links in the page nothing to resolve against.
            if (strHtml.length() > 0) {
                web.loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
            }
        }
        else if (strFrom.equalsIgnoreCase("Key Dates")) {
            String strHtml = dbs.select_HTML("keydates");
            if (strHtml.length() > 0) {
                web.loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
            }
        }
        else {
            String strHtml = Disclaimer.strWebforDashboard;
            web.loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
        }

    }

    void init(){
        // strFrom must be set here before onCreate branches on it.
        strFrom = getIntent().getStringExtra("From");
        setTitle(strFrom);

        new Every_Time().Insert_data(this,strFrom,"");

        mactivity=this;
        web=findViewById(R.id.admission_web);
        dbs = new DatabaseHelper_HTML(this);
    }
}
