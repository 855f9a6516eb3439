/*
 * Shows all branches in one list with the same text search as All_Branches, but without
 * course-type toggles. onCreate loads every branch through DatabaseHelper_AllBranches and hands
 * the list to setAdapter. It then attaches the search watcher to the adapter's Filter and resets
 * the static BranchCodeCondition to "".
 */
package com.selvanex.design;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.adapter.AllBranchAdapter;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelper_AllBranches;
import com.selvanex.gettersetter.AllBranchBean;
import com.selvanex.util.Constant;

import java.util.ArrayList;

public class All_Branches_New extends BaseActivity {
    /**
     * This is a separate static from All_Branches.BranchCodeCondition; assigning one does not
     * change the other.
     */
    public static String BranchCodeCondition = "";
    DatabaseHelper_AllBranches dbhac;
    EditText edsearch;
    ListView listcollege;
    Activity mactivity;
    AllBranchAdapter dataAdapter;
    TextView tvEmpty;
    ArrayList<AllBranchBean> allBranchArray;
    String courceType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_branch_new);
        loadAdView(getString(R.string.Banner_AllBranch));
        // init must come before the query, because it creates dbhac.
        init();
        allBranchArray= dbhac.select_Allbranches();
        setAdapter(allBranchArray);

        edsearch.setFilters(new InputFilter[]{Constant.EMOJI_FILTER});
        edsearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // dataAdapter is already set, because setAdapter, called on the UI thread, ran its
                // block at once.
                dataAdapter.getFilter().filter(s.toString().trim());
            }
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });


        BranchCodeCondition = "";
    }



    void setAdapter(final ArrayList<AllBranchBean> tempBranchArray) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataAdapter=new AllBranchAdapter(All_Branches_New.this,tempBranchArray);
                listcollege.setAdapter(dataAdapter);
                dataAdapter.notifyDataSetChanged();
                // The count is the full list size and does not change with search filtering.
                setTitle(" Branches (" + tempBranchArray.size()+")");
                setSearchText();
            }
        });
    }

    void setSearchText() {
        if (!TextUtils.isEmpty(edsearch.getText())) {
            // Rewriting the trimmed text fires onTextChanged, which applies the search again to
            // the new adapter.
            edsearch.setText("" + edsearch.getText().toString().trim());
            edsearch.setSelection(edsearch.getText().toString().length());
        }
    }

    private void init()
    {

        setTitle("Branches");
        new Every_Time().Insert_data(All_Branches_New.this,"Branches All","");
        mactivity=this;
        listcollege=findViewById(R.id.allbranch_list1);
        edsearch = findViewById(R.id.etSearch);
        dbhac=new DatabaseHelper_AllBranches(mactivity);
        tvEmpty=findViewById(R.id.list_empty);
    }


    String getLikeConditionBYCSV(String colName, String branchCodeCSV) {
        String strCondition = "";
        String str[] = branchCodeCSV.split(",");
        for (String strbranch : str) {
            strCondition += " " + colName + " LIKE '" + strbranch + "%' OR";
        }

        // Built the same way as in All_Branches: the trailing "OR" is removed, the bare fragment
        // is returned, and an "AND (...)" form is stored in this class's own static field.
        strCondition = strCondition.substring(0, strCondition.length() - 2);
        BranchCodeCondition = "AND (" + strCondition + ")";
        return strCondition;
    }

}
