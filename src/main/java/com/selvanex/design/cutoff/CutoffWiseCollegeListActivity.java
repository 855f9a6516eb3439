/*
 * Lists the colleges whose cutoff data matches a merit number, category, college type, sort order,
 * quota and reservation type passed in the launching intent, read from the cutoff database through
 * a cursor. onCreate reads the extras, sets the closing-rank header from the category, runs
 * select_CutOff and binds the result columns to row views, with a view binder that reformats one
 * column as a grouped number. Typing in the search box runs the adapter's filter, whose query
 * provider reruns filter_college with the same parameters plus the trimmed text and posts the new
 * record count to the title. The exam type in both queries comes from the static
 * LastYearCutoff.courseType, so it reflects whatever that screen last set. Tapping a row opens
 * CollegeDetailsActivity, and onDestroy releases the list's cursor and the database.
 */
package com.selvanex.design.cutoff;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvanex.R;
import com.selvanex.adapter.SimpleCursorAdapter1;
import com.selvanex.colleges.CollegeDetailsActivity;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperCollegeDetail;
import com.selvanex.databasehelper.DatabaseHelper_AppTitle;
import com.selvanex.databasehelper.DatabaseHelpercutoff;
import com.selvanex.design.BaseActivity;
import com.selvanex.gettersetter.GetterSetter_AppTitle;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CutoffWiseCollegeListActivity extends BaseActivity {

    DatabaseHelpercutoff dbhcutoff;
    DatabaseHelperCollegeDetail dbhcd;
    String category, order, collegetype;
    Long meritno;
    int quota;
    int flag;
    int ReservationType = 1;
    Activity mactivity;
    SimpleCursorAdapter1 dataAdapter;
    EditText edsearch;
    ListView listcollege;
    TextView tvtitlecollege, tvtitlebranch, tvclosing, tvmsg;

    ArrayList<GetterSetter_AppTitle> arraytitle = new ArrayList<GetterSetter_AppTitle>();
    public static GetterSetter_College college_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_college_list);
        loadAdView(getString(R.string.Banner_CutoffResult));
        init();


        // Any app-title row named "All Closing" decides the banner message: a non-blank subtitle
        // is shown, a blank one hides it, and when several rows match the last one wins.
        arraytitle = new DatabaseHelper_AppTitle(this).Select_Detail();
        // Hidden first so the message stays hidden when no row has the "All Closing" screen name.
        tvmsg.setVisibility(View.GONE);
        for (int i = 0; i < arraytitle.size(); i++) {
            if (arraytitle.get(i).getScreenname().equalsIgnoreCase("All Closing")) {
                if (!arraytitle.get(i).getSubtitle().trim().equalsIgnoreCase("")) {
                    tvmsg.setText(arraytitle.get(i).getSubtitle());
                    tvmsg.setVisibility(View.VISIBLE);
                } else {
                    tvmsg.setVisibility(View.GONE);
                }
            }
        }

        dbhcutoff = new DatabaseHelpercutoff(this);
        // Missing extras fall back to merit number 0, the all-India quota, flag 0 and reservation
        // type 0. Category has no fallback, so it must be present and numeric for the parseInt
        // calls below.
        meritno = getIntent().getLongExtra("MeritNO", 0L);
        category = getIntent().getStringExtra("Category_value");
        collegetype = getIntent().getStringExtra("CollegeType");
        order = getIntent().getStringExtra("Order");
        quota = getIntent().getIntExtra("Quota", Constant.QuotaAI);
        flag = getIntent().getIntExtra("flag", 0);
        ReservationType = getIntent().getIntExtra("ReservationType", 0);

        // Maps the numeric category to the closing-rank column header; a category matching none of
        // the reservation ids falls back to the OPEN label.
        if (Integer.parseInt(category) == getResources().getInteger(R.integer.reservation_OPEN)) {
            tvclosing.setText(getResources().getString(R.string.OPEN));
        } else if (Integer.parseInt(category) == getResources().getInteger(R.integer.reservation_OBC)) {
            tvclosing.setText(getResources().getString(R.string.OBC));
        } else if (Integer.parseInt(category) == getResources().getInteger(R.integer.reservation_SC)) {
            tvclosing.setText(getResources().getString(R.string.SC));
        } else if (Integer.parseInt(category) == getResources().getInteger(R.integer.reservation_ST)) {
            tvclosing.setText(getResources().getString(R.string.ST));
        } else if (Integer.parseInt(category) == getResources().getInteger(R.integer.reservation_EWS)) {
            tvclosing.setText(getResources().getString(R.string.EWS));
        } else {
            tvclosing.setText(getResources().getString(R.string.OPEN));
        }


        // getExamType() picks the exam column set (Advanced, Paper1 or Paper2) from
        // LastYearCutoff.courseType at the moment of the query.
        Cursor cursor = dbhcutoff.select_CutOff(meritno, category, collegetype, order, quota,ReservationType,getExamType());


        // Column names pair by position with the view ids in textControls, so both arrays must
        // keep the same order and length.
        String[] collegelist =
                {
                        "INS_College.CollegeID",
                        "INS_College.CollegeShortName",
                        "BranchDisplayString",
                        "ClosingRank",
                        "ReservationID"
                };

        //Display Number of Records found

        setTitle(cursor.getCount() + " Records Found");

        // Passes the record count as a string, under this screen's label, to
        // Every_Time.Insert_data.
        new Every_Time().Insert_data(this, "CutoffCollegeDetails Result", "" + cursor.getCount());


        int[] textControls =

                {
                        R.id.list_college_collegeid,
                        R.id.list_college_collegename,
                        R.id.list_college_branchname,
                        R.id.list_college_meritno,
                        R.id.list_college_merit_category
                };


        dataAdapter = new SimpleCursorAdapter1(CutoffWiseCollegeListActivity.this,
                R.layout.list_college_list,
                cursor,
                collegelist,
                textControls);

        dataAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int i) {
                // i is the cursor column index being bound; column 4 is parsed as an integer and
                // formatted, so a value of 1234567 shows as 1,234,567, because DecimalFormat
                // applies only the last grouping size. A non-numeric value throws
                // NumberFormatException.
                if (i == 4) {
                    String rank = cursor.getString(4);
                    DecimalFormat formatter = new DecimalFormat("##,##,##0");
                    ((TextView) view).setText(formatter.format(Integer.parseInt(rank)));
                    return true;
                }
                // Returning false lets the adapter bind every other column as plain text.
                return false;

            }
        });

        // The list, click handling and search are wired only when the first query returns rows.
        // Otherwise a dialog is shown, and OK or cancelling it closes the screen.
        if (cursor.getCount() > 0) {
            ListView listview = findViewById(R.id.college_list);
            listview.setAdapter(dataAdapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                    // The college id is read back from the row's id text view, so that view must
                    // hold the integer CollegeID; the details screen is always opened with the
                    // all-India quota, whatever quota this list was queried with.
                    int collegeid = Integer.parseInt(((TextView) view.findViewById(R.id.list_college_collegeid)).getText().toString());
                    Intent intent = new Intent(CutoffWiseCollegeListActivity.this, CollegeDetailsActivity.class);
                    intent.putExtra(Constant.CollegeID, collegeid);
                    intent.putExtra(Constant.QuotaType, Constant.QuotaAI);
                    startActivity(intent);
                }
            });

            edsearch = findViewById(R.id.collegebranch_search);
            // Rejects emoji input before it reaches the filter query.
            edsearch.setFilters(new InputFilter[]{Constant.EMOJI_FILTER});
            edsearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each text change refilters with the trimmed text; the adapter's filter calls
                    // runQuery off the UI thread and then swaps in the returned cursor.
                    dataAdapter.getFilter().filter(s.toString().trim());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            dataAdapter.setFilterQueryProvider(new FilterQueryProvider() {
                @Override
                public Cursor runQuery(CharSequence constraint) {
                    // Uses the same parameters as the first query plus the typed text, so filtered
                    // results stay within the original merit, category and quota selection.
                    Cursor c = dbhcutoff.filter_college(meritno, category, collegetype, order, constraint.toString().trim(), quota, ReservationType,getExamType());

                    // runQuery runs on the filter's worker thread, so the title update goes
                    // through setText, which posts it to the UI thread.
                    setText(c.getCount());
                    return c;
                }
            });
        } else {
            // mactivity is set in init(), which must run before this point.
            AlertDialog.Builder alertbox = new AlertDialog.Builder(mactivity);
            alertbox.setMessage("Sorry college not found.");
            alertbox.setCancelable(false);
            alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            // This later call overrides the earlier setCancelable(false), so back or an outside
            // tap cancels the dialog and the cancel listener closes the screen.
            alertbox.setCancelable(true);
            alertbox.setOnCancelListener(dialog -> finish());
            alertbox.create().show();
        }

    }

    /**
     * Can be called from any thread; the title change is posted to the UI thread.
     */
    private void setText(final int value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setTitle(value + " Records Found");
            }
        });
    }

    /**
     * Must run after setContentView, since every lookup here needs the inflated layout.
     */
    void init() {
        mactivity = this;

        tvtitlecollege = findViewById(R.id.collegelist_tv_titlecollegename);
        tvtitlebranch = findViewById(R.id.collegelist_tv_titlebranchname);
        tvclosing = findViewById(R.id.collegelist_tv_titleclosing);
        tvmsg = findViewById(R.id.collegelist_tv_msg);
    }

    /**
     * courseType 0 maps to "Advanced", 2 to "Paper2", and any other value, including 1, to
     * "Paper1".
     */
    String getExamType() {
        String etype = "";
        switch (LastYearCutoff.courseType) {
            case 0:
                etype = "Advanced";
                break;
            case 2:
                etype = "Paper2";
                break;
            default:
                etype = "Paper1";
                break;
        }
        return etype;
    }

    /**
     * Closes the list's current cursor and the database that the cursors read from.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor is released before the database helper closes, so no open cursor is left on a
        // closed database.
        dataAdapter.changeCursor(null);
        dbhcutoff.close();
    }
}
