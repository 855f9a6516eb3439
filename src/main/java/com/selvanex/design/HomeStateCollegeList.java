/*
 * Lists the home-state colleges read from DatabaseHelperAllCollege and filters them as the user
 * types. listCollege holds the full set and is never changed after loading. tempCollegeList is the
 * displayed subset: it is refilled on each text change and handed to a new adapter by setAdapter,
 * which also puts the count in the title. init must run before setAdapter and before the listener
 * is attached, since it finds the views and fills both lists.
 */
package com.selvanex.design;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvanex.R;
import com.selvanex.adapter.HomeStateCollegeListAdapter;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperAllCollege;
import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class HomeStateCollegeList extends BaseActivity {
    public ArrayList<GetterSetter_College> listCollege, tempCollegeList;
    RecyclerView rvCollegeList;
    EditText etSearch;
    DatabaseHelperAllCollege dbhcd;
    private HomeStateCollegeListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_state_college_list);
        loadAdView(getString(R.string.Banner_HomeState));
        setTitle("Home State");

        init();
        new Every_Time().Insert_data(this, "Home State College List", "");
        setAdapter();


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter always rebuilds from listCollege, so deleting characters widens the
                // result again. An empty or all-space query keeps every college, because every
                // string contains the empty string.
                tempCollegeList.clear();
                String str = s.toString().toLowerCase().trim();

                for (int i = 0; i < listCollege.size(); i++) {

                    // A case-insensitive substring test over six fields, with the numeric college
                    // code turned into text first. For example, typing " 12 " trims to "12" and
                    // keeps a college whose code is 4123.
                    if (listCollege.get(i).getCollegeadmissioncode().toLowerCase().contains(str) ||
                            String.valueOf(listCollege.get(i).getCollegecode()).toLowerCase().contains(str) ||
                            listCollege.get(i).getCollegecommanname().toLowerCase().contains(str) ||
                            listCollege.get(i).getCollegename().toLowerCase().contains(str) ||
                            listCollege.get(i).getCollegeurlname().toLowerCase().contains(str) ||
                            listCollege.get(i).getAddress().toLowerCase().contains(str)) {
                        tempCollegeList.add(listCollege.get(i));
                    }
                }

                setAdapter();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the old adapter.
     * The title shows the displayed count, for example "Home State (7)".
     */
    void setAdapter() {
        mAdapter = new HomeStateCollegeListAdapter(this, tempCollegeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvCollegeList.setLayoutManager(layoutManager);
        rvCollegeList.setItemAnimator(new DefaultItemAnimator());
        rvCollegeList.setAdapter(mAdapter);
        setTitle("Home State (" + tempCollegeList.size() + ")");
    }

    void init() {
        tempCollegeList = new ArrayList<>();
        rvCollegeList = findViewById(R.id.home_state_rv_college_list);
        dbhcd = new DatabaseHelperAllCollege(this);
        etSearch = findViewById(R.id.etSearch);
        listCollege = dbhcd.select_AllHomeStateCollege();
        // Before any search, every college is shown.
        tempCollegeList.addAll(listCollege);
    }
}
