/*
 * Robolectric tests for the college screens. Each starts an activity with the extras the app would
 * pass, then reads back titles, row texts, visibility, toasts and the next started intent through
 * the Support helpers. They cover the college list filters and search, and the details, intake and
 * cutoff tabs of CollegeDetailsActivity for the All India and Home State quotas. They also cover
 * the seat matrix, the round-wise closing dialog, the home-state list and the reporting centres.
 * The expected numbers tie the screens together: the 54 seats of branch 4101 at college 1 appear
 * both in the intake tab and as the gender-neutral total of the seat matrix.
 */
package com.selvanex;

import static com.selvanex.Support.clickRow;
import static com.selvanex.Support.column;
import static com.selvanex.Support.nextStarted;
import static com.selvanex.Support.start;
import static com.selvanex.Support.text;
import static com.selvanex.Support.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvanex.colleges.CollegeDetailsActivity;
import com.selvanex.design.BranchCategoryIntakeActivity;
import com.selvanex.design.CollegeListActivity;
import com.selvanex.design.DialogClosingActivity;
import com.selvanex.design.HomeStateCollegeList;
import com.selvanex.design.Reporting_Centre;
import com.selvanex.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollegesTest {

    @Test
    public void collegeListCountsTogglesTypesSearchesAndOpensACollege() {
        CollegeListActivity colleges = start(CollegeListActivity.class, null);
        ListView list = colleges.findViewById(R.id.allcollegedetail_list1);
        assertEquals("Colleges (6)", colleges.getTitle().toString());
        // The list is grouped by type in toggle order (IIT, NIT, IIIT, then CFI), so ids 4 and 3
        // come out of numeric order.
        assertEquals(Arrays.asList("1", "2", "4", "3", "5", "6"), column(list, R.id.list_allcollegedetail_collegeid));

        // Each pair is a toggle and the ids it must leave, joined with commas; All at the end must
        // bring back the full list of six.
        Object[][] toggles = {{R.id.allcolleges_tv_iit, "1,2"}, {R.id.allcolleges_tv_nit, "4,3"},
                {R.id.allcolleges_tv_iiit, "5"}, {R.id.allcolleges_tv_cfi, "6"}, {R.id.allcolleges_tv_all, "1,2,4,3,5,6"}};
        for (Object[] toggle : toggles) {
            colleges.findViewById((Integer) toggle[0]).performClick();
            assertEquals(toggle[1], String.join(",", column(list, R.id.list_allcollegedetail_collegeid)));
            // The title count follows the adapter, so it changes with every filter.
            assertEquals("Colleges (" + list.getAdapter().getCount() + ")", colleges.getTitle().toString());
        }

        EditText search = colleges.findViewById(R.id.allcollegedetail_tv_search);
        // Each pair is a query and the only id it must leave; they run with All selected, since
        // the loop above ends on All.
        String[][] searches = {{"gamma", "3"}, {"Vadodara", "5"}, {"4110", "3"}, {"202", "4"}};
        for (String[] query : searches) {
            search.setText(query[0]);
            assertEquals(query[0], query[1], String.join(",", column(list, R.id.list_allcollegedetail_collegeid)));
        }
        colleges.findViewById(R.id.allcolleges_tv_iit).performClick();
        search.setText("4201");
        // Type and search combine: with IIT selected, the query 4201 leaves only college 1.
        assertEquals(Arrays.asList("1"), column(list, R.id.list_allcollegedetail_collegeid));

        clickRow(list, 0);
        Intent opened = nextStarted();
        assertEquals(CollegeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra(Constant.CollegeID, 0));
        // Rows of this list open details under the All India quota.
        assertEquals(Constant.QuotaAI, opened.getIntExtra(Constant.QuotaType, 0));
    }

    /**
     * Starts the details screen for a college id and a quota, the two extras that screen reads.
     */
    private static CollegeDetailsActivity details(int collegeId, int quota) {
        return start(CollegeDetailsActivity.class,
                new Intent().putExtra(Constant.CollegeID, collegeId).putExtra(Constant.QuotaType, quota));
    }

    @Test
    public void detailsTabShowsContactAndFeesAndHidesBlankFields() {
        CollegeDetailsActivity alpha = details(1, Constant.QuotaAI);
        // The title joins the short name with the code in brackets; the full-name field does the
        // same with the long name.
        assertEquals("IIT Alpha (101)", alpha.getTitle().toString());
        assertEquals("Indian Institute of Technology Alpha (101)", text(alpha.getWindow().getDecorView(), R.id.collegedetail_tv_collegefullname));
        assertEquals("912200000001", text(alpha.getWindow().getDecorView(), R.id.collegedetail_tv_phone_value));
        assertEquals("₹220000", text(alpha.getWindow().getDecorView(), R.id.collegedetail_tv_fees_value));
        assertEquals("3", text(alpha.getWindow().getDecorView(), R.id.tvNIRFRank));

        CollegeDetailsActivity delta = details(4, Constant.QuotaAI);
        // College 4 shows how blanks are handled: the phone view is hidden, while fees and NIRF
        // rank fall back to a dash.
        assertEquals(View.GONE, delta.findViewById(R.id.collegedetail_tv_phone_value).getVisibility());
        assertEquals("-", text(delta.getWindow().getDecorView(), R.id.collegedetail_tv_fees_value));
        assertEquals("-", text(delta.getWindow().getDecorView(), R.id.tvNIRFRank));
    }

    @Test
    public void intakeTabListsTheBranchesWithATotalAndOpensTheSeatMatrix() {
        CollegeDetailsActivity alpha = details(1, Constant.QuotaAI);
        ViewGroup rows = alpha.findViewById(R.id.collegedetail_ll_intake_ai);
        // Five branch rows followed by a Total row, six children in all.
        assertEquals(6, rows.getChildCount());
        assertEquals("4101 - Computer Science and Engineering", text(rows.getChildAt(0), R.id.list_intake_tv_branchname));
        assertEquals("54", text(rows.getChildAt(0), R.id.list_intake_tv_intake));
        assertEquals("Total ", text(rows.getChildAt(5), R.id.list_intake_tv_branchname));
        assertEquals("268", text(rows.getChildAt(5), R.id.list_intake_tv_intake));

        rows.getChildAt(5).performClick();
        // The Total row has no branch, so a tap only shows a toast and starts nothing.
        assertEquals("Kindly click on Branch Name", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        rows.getChildAt(0).performClick();
        Intent matrix = nextStarted();
        assertEquals(BranchCategoryIntakeActivity.class.getName(), matrix.getComponent().getClassName());
        assertEquals("4101 - Computer Science and Engineering", matrix.getStringExtra("branchName"));
        assertEquals("1", matrix.getStringExtra("collegeID"));
        // Unlike CollegeID elsewhere, the seat matrix gets its college and quota ids as strings.
        assertEquals("3", matrix.getStringExtra("quotaID"));
    }

    @Test
    public void intakeTabOfAHomeStateCollegeStartsOnItsHomeStateQuota() {
        CollegeDetailsActivity gamma = details(3, Constant.QuotaHS);
        ViewGroup rows = gamma.findViewById(R.id.collegedetail_ll_intake_ai);
        // Home-state seats of NIT Gamma: 4101, 4102, 4110 and the total.
        assertEquals(4, rows.getChildCount());
        // Under the Home State quota the subtitle names that quota, and the OS toggle switches it
        // to Other State.
        assertEquals("Home State", gamma.getSupportActionBar().getSubtitle());
        gamma.findViewById(R.id.intake_tv_os).performClick();
        assertEquals("Other State", gamma.getSupportActionBar().getSubtitle());
    }

    @Test
    public void cutoffTabListsClosingRanksForTheChosenQuotaCategoryAndSeatPool() {
        CollegeDetailsActivity alpha = details(1, Constant.QuotaAI);
        ((ViewPager) alpha.findViewById(R.id.pager)).setCurrentItem(2);
        // Index 2 of the pager is the cutoff tab; its rows are read only after idle, once the page
        // change has been handled.
        Support.idle();
        ViewGroup rows = alpha.findViewById(R.id.cutoff_ll_cutoff);
        // Ranks come formatted with thousands separators, so 1600 reads 1,600.
        assertEquals(Arrays.asList("200", "600", "1,600", "400", "800"), ranks(rows));
        assertEquals("4101 - Computer Science and Engineering", text(rows.getChildAt(0), R.id.list_closing_tv_branchname));
        assertEquals("OPEN", text(alpha.getWindow().getDecorView(), R.id.cutoff_tv_closing));
        TextView neutral = alpha.findViewById(R.id.rbGenderNeutral), female = alpha.findViewById(R.id.rbFemaleOnly);
        // The chosen seat-pool toggle has white text; the other does not, as checked after the
        // switch below.
        assertEquals(Color.WHITE, neutral.getCurrentTextColor());

        ((Spinner) alpha.findViewById(R.id.spReservationCategory)).setSelection(3);
        Support.idle();
        // Position 3 of the category spinner is SC, and its ranks here are six times the OPEN
        // ones: 200 becomes 1,200.
        assertEquals("SC", text(alpha.getWindow().getDecorView(), R.id.cutoff_tv_closing));
        assertEquals(Arrays.asList("1,200", "3,600", "9,600", "2,400", "4,800"), ranks(rows));
        rows.getChildAt(0).performClick();
        // SC rows have no round-wise data here, so the tap shows a toast instead of opening the
        // rounds dialog.
        assertEquals("Data not found", ShadowToast.getTextOfLatestToast());

        ((Spinner) alpha.findViewById(R.id.spReservationCategory)).setSelection(0);
        ((Spinner) alpha.findViewById(R.id.spSeatPool)).setSelection(1);
        Support.idle();
        // After the category goes back to OPEN and the seat pool to position 1 (female-only), each
        // rank doubles, 200 to 400, and the white text moves to the female toggle.
        assertEquals(Arrays.asList("400", "1,200", "3,200", "800", "1,600"), ranks(rows));
        assertEquals(Color.WHITE, female.getCurrentTextColor());
        assertNotEquals(Color.WHITE, neutral.getCurrentTextColor());
        rows.getChildAt(0).performClick();
        Intent rounds = nextStarted();
        assertEquals(DialogClosingActivity.class.getName(), rounds.getComponent().getClassName());
        assertEquals(1, rounds.getIntExtra("BranchID", 0));
        assertEquals(1, rounds.getIntExtra("ReservationID", 0));
        // Seat-pool position 1 is sent as reservation type 2; the rounds test below uses type 1
        // and gets the gender-neutral OPEN rank.
        assertEquals(2, rounds.getIntExtra("ReservationType", 0));
        assertEquals(3, rounds.getIntExtra("QuotaID", 0));
    }

    @Test
    public void cutoffTabSwitchesBetweenOtherStateAndHomeStateRanks() {
        CollegeDetailsActivity gamma = details(3, Constant.QuotaHS);
        ((ViewPager) gamma.findViewById(R.id.pager)).setCurrentItem(2);
        Support.idle();
        ViewGroup rows = gamma.findViewById(R.id.cutoff_ll_cutoff);
        gamma.findViewById(R.id.cutoff_tv_otherstate).performClick();
        // The two toggles show different rank sets: Home State ranks are half the Other State
        // ones, 4,500 against 9,000.
        assertEquals(Arrays.asList("9,000", "27,000", "54,000"), ranks(rows));
        gamma.findViewById(R.id.cutoff_tv_homestate).performClick();
        assertEquals("Home State", gamma.getSupportActionBar().getSubtitle());
        assertEquals(Arrays.asList("4,500", "13,500", "27,000"), ranks(rows));
    }

    /**
     * Reads the rank column of each row in order; the view is named open but holds whichever
     * category is selected, as the SC case shows.
     */
    private static List<String> ranks(ViewGroup rows) {
        String[] ranks = new String[rows.getChildCount()];
        for (int i = 0; i < ranks.length; i++) ranks[i] = text(rows.getChildAt(i), R.id.list_closing_tv_open);
        return Arrays.asList(ranks);
    }

    @Test
    public void seatMatrixShowsGenderNeutralAndFemaleOnlySeatsPerCategory() {
        BranchCategoryIntakeActivity matrix = start(BranchCategoryIntakeActivity.class, new Intent()
                .putExtra("branchName", "4101 - Computer Science and Engineering").putExtra("collegeID", "1")
                .putExtra("quotaID", "3").putExtra("collegeName", "IIT Alpha"));
        View screen = matrix.getWindow().getDecorView();
        // The header is built from the college's code and full name, not from the collegeName
        // extra IIT Alpha.
        assertEquals("101 - Indian Institute of Technology Alpha", text(screen, R.id.intake_tv_college_name));
        // Each pair is a view id and its seat count. The gender-neutral counts 23+1+5+7+4+13+1 add
        // to the total 54, the same 54 the intake tab shows for 4101. The female-only counts
        // 7+1+1+2 add to 12.
        int[][] seats = {{R.id.tvOpenGN, 23}, {R.id.tvOpenPwdGN, 1}, {R.id.tvGenEwsGN, 5}, {R.id.tvSCGN, 7}, {R.id.tvSTGN, 4},
                {R.id.tvOBCNCLGN, 13}, {R.id.tvOBCNCLPwdGN, 1}, {R.id.tvTotalGN, 54},
                {R.id.tvOpenFO, 7}, {R.id.tvGenEwsFO, 1}, {R.id.tvSCFO, 1}, {R.id.tvOBCNCLFO, 2}, {R.id.tvTotalFO, 12}};
        for (int[] seat : seats) assertEquals(String.valueOf(seat[1]), text(screen, seat[0]));
    }

    @Test
    public void roundWiseClosingShowsOneRowPerRoundUnderTheCategory() {
        DialogClosingActivity closing = start(DialogClosingActivity.class, new Intent().putExtra("CollegeID", 1)
                .putExtra("BranchID", 1).putExtra("QuotaID", 3).putExtra("ReservationID", 1)
                .putExtra("ReservationType", 1).putExtra("BranchName", "4101 - Computer Science and Engineering"));
        View screen = closing.getWindow().getDecorView();
        // ReservationID 1 is the OPEN category, which the header names.
        assertEquals("OPEN - Closing", text(screen, R.id.dialog_closing_tv_closing));
        ViewGroup rows = closing.findViewById(R.id.dialogclosing_ll_main);
        assertEquals(3, rows.getChildCount());
        assertEquals(Arrays.asList("Round 1", "155"), texts(rows.getChildAt(0)));
        // Round 3, the last of three, closes at 200, the OPEN gender-neutral rank the cutoff tab
        // shows for 4101.
        assertEquals(Arrays.asList("Round 3", "200"), texts(rows.getChildAt(2)));
    }

    @Test
    public void homeStateCollegesSearchAndOpenWithTheHomeStateQuota() {
        HomeStateCollegeList homeState = start(HomeStateCollegeList.class, null);
        assertEquals("Home State (2)", homeState.getTitle().toString());
        ((EditText) homeState.findViewById(R.id.etSearch)).setText("epsilon");
        // The title count follows the search, going from 2 to 1.
        assertEquals("Home State (1)", homeState.getTitle().toString());

        RecyclerView list = homeState.findViewById(R.id.home_state_rv_college_list);
        // A RecyclerView creates its item views only during layout, so the test measures and lays
        // it out before taking child 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.list_all_college_llmain).performClick();
        Intent opened = nextStarted();
        assertEquals(CollegeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra(Constant.CollegeID, 0));
        // Rows of the home-state list open details under the Home State quota, unlike the main
        // list.
        assertEquals(Constant.QuotaHS, opened.getIntExtra(Constant.QuotaType, 0));
    }

    @Test
    public void reportingCentresListIITsThenNITsShowOnlyTheirRowsAndOpenTheCollege() {
        ListView list = start(Reporting_Centre.class, null).findViewById(R.id.reportingcentre_list);
        // IIT centres come before NIT ones, matching the order of the two queries the screen runs.
        assertEquals(Arrays.asList("IIT Alpha Reporting Centre", "IIT Beta Reporting Centre", "NIT Gamma Reporting Centre"),
                column(list, R.id.list_reportingcenter_name));

        View beta = Support.row(list, 1);
        assertEquals(View.VISIBLE, beta.findViewById(R.id.list_reportingcenter_ll_website).getVisibility());
        assertEquals("iitbeta.example.in/reporting", text(beta, R.id.list_reportingcenter_tv_website_value));
        // Blocks for optional fields are shown or hidden per row: Beta has its website block
        // visible and its fax block gone.
        assertEquals(View.GONE, beta.findViewById(R.id.list_reportingcenter_ll_fax).getVisibility());

        beta.findViewById(R.id.list_reporting_center_ll_main).performClick();
        Intent opened = nextStarted();
        assertEquals(CollegeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // A centre row opens the details of its college, here college 2.
        assertEquals(2, opened.getIntExtra(Constant.CollegeID, 0));
    }
}
