/*
 * Robolectric tests for the branch screens against a fixed data set. The first walks All_Branches
 * through its degree toggles and a name search, then follows a row to Branchwise_Colleges. The
 * second narrows that screen by college type and by search, then follows a row to
 * CollegeDetailsActivity. Each step checks the title count, the row contents and the extras of the
 * started intent.
 */
package com.selvanex;

import static com.selvanex.Support.clickRow;
import static com.selvanex.Support.column;
import static com.selvanex.Support.nextStarted;
import static com.selvanex.Support.row;
import static com.selvanex.Support.start;
import static com.selvanex.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.selvanex.colleges.CollegeDetailsActivity;
import com.selvanex.design.All_Branches;
import com.selvanex.design.Branchwise_Colleges;
import com.selvanex.gettersetter.AllBranchBean;
import com.selvanex.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BranchesTest {

    @Test
    public void degreeTogglesListTheirCodesOnlyAndSearchNarrows() {
        All_Branches branches = start(All_Branches.class, null);
        ListView list = branches.findViewById(R.id.allbranch_list1);
        assertEquals("All Branches (6)", branches.getTitle().toString());

        // Each row holds the toggle's view id, the title prefix it sets, the admission-code
        // prefixes allowed under it and the expected count. B.Tech, for example, must show 4 rows
        // whose codes begin with 41 or 45.
        Object[][] toggles = {{R.id.branch_rb_btech, "B.Tech", new String[]{"41", "45"}, 4},
                {R.id.branch_rb_mtech, "M.Tech", new String[]{"52", "53", "59"}, 1},
                {R.id.branch_rb_bsc, "B.Sc", new String[]{"42"}, 1},
                {R.id.branch_rb_msc, "M.Sc", new String[]{"55", "56"}, 1}};
        for (Object[] toggle : toggles) {
            branches.findViewById((Integer) toggle[0]).performClick();
            Support.idle();
            assertEquals(toggle[1] + " Branches (" + toggle[3] + ")", branches.getTitle().toString());
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                String code = ((AllBranchBean) list.getAdapter().getItem(i)).getBranchAdmissionCode();
                // The code itself is the failure message, so a wrong row names its code.
                assertTrue(code, Arrays.asList((String[]) toggle[2]).contains(code.substring(0, 2)));
            }
        }

        branches.findViewById(R.id.branch_rb_all).performClick();
        ((EditText) branches.findViewById(R.id.etSearch)).setText("mech");
        // After All plus the query mech, the title drops the degree prefix and counts the one
        // match.
        waitFor(() -> branches.getTitle().toString().equals("Branches (1)"));
        assertEquals(Arrays.asList("Mechanical Engineering"), column(list, R.id.list_allbranches_tv_branchname));

        row(list, 0).findViewById(R.id.list_allbranches_llmain).performClick();
        Intent opened = nextStarted();
        assertEquals(Branchwise_Colleges.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("Branchid", 0));
        // The extra carries the shorter name Mechanical, not the Mechanical Engineering shown in
        // the row, so the screen sends a name other than the row text.
        assertEquals("Mechanical", opened.getStringExtra("BranchName"));
    }

    @Test
    public void branchwiseCollegesNarrowByTypeAndSearchAndOpenACollege() {
        Branchwise_Colleges colleges = start(Branchwise_Colleges.class,
                new Intent().putExtra("Branchid", 1).putExtra("BranchName", "Computer Science"));
        ListView list = colleges.findViewById(R.id.branchwisecolleges_list1);
        waitFor(() -> colleges.getTitle().toString().equals("Computer Science (5)"));

        colleges.findViewById(R.id.branchwise_tv_iit).performClick();
        waitFor(() -> colleges.getTitle().toString().equals("Computer Science (2)"));
        assertEquals(Arrays.asList("IIT Alpha", "IIT Beta"), column(list, R.id.list_branchwisecollege_tv_collegename));

        colleges.findViewById(R.id.branchwise_tv_all).performClick();
        ((EditText) colleges.findViewById(R.id.branchwisecolleges_tv_search)).setText("gamma");
        // All was tapped before the search, so gamma is matched against all five colleges, not
        // only the IITs.
        waitFor(() -> colleges.getTitle().toString().equals("Computer Science (1)"));
        // Only the start of the subtitle is checked, since the opening and closing ranks follow
        // it.
        assertTrue(Support.text(row(list, 0), R.id.tvSubTitle).startsWith("Branch: 4101 | NIRF: 45 | Opening Closing: "));

        clickRow(list, 0);
        Intent opened = nextStarted();
        assertEquals(CollegeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra(Constant.CollegeID, 0));
    }
}
