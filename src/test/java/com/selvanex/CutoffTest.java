/*
 * Robolectric tests drive the last-year-cutoff flow: the rank predictor, the cutoff search screen
 * and its spinners, saving a favourite, the result list and its text filter, and the state,
 * branch, course and college pickers. Each test starts a screen through the Support helpers and
 * takes the intent that screen launches with nextStarted. It then builds the next activity from
 * that intent, so a chain of screens is followed one hop at a time. Picker screens are started
 * while a cutoff screen is already open. Their reset and OK buttons change labels on that open
 * screen, which the tests read back from its decor view.
 */
package com.selvanex;

import static com.selvanex.Support.click;
import static com.selvanex.Support.clickRow;
import static com.selvanex.Support.column;
import static com.selvanex.Support.dialogMessage;
import static com.selvanex.Support.nextStarted;
import static com.selvanex.Support.row;
import static com.selvanex.Support.start;
import static com.selvanex.Support.text;
import static com.selvanex.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.selvanex.colleges.CollegeDetailsActivity;
import com.selvanex.databasehelper.DatabaseHelperCity;
import com.selvanex.databasehelper.DatabaseHelperCourse;
import com.selvanex.databasehelper.DatabaseHelperReservation;
import com.selvanex.databasehelper.DatabaseHelperSelectCollege;
import com.selvanex.databasehelper.DatabaseHelperSystemBranch;
import com.selvanex.design.AIR_JEEActivity;
import com.selvanex.design.cutoff.CutoffWiseCollegeListActivity;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.design.cutoff.Select_Branch_New;
import com.selvanex.design.cutoff.Select_City;
import com.selvanex.design.cutoff.Select_College;
import com.selvanex.design.cutoff.Select_Course;
import com.selvanex.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CutoffTest {

    /**
     * The course selection lives in a static list that outlives any activity, so it is emptied
     * here and every test starts without courses chosen by an earlier one.
     */
    @Before
    public void forgetTheCourses() {
        LastYearCutoff.course_value.clear();
    }

    @Test
    public void predictorGivesTheRankSharesItAndOpensTheCutoffSearchWithIt() {
        AIR_JEEActivity air = start(AIR_JEEActivity.class, null);
        EditText score = air.findViewById(R.id.air_acticity_ed_nta_score);
        View calculate = air.findViewById(R.id.air_acticity_btn_calculate);
        calculate.performClick();
        // String.valueOf turns a missing error (null) into the text "null". A screen that sets no
        // error then fails this comparison instead of throwing. An empty score is the first case
        // refused.
        assertEquals("Enter NTA Score", String.valueOf(score.getError()));
        score.setText("101");
        calculate.performClick();
        // A score of 101 is above the allowed range. The expected text, trailing space included,
        // must match exactly.
        assertEquals("NTA Score between 0 to 100 ", String.valueOf(score.getError()));
        score.setText("9.12345678");
        // The field refuses this text as a whole, so it stays empty instead of keeping a cut-down
        // number.
        assertEquals("", score.getText().toString());
        score.setText("100");
        calculate.performClick();
        // The top score of 100 maps to rank 1.
        assertEquals("1", text(air.getWindow().getDecorView(), R.id.air_activity_tv_result));
        score.setText("90");
        calculate.performClick();
        // A score of 90 gives rank 87446, displayed with a grouping comma. The share text checked
        // below carries the same rank without the comma.
        assertEquals("87,446", text(air.getWindow().getDecorView(), R.id.air_activity_tv_result));

        air.findViewById(R.id.air_acticity_btn_share).performClick();
        // Share first asks for a name in an alert dialog, so the latest alert dialog is the one to
        // fill in.
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.dialog_pdfsave_ed_name)).setText("Asha");
        name.findViewById(R.id.dialog_pdfsave_btn_save).performClick();
        // The started intent is a chooser, so the real send intent is nested in its EXTRA_INTENT
        // extra, and the text is read from there.
        String message = nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The whole message is passed as the failure text so a mismatch shows what was sent. The
        // name typed in the dialog follows the rank line.
        assertTrue(message, message.contains("*All India Rank (AIR) is 87446*.\n- Asha"));

        air.findViewById(R.id.air_acticity_btn_cuttof).performClick();
        Intent cutoff = nextStarted();
        // The cutoff button passes Merit "not", the same extra the Home tile and the cutoff()
        // helper use.
        assertEquals("not", cutoff.getStringExtra("Merit"));
        LastYearCutoff search = Robolectric.buildActivity(LastYearCutoff.class, cutoff).setup().get();
        // The rank reaches the search screen as plain digits, with no comma.
        assertEquals("87446", ((EditText) search.findViewById(R.id.etMeritRank)).getText().toString());
    }

    private static LastYearCutoff cutoff() {
        // Every cutoff screen in these tests is opened the way the Home tile opens it, with Merit
        // set to "not".
        return start(LastYearCutoff.class, new Intent().putExtra("Merit", "not"));
    }

    private static void select(LastYearCutoff cutoff, int spinner, int position) {
        ((Spinner) cutoff.findViewById(spinner)).setSelection(position);
        // The test idles after setSelection so the spinner's selection handling has run before the
        // next step depends on it.
        Support.idle();
    }

    private static int selected(LastYearCutoff cutoff, int spinner) {
        // Reads back the spinner position, which is how a restored favourite is checked.
        return ((Spinner) cutoff.findViewById(spinner)).getSelectedItemPosition();
    }

    @Test
    public void saveLeaveAndOpenAgainBringsBackTheFavourite() {
        // Rank type 1, college type 1, category 3 and rank 5000 are saved, then expected back on a
        // fresh screen.
        LastYearCutoff cutoff = cutoff();
        select(cutoff, R.id.spRankType, 1);
        select(cutoff, R.id.spCollegeType, 1);
        select(cutoff, R.id.spCategory, 3);
        ((EditText) cutoff.findViewById(R.id.etMeritRank)).setText("5000");
        click(cutoff.findViewById(R.id.btnSave));
        assertEquals("Your Favourite is Saved.", dialogMessage());

        // The counter is raised to 5 before going back, so the reset to 0 on leaving the screen
        // can be seen.
        AppController.getInstance().setInterstitialCount(5);
        cutoff.onBackPressed();
        assertTrue(cutoff.isFinishing());
        assertEquals(0, AppController.getInstance().getInterstitialCount());

        // A new instance has no state from the old one, so these values can only come from the
        // saved favourite.
        LastYearCutoff again = cutoff();
        assertEquals("5000", ((EditText) again.findViewById(R.id.etMeritRank)).getText().toString());
        assertEquals(3, selected(again, R.id.spCategory));
        assertEquals(1, selected(again, R.id.spCollegeType));
        assertEquals(1, selected(again, R.id.spRankType));
    }

    @Test
    public void showOpensTheCollegesWhoseClosingRankIsAtOrAboveTheRank() {
        LastYearCutoff cutoff = cutoff();
        select(cutoff, R.id.spRankType, 1);
        ((EditText) cutoff.findViewById(R.id.etMeritRank)).setText("10000");
        click(cutoff.findViewById(R.id.btnShow));
        Intent show = nextStarted();
        // Category and college type were left untouched, so their default values, "1" and "All",
        // are passed on.
        assertEquals("1", show.getStringExtra("Category_value"));
        assertEquals("All", show.getStringExtra("CollegeType"));

        CutoffWiseCollegeListActivity results = Robolectric.buildActivity(CutoffWiseCollegeListActivity.class, show).setup().get();
        ListView list = results.findViewById(R.id.college_list);
        assertEquals("5 Records Found", results.getTitle().toString());
        // All five closing ranks are at or above 10000 and come in ascending order. A college can
        // appear more than once, as NIT Delta does at 15,000 and 75,000.
        assertEquals(Arrays.asList("15,000", "22,000", "27,000", "75,000", "120,000"), column(list, R.id.list_college_meritno));
        assertEquals(Arrays.asList("NIT Delta", "IIIT Epsilon", "NIT Gamma", "NIT Delta", "GFTI Zeta"), column(list, R.id.list_college_collegename));

        ((EditText) results.findViewById(R.id.collegebranch_search)).setText("pune");
        // The search filters the list after the text changes rather than on the spot. The test
        // therefore polls until the title reports the single match.
        waitFor(() -> results.getTitle().toString().equals("1 Records Found"));
        clickRow(list, 0);
        Intent opened = nextStarted();
        assertEquals(CollegeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes a missing CollegeID extra fail, since the expected id is 6.
        assertEquals(6, opened.getIntExtra(Constant.CollegeID, 0));
    }

    @Test
    public void aRankOutOfRangeOrEmptyIsRefusedWithItsDialog() {
        LastYearCutoff cutoff = cutoff();
        EditText rank = cutoff.findViewById(R.id.etMeritRank);
        // Both ends are refused with the same dialog, and the field is cleared each time. That
        // covers 0 and one past the upper bound of 2,000,000.
        for (String out : new String[]{"0", "2000001"}) {
            rank.setText(out);
            click(cutoff.findViewById(R.id.btnShow));
            assertEquals("AIR must be between 0 to 20,00,000.", dialogMessage());
            assertEquals("", rank.getText().toString());
        }
        // No text is set here because the loop's last pass left the field empty, which brings up
        // the separate empty-rank dialog.
        click(cutoff.findViewById(R.id.btnShow));
        assertEquals("Enter AIR.", dialogMessage());
        // A null result shows that none of the three refused attempts launched a screen.
        assertNull(nextStarted());
    }

    @Test
    public void branchAndCoursePickersChangeTheSelectionTheLabelAndTheResults() {
        LastYearCutoff cutoff = cutoff();
        select(cutoff, R.id.spRankType, 1);

        // The picker is started on its own, with no intent from the cutoff screen, yet its buttons
        // still update the cutoff screen opened above.
        Select_Branch_New branches = start(Select_Branch_New.class, null);
        // Six branches are selected at first, the same number of rows that getAllSystemBranch
        // returns further down.
        assertEquals("Branches (6 Selected)", branches.getTitle().toString());
        branches.findViewById(R.id.branch_btn_reset).performClick();
        // Reset changes the cutoff label at once, before OK is pressed.
        assertEquals("All Branches", text(cutoff.getWindow().getDecorView(), R.id.tvBranch));
        ListView branchList = branches.findViewById(R.id.branch_list);
        assertEquals("Mechanical Engineering", text(row(branchList, 2), R.id.list_branch_branchname));
        // Tapping the name view in a row toggles that branch, leaving Mechanical Engineering as
        // the one selection.
        row(branchList, 2).findViewById(R.id.list_branch_branchname).performClick();
        branches.findViewById(R.id.branch_btn_ok).performClick();
        assertEquals("Branches (1 Selected)", text(cutoff.getWindow().getDecorView(), R.id.tvBranch));

        Select_Course courses = start(Select_Course.class, null);
        assertEquals("Course (3 Selected)", courses.getTitle().toString());
        click(courses.findViewById(R.id.btnReset));
        ListView courseList = courses.findViewById(R.id.lvCourseList);
        assertEquals("B.Tech", text(row(courseList, 0), R.id.cbCourseName));
        row(courseList, 0).findViewById(R.id.cbCourseName).performClick();
        click(courses.findViewById(R.id.btnOk));
        // The cutoff label says "Courses" while the picker title says "Course", so each text is
        // compared exactly as shown.
        assertEquals("Courses (1 Selected)", text(cutoff.getWindow().getDecorView(), R.id.tvCourse));

        ((EditText) cutoff.findViewById(R.id.etMeritRank)).setText("10000");
        click(cutoff.findViewById(R.id.btnShow));
        CutoffWiseCollegeListActivity results = Robolectric.buildActivity(CutoffWiseCollegeListActivity.class, nextStarted()).setup().get();
        // With one branch and one course chosen, only the Mechanical Engineering row is left in
        // the results.
        assertEquals(Arrays.asList("4503 - Mechanical Engineering"), column(results.findViewById(R.id.college_list), R.id.list_college_branchname));
    }

    @Test
    public void pickerListsHoldOnlyTheRowsOfTheLastQueryOnTheSameHelper() {
        Context app = RuntimeEnvironment.getApplication();
        DatabaseHelperCity states = new DatabaseHelperCity(app);
        states.select_City();
        // The first call's result is discarded. Four states, not eight, shows the second call did
        // not append to the first.
        assertEquals(4, states.select_City().size());
        DatabaseHelperSystemBranch branches = new DatabaseHelperSystemBranch(app);
        branches.getAllSystemBranch();
        assertEquals(6, branches.getAllSystemBranch().size());
        DatabaseHelperCourse courses = new DatabaseHelperCourse(app);
        courses.getJeeAdvanceCourse();
        // The size is compared with a fresh helper's, so rows from the JEE Advanced query must not
        // remain in the Main Paper 1 list.
        assertEquals(new DatabaseHelperCourse(app).getMainPaper1Course().size(), courses.getMainPaper1Course().size());
        DatabaseHelperReservation reservations = new DatabaseHelperReservation(app);
        reservations.getAllReservation();
        assertEquals(new DatabaseHelperReservation(app).getAllReservationForCutoff().size(), reservations.getAllReservationForCutoff().size());
        DatabaseHelperSelectCollege colleges = new DatabaseHelperSelectCollege(app);
        colleges.select_colleges(Constant.IIT);
        // Only the two NIT rows remain after an IIT query on the same helper.
        assertEquals(2, colleges.select_colleges(Constant.NIT).size());
    }

    @Test
    public void stateAndCollegePickersChangeTheSelectionAndTheLabel() {
        LastYearCutoff cutoff = cutoff();
        select(cutoff, R.id.spRankType, 1);

        Select_City states = start(Select_City.class, null);
        // All four states start selected.
        assertEquals("States (4 Selected)", states.getTitle().toString());
        states.findViewById(R.id.city_btn_reset).performClick();
        assertEquals("All States", text(cutoff.getWindow().getDecorView(), R.id.tvCity));
        row(states.findViewById(R.id.selectcity_list), 0).findViewById(R.id.list_city_cityname).performClick();
        // Tapping a state updates the picker title at once. The cutoff label changes only on OK.
        assertEquals("States (1 Selected)", states.getTitle().toString());
        states.findViewById(R.id.city_btn_ok).performClick();
        assertEquals("States (1 Selected)", text(cutoff.getWindow().getDecorView(), R.id.tvCity));

        click(cutoff.findViewById(R.id.tvCollege));
        // The college picker is reached through the cutoff screen's label, so it is built from the
        // intent that screen launched.
        Select_College colleges = Robolectric.buildActivity(Select_College.class, nextStarted()).setup().get();
        assertEquals("Colleges (4 Selected)", colleges.getTitle().toString());
        colleges.findViewById(R.id.select_college_rb_nit).performClick();
        // Switching to NIT and back to All, then resetting, must leave the full four-row list on
        // screen.
        colleges.findViewById(R.id.select_college_rb_all).performClick();
        colleges.findViewById(R.id.favourite_btn_reset).performClick();
        assertEquals(4, ((ListView) colleges.findViewById(R.id.favourite_list)).getAdapter().getCount());
        colleges.findViewById(R.id.select_college_rb_nit).performClick();
        // With NIT chosen, the select-all button picks just the two NIT colleges, as the title
        // then shows.
        colleges.findViewById(R.id.favourite_btn_all).performClick();
        assertEquals("Colleges (2 Selected)", colleges.getTitle().toString());
        colleges.findViewById(R.id.favourite_btn_ok).performClick();
        assertEquals("Colleges (2 Selected)", text(cutoff.getWindow().getDecorView(), R.id.tvCollege));
    }
}
