/*
 * Feeds a three-tab pager with fragments: position 0 gives CollegeDetails, 1 gives
 * IntakeCollegeDetails and 2 gives CutoffCollegeDetails.
 */
package com.selvanex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvanex.fragment.CollegeDetails;
import com.selvanex.fragment.CutoffCollegeDetails;
import com.selvanex.fragment.IntakeCollegeDetails;

public class CollegeTabPagerAdapter extends FragmentPagerAdapter {

    public CollegeTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {
        // FragmentPagerAdapter asks for a position only when its fragment is not already held, and
        // getCount of 3 limits pager indices to 0 through 2.
        switch (index) {
            case 0:
                return new CollegeDetails();
            case 1:
                return new IntakeCollegeDetails();
            case 2:
                return new CutoffCollegeDetails();
        }
        return null;
    }

    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 3;
    }

}
