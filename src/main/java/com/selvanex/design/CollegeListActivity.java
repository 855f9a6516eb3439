/*
 * Shows a searchable list of colleges read once from the local college database, with five tabs
 * that limit it to one college type or show all types. The full list loaded in onCreate stays in
 * arraycollege, and every tab tap and every keystroke builds a new filtered copy from it, swaps in
 * a fresh adapter and updates the count in the title. The chosen tab is kept in the shared field
 * selected, which the search watcher also reads, so the tab and text filters combine. Tapping a
 * row opens the detail screen for the college id shown in that row.
 */
package com.selvanex.design;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.adapter.All_CollegeDetail_adapter;
import com.selvanex.colleges.CollegeDetailsActivity;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperAllCollege;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

import java.util.ArrayList;

public class CollegeListActivity extends BaseActivity {
    EditText edsearch;
    Activity mactivity;
    TextView tvall, tviit, tvnit, tviiit, tvcfi;
    ListView listcollege;
    /**
     * Full, unfiltered list from the database. The filters below only read it and build new lists,
     * so widening a filter never needs another database query.
     */
    ArrayList<GetterSetter_College> arraycollege;
    DatabaseHelperAllCollege dbhac;
    /**
     * Holds only the adapter for the first, unfiltered list; filtering creates new adapters and
     * does not update this field.
     */
    All_CollegeDetail_adapter collegeDetailAdapter;

