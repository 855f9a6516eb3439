package com.selvanex.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The pager adapter of College_Detail: the same as ViewPagerAdapter.
 */
public class MyPagerAdapterCustomHight extends ViewPagerAdapter {

    public MyPagerAdapterCustomHight(FragmentManager fm) {
        super(fm);
    }
}
