/*
 * Lists colleges in five swipeable pages, one for all colleges and one per college type, each with
 * an action-bar tab. init queries DatabaseHelperAllCollege once per page and places each result
 * list in that fragment's arguments under Constant.CollegeList. It then hands the five fragments
 * to the pager in the same order as tabs. Tabs and pages follow each other by index through
 * onTabSelected and the page-change listener. Fragments register through setOnBundleSelected so
 * that a Bundle carrying a new list can replace what the registered page shows.
 */
package com.selvanex.colleges;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvanex.R;
import com.selvanex.adapter.All_CollegeDetail_adapter;
import com.selvanex.adapter.ViewPagerAdapter;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperAllCollege;
import com.selvanex.design.BaseActivity;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

import java.util.ArrayList;

public class CollegeListActivity_New extends BaseActivity implements ActionBar.TabListener {
    @BindView(R.id.pager)
    ViewPager viewPager;

    private ActionBar actionBar;
    All_CollegeDetail_adapter collegeDetailAdapter;
    EditText edsearch;
    ArrayList<GetterSetter_College> CollegeList = new ArrayList<GetterSetter_College>();
    /**
     * Holds a single listener. Each FragmentCollegeList sets it when its view is created, so only
     * the most recently created page receives bundles.
     */
    SelectedBundle selectedBundle;
    DatabaseHelperAllCollege dbhac;
    FragmentCollegeList ALLCollegeFragment, IITCollegeFragment, NITCollegeFragment, IIITCollegeFragment, CFICollegeFragment;
    int selected = 0;
    private String[] tabs = new String[]{Constant.TAB_ALL, Constant.TAB_IIT, Constant.TAB_NIT, Constant.TAB_IIIT, Constant.TAB_CFI};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_college_new);
        loadAdView(getString(R.string.Banner_AllCollege));
        ButterKnife.bind(this);
        init();

        CollegeList.clear();
        // Holds every college from a fresh query, kept apart from the lists placed in the
        // fragments' arguments.
        CollegeList = dbhac.select_Allcollege();





    }

    void init(){
        setTitle(getString(R.string.title_college));
        new Every_Time().Insert_data(CollegeListActivity_New.this, "Colleges All", "");
        dbhac = new DatabaseHelperAllCollege(this);

        // A new Bundle for each page keeps one page's list from overwriting another's under the
        // same key.
        Bundle bundle = new Bundle();
        ALLCollegeFragment = new FragmentCollegeList(CollegeListActivity_New.this);
        bundle.putSerializable(Constant.CollegeList, dbhac.select_Allcollege());
        ALLCollegeFragment.setArguments(bundle);

        bundle = new Bundle();
        IITCollegeFragment = new FragmentCollegeList(CollegeListActivity_New.this);
        // Each type page holds only the rows that select_AllcollegeByCollegeType returns for its
        // Constant value, e.g. Constant.IIT for the second tab.
        bundle.putSerializable(Constant.CollegeList, dbhac.select_AllcollegeByCollegeType(Constant.IIT));
        IITCollegeFragment.setArguments(bundle);

        bundle = new Bundle();
        NITCollegeFragment = new FragmentCollegeList(CollegeListActivity_New.this);
        bundle.putSerializable(Constant.CollegeList, dbhac.select_AllcollegeByCollegeType(Constant.NIT));
        NITCollegeFragment.setArguments(bundle);

        bundle = new Bundle();
        IIITCollegeFragment = new FragmentCollegeList(CollegeListActivity_New.this);
        bundle.putSerializable(Constant.CollegeList, dbhac.select_AllcollegeByCollegeType(Constant.IIIT));
        IIITCollegeFragment.setArguments(bundle);

        bundle = new Bundle();
        CFICollegeFragment = new FragmentCollegeList(CollegeListActivity_New.this);
        bundle.putSerializable(Constant.CollegeList, dbhac.select_AllcollegeByCollegeType(Constant.CFI));
        CFICollegeFragment.setArguments(bundle);



        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(false);
        // The tabs added below show only while the action bar is in tabs mode.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // The adapter is set before the tabs are added because adding the first tab selects it,
        // and onTabSelected calls setCurrentItem on the pager.
        setupViewPager(viewPager);

        // Adding Tabs
        for (String tab_name : tabs) {
            actionBar.addTab(actionBar.newTab().setText(tab_name)
                    .setTabListener(this));
        }

        // Keep the selected tab in sync with the current page

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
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
        adapter.addFragment(ALLCollegeFragment, Constant.TAB_ALL);
        adapter.addFragment(IITCollegeFragment, Constant.TAB_IIT);
        adapter.addFragment(NITCollegeFragment, Constant.TAB_NIT);
        adapter.addFragment(IIITCollegeFragment, Constant.TAB_IIIT);
        adapter.addFragment(CFICollegeFragment, Constant.TAB_CFI);

        // ViewPager treats limits below 1 as its default of 1, so one page on each side of the
        // current one stays created.
        viewPager.setOffscreenPageLimit(0);

        viewPager.setAdapter(adapter);
    }


    /**
     * Callback through which a fragment receives a Bundle holding a replacement list under
     * Constant.CollegeList.
     */
    public interface SelectedBundle{
            void onBundleSelect(Bundle bundle);
    }

    public void setOnBundleSelected(SelectedBundle selectedBundle){
        this.selectedBundle = selectedBundle;
    }
}
