/*
 * Shows the developer information screen: onCreate passes the package name, the shared message
 * text and two name strings to the inherited setDeveloperScreenDetail, hands its result to the
 * base onCreate, and then sets the title.
 */
package com.selvanex.design;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.priletia.BaseDeveloperActivity;
import com.selvanex.util.Constant;

public class DeveloperActivity extends BaseDeveloperActivity {
    TextView appinfo,tvyear, icphone, icmail, icweb, icshare, icrate, iclike, icapp, icupdate,
            tvPrivacy;

    LinearLayout call, email, rate, share, moreapps, likefb, update, web;
    ImageView imgASWDC, imgDarshan;
    WebView wvdetail;
    Toolbar tb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(setDeveloperScreenDetail(getPackageName(),
                Constant.ShareMessage, "Alex Carter", "Sam Rivera"));
        setTitle("Developer");
    }
}