    // 0 = all, otherwise the college type id
    int selected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_college);
        loadAdView(getString(R.string.Banner_AllCollege));
        getSupportActionBar().setElevation(0);
        // init must run first, because it creates dbhac and finds the views used below.
        init();
        // Replaces the empty list that init created with every row from the database.
        arraycollege = dbhac.select_Allcollege();
        collegeDetailAdapter = new All_CollegeDetail_adapter(this, arraycollege);
        listcollege.setAdapter(collegeDetailAdapter);
        // This first count is the size of the whole database list, with no type check, while the
        // All tab later keeps only rows whose type id is above 0.
        setTitle("Colleges (" + arraycollege.size() + ")");
        listcollege.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
                // The id is read from a TextView in the tapped row rather than from the position,
                // so it stays correct after filtering has swapped adapters; parseInt throws
                // NumberFormatException if that text is not a plain integer.
                TextView tvcollegeid = view.findViewById(R.id.list_allcollegedetail_collegeid);
                int collegeid = Integer.parseInt(tvcollegeid.getText().toString());

                Intent inetcollege = new Intent(CollegeListActivity.this, CollegeDetailsActivity.class);
                // Rows opened from this screen always carry the QuotaAI quota type.
                inetcollege.putExtra(Constant.QuotaType, Constant.QuotaAI);
                inetcollege.putExtra(Constant.CollegeID, collegeid);
                startActivity(inetcollege);
            }
        });

        tvall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tab handler takes the same three steps: store the type in selected, give
                // only the tapped tab the toggle background and selected colour, then refilter.
                // selected has to be set before the refilter, because the search re-run inside it
                // reads this field.
                selected = 0;

                tvall.setBackgroundResource(R.drawable.toggle);
                tvnit.setBackgroundResource(R.drawable.toggle_white);
                tviiit.setBackgroundResource(R.drawable.toggle_white);
                tvcfi.setBackgroundResource(R.drawable.toggle_white);
                tviit.setBackgroundResource(R.drawable.toggle_white);


                // selctedColor and unselctedColor are not declared in this class, so they are
                // inherited from the parent activity.
                tviit.setTextColor(unselctedColor);
                tvall.setTextColor(selctedColor);
                tvnit.setTextColor(unselctedColor);
                tviiit.setTextColor(unselctedColor);
                tvcfi.setTextColor(unselctedColor);

                setCollegeListByCollegeType(selected);
            }
        });
        tvnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows shown must have a type id exactly equal to Constant.NIT.
                selected = Constant.NIT;

                tvall.setBackgroundResource(R.drawable.toggle_white);
                tvnit.setBackgroundResource(R.drawable.toggle);
                tviiit.setBackgroundResource(R.drawable.toggle_white);
                tviit.setBackgroundResource(R.drawable.toggle_white);
                tvcfi.setBackgroundResource(R.drawable.toggle_white);

                tviit.setTextColor(unselctedColor);
                tvall.setTextColor(unselctedColor);
                tvnit.setTextColor(selctedColor);
                tviiit.setTextColor(unselctedColor);
                tvcfi.setTextColor(unselctedColor);

                setCollegeListByCollegeType(selected);
            }
        });
        tviiit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as the other tabs, with Constant.IIIT as the type to match.
                selected = Constant.IIIT;

                tvall.setBackgroundResource(R.drawable.toggle_white);
                tvnit.setBackgroundResource(R.drawable.toggle_white);
                tviiit.setBackgroundResource(R.drawable.toggle);
                tvcfi.setBackgroundResource(R.drawable.toggle_white);
                tviit.setBackgroundResource(R.drawable.toggle_white);

                tviit.setTextColor(unselctedColor);
                tvall.setTextColor(unselctedColor);
                tvnit.setTextColor(unselctedColor);
                tviiit.setTextColor(selctedColor);
                tvcfi.setTextColor(unselctedColor);

                setCollegeListByCollegeType(selected);
            }
        });
        tvcfi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps, with Constant.CFI as the type to match.
                selected = Constant.CFI;

                tvall.setBackgroundResource(R.drawable.toggle_white);
                tvnit.setBackgroundResource(R.drawable.toggle_white);
                tviiit.setBackgroundResource(R.drawable.toggle_white);
                tvcfi.setBackgroundResource(R.drawable.toggle);
                tviit.setBackgroundResource(R.drawable.toggle_white);

                tviit.setTextColor(unselctedColor);
                tvall.setTextColor(unselctedColor);
                tvnit.setTextColor(unselctedColor);
                tviiit.setTextColor(unselctedColor);
                tvcfi.setTextColor(selctedColor);

                setCollegeListByCollegeType(selected);
            }
        });

        tviit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same steps, with Constant.IIT as the type to match.
                selected = Constant.IIT;

                tvall.setBackgroundResource(R.drawable.toggle_white);
                tvnit.setBackgroundResource(R.drawable.toggle_white);
                tviiit.setBackgroundResource(R.drawable.toggle_white);
                tvcfi.setBackgroundResource(R.drawable.toggle_white);
                tviit.setBackgroundResource(R.drawable.toggle);


                tviit.setTextColor(selctedColor);
                tvall.setTextColor(unselctedColor);
                tvnit.setTextColor(unselctedColor);
                tviiit.setTextColor(unselctedColor);
                tvcfi.setTextColor(unselctedColor);

                setCollegeListByCollegeType(selected);
            }
        });

        // Typed text passes through Constant.EMOJI_FILTER before it reaches the watcher below.
        edsearch.setFilters(new InputFilter[]{Constant.EMOJI_FILTER});
        edsearch.addTextChangedListener(new TextWatcher() {


            // Left empty: all filtering happens in onTextChanged, which also fires when
            // setCollegeListByCollegeType writes the text back.
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Both modes trim the query and match the same fields; the typed-tab branch below
                // also keeps only the selected type.
                if (selected == 0) {

                    // The query is lowercased and then trimmed, and it must occur as a substring
                    // of at least one of seven fields, compared in lower case. An empty or
                    // all-space query matches every row, because contains("") is true. Since
                    // selected is 0 here, rows also need a type id above 0, the same rule the All
                    // tab uses. For example, " Nit " becomes "nit" and matches any row whose name,
                    // address or branch list holds those letters in any case.
                    ArrayList<GetterSetter_College> filteredList = new ArrayList<>();

                    for (GetterSetter_College object : arraycollege) {

                        if ((object.getCollegecommanname().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getCollegename().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getCollegeadmissioncode().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getCollegeurlname().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getAddress().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getCollegenamecsab().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getBranchCSV().toLowerCase().contains(cs.toString().toLowerCase().trim()))
                                && object.getCollegetypeid() > selected) {

                            filteredList.add(object);
                        }
                    }

                    // A new adapter is built on every keystroke, with mactivity as the context,
                    // because the watcher runs inside an anonymous class.
                    All_CollegeDetail_adapter adapter = new All_CollegeDetail_adapter(mactivity, filteredList);
                    listcollege.setAdapter(adapter);


                    setTitle("Colleges (" + filteredList.size() + ")");
                } else {
                    // Same text test as above, but the type id must equal selected exactly. The
                    // filter always starts from arraycollege and not from the list on screen, so
                    // deleting characters brings back rows that were dropped earlier.
                    ArrayList<GetterSetter_College> filteredList = new ArrayList<>();

                    for (GetterSetter_College object : arraycollege) {

                        if ((object.getCollegecommanname().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getCollegename().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getCollegeadmissioncode().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getCollegeurlname().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getAddress().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getCollegenamecsab().toLowerCase().contains(cs.toString().toLowerCase().trim())
                                || object.getBranchCSV().toLowerCase().contains(cs.toString().toLowerCase().trim()))
                                && object.getCollegetypeid() == selected) {

                            filteredList.add(object);
                        }
                    }

                    All_CollegeDetail_adapter adapter = new All_CollegeDetail_adapter(mactivity, filteredList);
                    listcollege.setAdapter(adapter);


                    setTitle("Colleges (" + filteredList.size() + ")");
                }
            }
        });
    }


    /**
     * Finds the views and creates the database helper. It must run before anything reads dbhac or
     * the view fields. The empty list keeps arraycollege non-null until onCreate loads the real
     * one.
     */
    void init() {
        setTitle("Colleges");
        mactivity = this;

        // analytics
        new Every_Time().Insert_data(this, "Colleges All", "");

        tvall = findViewById(R.id.allcolleges_tv_all);
        tviit = findViewById(R.id.allcolleges_tv_iit);
        tvnit = findViewById(R.id.allcolleges_tv_nit);
        tviiit = findViewById(R.id.allcolleges_tv_iiit);
        tvcfi = findViewById(R.id.allcolleges_tv_cfi);

        listcollege = findViewById(R.id.allcollegedetail_list1);
        edsearch = findViewById(R.id.allcollegedetail_tv_search);
        arraycollege = new ArrayList<>();
        // The helper takes mactivity, which is set a few lines above, so the two assignments must
        // stay in this order.
        dbhac = new DatabaseHelperAllCollege(mactivity);
    }

    /**
     * Rebuilds the list from arraycollege for one tab. A value of 0 keeps rows with a type id
     * above 0, and any other value keeps rows with exactly that id. For example, with type ids 1,
     * 2, 2 and 0, a value of 0 shows three rows and a value of 2 shows two, and the title shows
     * that count.
     */
    void setCollegeListByCollegeType(int collegeTypeId) {

        if (collegeTypeId == 0) {

            ArrayList<GetterSetter_College> filteredList = new ArrayList<GetterSetter_College>();
            for (GetterSetter_College object : arraycollege) {
                if (object.getCollegetypeid() > collegeTypeId)
                    filteredList.add(object);

            }
            All_CollegeDetail_adapter adapter = new All_CollegeDetail_adapter(mactivity, filteredList);
            listcollege.setAdapter(adapter);

            setTitle("Colleges (" + filteredList.size() + ")");
        } else {
            ArrayList<GetterSetter_College> filteredList = new ArrayList<GetterSetter_College>();
            for (GetterSetter_College object : arraycollege) {
                if (object.getCollegetypeid() == collegeTypeId)
                    filteredList.add(object);

            }
            All_CollegeDetail_adapter adapter = new All_CollegeDetail_adapter(mactivity, filteredList);
            listcollege.setAdapter(adapter);

            setTitle("Colleges (" + filteredList.size() + ")");
        }


        // The list just built ignores any search text. Writing the same text back fires
        // onTextChanged, which replaces the list again with one filtered by both the query and
        // selected.
        if (!TextUtils.isEmpty(edsearch.getText())) {
            // re-setting the text re-runs the search filter on the new list
            edsearch.setText("" + edsearch.getText().toString());
            // setText puts the cursor at the start, so it is moved back to the end of the text for
            // further typing.
            edsearch.setSelection(edsearch.getText().toString().length());
        }
    }


}
