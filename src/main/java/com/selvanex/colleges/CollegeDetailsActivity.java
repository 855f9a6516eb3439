/*
 * Shows one college's details in three swipeable pages (details, intake and cutoff), each with a
 * matching action-bar tab. init builds the pager adapter before onCreate adds the tabs. Two
 * listeners keep tab and page in step: picking a tab moves the pager, and swiping to a page
 * selects the tab at the same index. The order in tabs must match the order in which
 * setupViewPager adds the fragments, since both sides work only by position.
 */
package com.selvanex.colleges;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.selvanex.R;
import com.selvanex.adapter.ViewPagerAdapter;
import com.selvanex.design.BaseActivity;
import com.selvanex.fragment.CollegeDetails;
import com.selvanex.fragment.CutoffCollegeDetails;
import com.selvanex.fragment.IntakeCollegeDetails;
import com.selvanex.util.Constant;

public class CollegeDetailsActivity extends BaseActivity implements ActionBar.TabListener {

    private ViewPager viewPager;
    private ActionBar actionBar;
    /**
     * Entry i here names page i of setupViewPager; reordering one without the other makes each tab
     * open the wrong page.
     */
    private String[] tabs = new String[]{Constant.TAB_DETAILS, Constant.TAB_INTAKE, Constant.TAB_CUTOFF};


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_details);
        loadAdView(getString(R.string.Banner_CollegeDetail));
        // init runs after setContentView so that findViewById can find the pager. It runs before
        // the tab loop because adding the first tab selects it, and onTabSelected then calls
        // viewPager.
        init();

        // Adding Tabs
        for (String tab_name : tabs) {
            // Each tab's position is its index in tabs, which onTabSelected passes straight to the
            // pager.
            actionBar.addTab(actionBar.newTab().setText(tab_name).setTabListener(this));
        }

        // Keep the selected tab in sync with the current page

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping, e.g. to page 2, selects tab 2 so the highlighted tab follows the
                // visible page.
                actionBar.setSelectedNavigationItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    void init() {

        viewPager = findViewById(R.id.pager);
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        setupViewPager(viewPager);
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab,
                              FragmentTransaction ft) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab,
                                FragmentTransaction ft) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab,
                                FragmentTransaction ft) {
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CollegeDetails(), Constant.TAB_DETAILS);
        adapter.addFragment(new IntakeCollegeDetails(), Constant.TAB_INTAKE);
        adapter.addFragment(new CutoffCollegeDetails(), Constant.TAB_CUTOFF);
        viewPager.setAdapter(adapter);
    }
}
