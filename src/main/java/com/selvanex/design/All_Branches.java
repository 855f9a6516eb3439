/*
 * Lists branches from DatabaseHelper_AllBranches, with a text search and five course-type toggles.
 * Each toggle re-queries the database with prefix matches on INS_Branch.BranchAdmissionCode; the
 * search box filters whichever adapter is current through its Filter. getLikeConditionBYCSV
 * returns the WHERE fragment and also stores an "AND (...)" form in the public static
 * BranchCodeCondition, which the All toggle clears. Every data change goes through setAdapter,
 * which rebuilds the adapter, updates the title count and reapplies the search text.
 */
package com.selvanex.design;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.adapter.AllBranchAdapter;
import com.selvanex.custom.RadioButton;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelper_AllBranches;
import com.selvanex.gettersetter.AllBranchBean;
import com.selvanex.util.Constant;

import java.util.ArrayList;

public class All_Branches extends BaseActivity {
    /**
     * Static, so the value outlives this activity and is shared by every instance and any class
     * that reads it.
     */
    public static String BranchCodeCondition = "";
    /**
     * Label placed before the branch count in the title; each toggle sets it.
     */
    String courceType;
    DatabaseHelper_AllBranches dbhac;
    EditText edsearch;
    ListView listcollege;
    Activity mactivity;
    AllBranchAdapter dataAdapter;
    TextView tvEmpty;
    ArrayList<AllBranchBean> allBranchArray;
    ArrayList<AllBranchBean> tempBranchArray;
    RadioButton rbAll, rbBsc, rbBtech, rbMsc, rbMtech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_branch);
        loadAdView(getString(R.string.Banner_AllBranch));
        init();
        // init must run first, because it creates dbhac and tempBranchArray.
        allBranchArray = dbhac.select_Allbranches();
        // tempBranchArray gets its own copy of the rows, while the adapter below is given
        // allBranchArray itself.
        tempBranchArray.clear();
        tempBranchArray.addAll(allBranchArray);
        courceType = getResources().getString(R.string.title_all);
        setAdapter(allBranchArray);

        edsearch.setFilters(new InputFilter[]{Constant.EMOJI_FILTER});
        // The watcher is added after setAdapter; runOnUiThread, called from the UI thread, runs
        // its block at once, so dataAdapter is already set when the text first changes.
        edsearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dataAdapter.getFilter().filter(s.toString().trim());
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        rbBtech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbBtech.isChecked()) {
                    resetRBDesign(rbBtech);
                    tempBranchArray.clear();
                    // The codes are prefixes: "41,45" matches any admission code starting with 41
                    // or 45, such as 410 or 4501.
                    tempBranchArray = dbhac.select_BranchByBranchCode(getLikeConditionBYCSV("INS_Branch.BranchAdmissionCode", "41,45"));
                    courceType = getResources().getString(R.string.title_btech);
                    setAdapter(tempBranchArray);
                }
            }
        });

        rbMtech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbMtech.isChecked()) {
                    resetRBDesign(rbMtech);
                    tempBranchArray.clear();
                    tempBranchArray = dbhac.select_BranchByBranchCode(getLikeConditionBYCSV("INS_Branch.BranchAdmissionCode", "52,53,59"));
                    courceType = getResources().getString(R.string.title_mtech);
                    setAdapter(tempBranchArray);
                }
            }
        });

        rbBsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbBsc.isChecked()) {
                    resetRBDesign(rbBsc);
                    tempBranchArray.clear();
                    tempBranchArray = dbhac.select_BranchByBranchCode(getLikeConditionBYCSV("INS_Branch.BranchAdmissionCode", "42"));
                    courceType = getResources().getString(R.string.title_bsc);
                    setAdapter(tempBranchArray);
                }
            }
        });
        rbMsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbMsc.isChecked()) {
                    resetRBDesign(rbMsc);
                    tempBranchArray.clear();
                    tempBranchArray = dbhac.select_BranchByBranchCode(getLikeConditionBYCSV("INS_Branch.BranchAdmissionCode", "55,56"));
                    courceType = getResources().getString(R.string.title_msc);
                    setAdapter(tempBranchArray);
                }
            }
        });

        rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbAll.isChecked()) {
                    resetRBDesign(rbAll);
                    tempBranchArray.clear();
                    tempBranchArray = dbhac.select_Allbranches();
                    courceType = getResources().getString(R.string.title_all);
                    // Only the All toggle resets the shared condition; the other toggles overwrite
                    // it through getLikeConditionBYCSV.
                    BranchCodeCondition = "";
                    setAdapter(tempBranchArray);
                }
            }
        });
        // Runs the All listener, which acts only if rbAll is checked at this point; if it is,
        // rbAll is styled as selected and all branches are loaded again. The condition is then set
        // to "" either way.
        rbAll.callOnClick();
        BranchCodeCondition = "";
    }

    void setAdapter(final ArrayList<AllBranchBean> tempBranchArray) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataAdapter = new AllBranchAdapter(All_Branches.this, tempBranchArray);
                listcollege.setAdapter(dataAdapter);
                dataAdapter.notifyDataSetChanged();
                // The title shows the size of the list passed in, not of the search-filtered view.
                setTitle(courceType + " Branches (" + tempBranchArray.size() + ")");
                // Rewriting the text fires onTextChanged, so the new, unfiltered adapter picks up
                // the current search; the text is also trimmed and the cursor moved to its end.
                setSearchText();
            }
        });
    }

    void setSearchText() {
        if (!TextUtils.isEmpty(edsearch.getText())) {
            edsearch.setText("" + edsearch.getText().toString().trim());
            edsearch.setSelection(edsearch.getText().toString().length());
        }
    }

    /**
     * Resets all five toggles to the unselected look and then marks the given one, so exactly one
     * appears selected.
     */
    void resetRBDesign(RadioButton rbselected) {
        rbAll.setBackgroundResource(R.drawable.toggle_white);
        rbBsc.setBackgroundResource(R.drawable.toggle_white);
        rbMsc.setBackgroundResource(R.drawable.toggle_white);
        rbBtech.setBackgroundResource(R.drawable.toggle_white);
        rbMtech.setBackgroundResource(R.drawable.toggle_white);

        rbAll.setTextColor(unselctedColor);
        rbBsc.setTextColor(unselctedColor);
        rbMsc.setTextColor(unselctedColor);
        rbBtech.setTextColor(unselctedColor);
        rbMtech.setTextColor(unselctedColor);


        rbselected.setBackgroundResource(R.drawable.toggle);
        rbselected.setTextColor(selctedColor);
    }

    private void init() {
        // Created here so that onCreate can clear and fill it before any toggle is used.
        tempBranchArray = new ArrayList<>();
        setTitle("Branches");
        new Every_Time().Insert_data(All_Branches.this, "Branches All", "");
        mactivity = this;
        listcollege = findViewById(R.id.allbranch_list1);
        edsearch = findViewById(R.id.etSearch);
        rbAll = findViewById(R.id.branch_rb_all);
        // fully transparent white hides the radio circle
        rbAll.setButtonDrawable(new ColorDrawable(0x00FFFFFF));
        rbBtech = findViewById(R.id.branch_rb_btech);
        rbMtech = findViewById(R.id.branch_rb_mtech);
        rbBsc = findViewById(R.id.branch_rb_bsc);
        rbMsc = findViewById(R.id.branch_rb_msc);
        dbhac = new DatabaseHelper_AllBranches(mactivity);
        tvEmpty = findViewById(R.id.list_empty);
    }

    String getLikeConditionBYCSV(String colName, String branchCodeCSV) {
        String strCondition = "";
        String str[] = branchCodeCSV.split(",");
        for (String strbranch : str) {
            // For column C and "52,53,59" this builds " C LIKE '52%' OR C LIKE '53%' OR C LIKE
            // '59%' OR".
            strCondition += " " + colName + " LIKE '" + strbranch + "%' OR";
        }

        // Drops the trailing "OR" and leaves a trailing space, giving " C LIKE '52%' OR C LIKE
        // '53%' OR C LIKE '59%' "; an empty CSV yields " C LIKE '%' ", which matches every
        // non-null code.
        strCondition = strCondition.substring(0, strCondition.length() - 2);
        // The stored form is wrapped as "AND (...)" so it can be appended to another WHERE clause,
        // while the caller gets the bare fragment.
        BranchCodeCondition = "AND (" + strCondition + ")";
        return strCondition;
    }
}
