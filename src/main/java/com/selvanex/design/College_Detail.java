/*
 * Shows one college's record: its name, contact details, fee, and a two-page pager with intake and
 * cutoff fragments. init loads the college using the "CollegeID" intent extra and reads the two
 * page subtitles from the app-title table, and it must run before onCreate fills the views from
 * college. Tapping the website, email or phone hands off to another app through an implicit
 * intent. A message line switches between the intake and cutoff subtitles as the pager scrolls.
 */
package com.selvanex.design;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvanex.R;
import com.selvanex.adapter.MyPagerAdapterCustomHight;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperCollegeDetail;
import com.selvanex.databasehelper.DatabaseHelper_AppTitle;
import com.selvanex.fragment.CutoffCollegeDetails;
import com.selvanex.fragment.IntakeCollegeDetails;
import com.selvanex.gettersetter.GetterSetter_AppTitle;
import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class College_Detail extends BaseActivity {
    ListView listview;
    TextView tvcollegefullname, tvaddress, tvphone_value, tvwebsite_value, tvemail_value,
            tvfees_value,tvMsg;
    /**
     * Static, so it is shared by all instances and holds the name of whichever college init loaded
     * most recently.
     */
    public static String collegeName = "";

    ViewPager viewPager;
    TabLayout tabs;
    public static String[] str = {"IntakeCollegeDetails", "CutoffCollegeDetails"};
    TextView tvPhone_Icon, tvEmail_Icon, tvWebsite_Icon, tvCollege_Icon;
    Activity mactivity;

    /**
     * Static like collegeName, so it holds the id last read from an intent by any instance of this
     * activity.
     */
    public static int collegeid;

    DatabaseHelperCollegeDetail dbhcd;

    GetterSetter_College college;

    /**
     * Subtitles for the message line, filled in init. Each stays empty if the app-title table has
     * no row for its screen.
     */
    String msgForIntake="",msgForCutoff="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_detail);
        loadAdView(getString(R.string.Banner_CollegeDetail));
        init();

        // The title is the common name followed by the admission code in parentheses.
        setTitle(college.getCollegecommanname()+" ("+college.getCollegeadmissioncode()+")");
        tvcollegefullname.setText(college.getCollegename());

        //analytics
        new Every_Time().Insert_data(this, "College Detail", college.getCollegecommanname());

        // The adapter must be set before the tabs are linked, so that the TabLayout builds its
        // tabs from a pager that already has both pages.
        setupViewPager(viewPager);
        tabs.setupWithViewPager(viewPager);

        tvaddress.setText(college.getAddress());
        // For each contact field, a value that is blank after trimming hides both the text and its
        // icon, so no lone icon is left on screen.
        tvaddress.setVisibility(college.getAddress().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
        tvCollege_Icon.setVisibility(college.getAddress().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        tvphone_value.setText(college.getPhone());
        tvphone_value.setVisibility(college.getPhone().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
        tvPhone_Icon.setVisibility(college.getPhone().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        tvemail_value.setText(college.getEmail());
        tvemail_value.setVisibility(college.getEmail().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
        tvEmail_Icon.setVisibility(college.getEmail().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        tvwebsite_value.setText(college.getWebsite());
        tvwebsite_value.setVisibility(college.getWebsite().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
        tvWebsite_Icon.setVisibility(college.getWebsite().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        // Fee values of three characters or fewer show "*". Longer values show the fee followed by
        // the college type, so "125000" becomes "125000 (" + type + ")".
        if (college.getTutionfeeperannum().length() > 3) {
            tvfees_value.setText(college.getTutionfeeperannum() + " (" + college.getCollegetype() + ")");
        } else {
            tvfees_value.setText("*");
        }

        tvwebsite_value.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                String url = "http://" + college.getWebsite();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(url));
                startActivity(intent);
            }
        });


        tvemail_value.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An ACTION_SENDTO intent with a mailto: address is offered only to email apps. If
                // no app can handle it, the ActivityNotFoundException is caught and a toast is
                // shown instead.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setType("text/plain");

                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"From MBA-2015");
                emailIntent.setData(Uri.parse("mailto:" + college.getEmail()));
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException ex) {

                    ToastShow("There are no email clients installed.");
                }

            }
        });

        tvphone_value.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number already filled in, without placing
                // the call. The stored phone value gets "tel:+" put in front of it.
                Intent myIntent = new Intent(Intent.ACTION_DIAL);
                myIntent.setData(Uri.parse("tel:+"+college.getPhone()));
                try {
                    startActivity(myIntent);
                } catch (ActivityNotFoundException ex) {
                    ToastShow("There are no call clients installed.");
                }
            }


        });
    }
    /**
     * Finds the views, loads the page subtitles and the college record, and sets up the pager
     * listener. Every field onCreate reads is assigned here.
     */
    void init() {
        mactivity = this;
        tvMsg=findViewById(R.id.allclosing_tv_msg);
        dbhcd = new DatabaseHelperCollegeDetail(this);

        tvcollegefullname = findViewById(R.id.collegedetail_tv_collegefullname);
        tvaddress = findViewById(R.id.collegedetail_tv_collegeaddress);
        tvphone_value = findViewById(R.id.collegedetail_tv_phone_value);
        tvwebsite_value = findViewById(R.id.collegedetail_tv_website_value);
        tvemail_value = findViewById(R.id.collegedetail_tv_email_value);
        tvfees_value = findViewById(R.id.collegedetail_tv_fees_value);


        viewPager = findViewById(R.id.vpPager);

        tabs = findViewById(R.id.tabs);


        tvPhone_Icon = findViewById(R.id.collegedetail_tv_phone);
        tvEmail_Icon = findViewById(R.id.collegedetail_tv_email);
        tvWebsite_Icon = findViewById(R.id.collegedetail_tv_website);
        tvCollege_Icon = findViewById(R.id.collegedetail_tv_collegeaddress_icon);

        DatabaseHelper_AppTitle dbat=new DatabaseHelper_AppTitle(this);
        ArrayList<GetterSetter_AppTitle> arrayal=dbat.Select_Detail();
        // Every row is checked, and screen names are compared without regard to case. If several
        // rows share a screen name, the last one wins.
        for(int i=0;i<arrayal.size();i++){
            String screenName=arrayal.get(i).getScreenname();
            if(screenName.equalsIgnoreCase("All Closing")){
                msgForCutoff=arrayal.get(i).getSubtitle().trim();
            }
            if(screenName.equalsIgnoreCase("Intake")){
                msgForIntake=arrayal.get(i).getSubtitle().trim();
            }
        }

        Typeface font = Typeface.createFromAsset(getAssets(), "MaterialFont.ttf");
        Typeface font_awesome = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        tvPhone_Icon.setTypeface(font);
        tvEmail_Icon.setTypeface(font);
        tvWebsite_Icon.setTypeface(font);
        tvCollege_Icon.setTypeface(font);


        // If the extra is missing, college id 1 is loaded.
        collegeid =getIntent().getIntExtra("CollegeID", 1);
        college = dbhcd.select_College_detail(collegeid, 1);
        collegeName = college.getCollegecommanname();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the page at the left edge of the scroll. Page 1 is CUTOFF, as set by the
                // order in setupViewPager. During a swipe from intake to cutoff, i stays 0 until
                // the cutoff page settles, so the intake message shows until then.
                if (i==1)
                    tvMsg.setText(msgForCutoff);
                else
                    tvMsg.setText(msgForIntake);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // The order of addFragment sets the page indexes, with INTAKE at 0 and CUTOFF at 1, and
        // onPageScrolled relies on that.
        MyPagerAdapterCustomHight adapter = new MyPagerAdapterCustomHight(getSupportFragmentManager());
        adapter.addFragment(new IntakeCollegeDetails(), "INTAKE");
        adapter.addFragment(new CutoffCollegeDetails(), "CUTOFF");
        viewPager.setAdapter(adapter);
    }

}
