/*
 * Shows the dashboard layout, records the visit, then wires each button to start its own screen,
 * some with extras that choose what the target shows. When the registration table holds no detail,
 * it also starts Registration over the dashboard, so that screen is on top when the dashboard
 * first appears.
 */
package com.selvanex.design;

import android.content.Intent;
import android.os.Bundle;

import com.selvanex.R;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelper_Registration;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.util.Utility;

/**
 * The dashboard: one button for each screen. Opens Registration once as it starts when nothing is
 * registered yet.
 */
public class Home extends BaseActivity {
    /**
     * The device id sent with every screen hit; set when the dashboard is created.
     */
    public static String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle(getString(R.string.app_name));
        // Stored in a static field, so other screens can read it without a reference to this
        // activity; it stays null until this method runs.
        imei = Utility.getIMEI(this);
        new Every_Time().Insert_data(this, "Home", "");

        open(R.id.home_btn_news, new Intent(this, Latest_News.class));
        open(R.id.home_btn_colleges, new Intent(this, CollegeListActivity.class));
        open(R.id.home_btn_branches, new Intent(this, All_Branches.class));
        open(R.id.home_btn_cutoff, new Intent(this, LastYearCutoff.class).putExtra("Merit", "not"));
        open(R.id.home_btn_air, new Intent(this, AIR_JEEActivity.class));
        open(R.id.home_btn_homestate, new Intent(this, HomeStateCollegeList.class));
        open(R.id.home_btn_reporting, new Intent(this, Reporting_Centre.class));
        open(R.id.home_btn_websites, new Intent(this, Important_Website.class));
        // The same CommonHTML screen serves three buttons, and only the From extra tells it which
        // content to show.
        open(R.id.home_btn_admission, new Intent(this, CommonHTML.class).putExtra("From", "Admission"));
        open(R.id.home_btn_keydates, new Intent(this, CommonHTML.class).putExtra("From", "Key Dates"));
        open(R.id.home_btn_notice, new Intent(this, CommonHTML.class).putExtra("From", "Notice"));
        open(R.id.home_btn_registration, new Intent(this, Registration.class));
        open(R.id.home_btn_developer, new Intent(this, DeveloperActivity.class));

        if (new DatabaseHelper_Registration(this).Select_Detail().isEmpty()) {
            startActivity(new Intent(this, Registration.class));
        }
    }

    /**
     * Each intent is built once here and reused on every tap of its button.
     */
    void open(int buttonId, final Intent intent) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(intent));
    }
}
