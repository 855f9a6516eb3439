/*
 * Shows a selectable list of colleges loaded through DatabaseHelperSelectCollege and keeps the
 * chosen college ids in the static LastYearCutoff.favouritcollege list, which the calling screen
 * shares. init loads the full list for the requested college type, or only IITs when
 * LastYearCutoff.isJEEAdvance is set, and treats an empty selection as every college. The radio
 * buttons narrow arraycollegeTemp to one type, and the search box filters the full list. OK or
 * Back reloads the list and writes a summary into LastYearCutoff.tvCollege before closing.
 */
package com.selvanex.design.cutoff;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.selvanex.R;
import com.selvanex.adapter.College_adapter;
import com.selvanex.custom.RadioButton;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperSelectCollege;
import com.selvanex.design.BaseActivity;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

import java.util.ArrayList;

public class Select_College extends BaseActivity {
    Activity mactivity;
    DatabaseHelperSelectCollege dbhsc;
    ListView list1;
    /**
     * arraycollege is the full database result for the current type, while arraycollegeTemp is the
     * subset picked by the type radio buttons that Clear and All work from.
     */
    ArrayList<GetterSetter_College> arraycollege, arraycollegeTemp;
    EditText edsearch;
    Button btnall, btnok, btnclear;
    /**
     * Read from the "CollegeType" intent extra, with 0 when the extra is absent, and used only
     * when JEE Advanced is off.
     */
    int collegeType;

    RadioButton rbAll,rbIIIT,rbNIT,rbGFTI;
    RadioGroup rbGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college);
        init();
        edsearch.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ArrayList<GetterSetter_College> arrayCollegeFilter = new ArrayList<GetterSetter_College>();
                for (GetterSetter_College college : arraycollege) {
                    // The query is lowercased and trimmed and matched as a substring of common
                    // name, address, full name or admission code, so "  NIT " matches "nit
                    // trichy"; it searches arraycollege, not the type-filtered subset.
                    if (college.getCollegecommanname().toLowerCase().contains(s.toString().toLowerCase().trim())
                            || (college.getAddress().toLowerCase().contains(s.toString().toLowerCase().trim()))
                            || (college.getCollegename().toLowerCase().contains(s.toString().toLowerCase().trim())
                            || (college.getCollegeadmissioncode().toLowerCase().contains(s.toString().toLowerCase().trim())))) {
                        arrayCollegeFilter.add(college);
                    }
                }
                // A fresh adapter is built on each keystroke, so the list always reflects the
                // current text with no incremental updates.
                setAdapter(arrayCollegeFilter);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            public void afterTextChanged(Editable s) {
            }

        });
        btnclear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing empties the shared selection and resets the caller's label at once,
                // without waiting for OK.
                LastYearCutoff.favouritcollege.clear();
                LastYearCutoff.tvCollege.setText(getResources().getString(R.string.all_college));
                if (edsearch.getText().toString().length() > 0) {
                    ArrayList<GetterSetter_College> arrayFilter = new ArrayList<GetterSetter_College>();
                    for (GetterSetter_College college : arraycollegeTemp) {
                        // Unlike the search listener, this re-filter checks only the common name
                        // and does not trim the query.
                        if (college.getCollegecommanname().toLowerCase().contains(edsearch.getText().toString().toLowerCase())) {
                            arrayFilter.add(college);
                        }
                    }
                    setAdapter(arrayFilter);
                } else
                    setAdapter(arraycollegeTemp);

            }
        });


        btnok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setArrayCollege();
                // A selection that is empty or covers every college is shown as the all-colleges
                // text; otherwise, for example 5 of 20 selected, the label reads "Colleges (5
                // Selected)".
                if (LastYearCutoff.favouritcollege.size() == arraycollege.size() || LastYearCutoff.favouritcollege.size() == 0)
                    LastYearCutoff.tvCollege.setText(getResources().getString(R.string.all_college));
                else
                    LastYearCutoff.tvCollege.setText("Colleges (" + LastYearCutoff.favouritcollege.size() + " Selected)");

                finish();

            }
        });
        btnall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LastYearCutoff.favouritcollege.clear();
                for (int i = 0; i < arraycollegeTemp.size(); i++) {
                    // The id is turned into text and parsed back, so it must be a decimal integer
                    // or parseInt throws NumberFormatException.
                    LastYearCutoff.favouritcollege.add(Integer.parseInt(arraycollegeTemp.get(i).getCollegeid() + ""));


                }
                // Selecting every college in the current type subset still shows the all-colleges
                // label, even when that subset is smaller than the full list.
                LastYearCutoff.tvCollege.setText(getResources().getString(R.string.all_college));
                setAdapter(arraycollegeTemp);
            }
        });

        rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbAll.isChecked()) {
                    resetRBDesign(rbAll);
                    arraycollegeTemp.clear();
                    arraycollegeTemp.addAll(arraycollege);
                    setAdapter(arraycollegeTemp);
                }


            }
        });
        rbIIIT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This handler restyles the buttons before checking isChecked, while the other
                // three restyle only when checked.
                resetRBDesign(rbIIIT);
                if (rbIIIT.isChecked()) {
                    arraycollegeTemp.clear();
                    for (GetterSetter_College college : arraycollege) {
                        // Type ids are compared with integer resources, so the resource values
                        // must match the college type ids stored in the database.
                        if (college.getCollegetypeid() == getResources().getInteger(R.integer.iiit))
                            arraycollegeTemp.add(college);
                    }
                    setAdapter(arraycollegeTemp);
                }

            }
        });
        rbNIT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbNIT.isChecked()) {
                    resetRBDesign(rbNIT);
                    arraycollegeTemp.clear();
                    for (GetterSetter_College college : arraycollege) {
                        if (college.getCollegetypeid() == getResources().getInteger(R.integer.nit))
                            arraycollegeTemp.add(college);
                    }
                    setAdapter(arraycollegeTemp);
                }
            }
        });
        rbGFTI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbGFTI.isChecked()) {
                    resetRBDesign(rbGFTI);
                    arraycollegeTemp.clear();
                    for (GetterSetter_College college : arraycollege) {
                        if (college.getCollegetypeid() == getResources().getInteger(R.integer.gfti))
                            arraycollegeTemp.add(college);
                    }
                    setAdapter(arraycollegeTemp);
                }
            }
        });
    }

    /**
     * Paints every type button as unselected (white toggle, gray text), then highlights only the
     * given one, so exactly one looks active.
     */
    void resetRBDesign(RadioButton rbselected) {
        rbAll.setBackgroundResource(R.drawable.toggle_white);
        rbGFTI.setBackgroundResource(R.drawable.toggle_white);
        rbIIIT.setBackgroundResource(R.drawable.toggle_white);
        rbNIT.setBackgroundResource(R.drawable.toggle_white);
        rbAll.setTextColor(Color.GRAY);
        rbIIIT.setTextColor(Color.GRAY);
        rbGFTI.setTextColor(Color.GRAY);
        rbNIT.setTextColor(Color.GRAY);
        rbselected.setBackgroundResource(R.drawable.toggle);
        rbselected.setTextColor(Color.BLACK);

    }

    void init() {
        // Locks the screen to portrait, so configuration changes from rotation do not recreate the
        // activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mactivity = this;
        setTitle("Colleges");
        // Insert Data
        Every_Time et = new Every_Time();
        et.Insert_data(this, "CutoffCollegeDetails College", "");

        // list1 must be bound before setArrayCollege, because setArrayCollege calls setAdapter,
        // which sets list1's adapter.
        list1 = findViewById(R.id.favourite_list);
        edsearch = findViewById(R.id.favourite_ed_search);
        dbhsc = new DatabaseHelperSelectCollege(this);
        arraycollege = new ArrayList<GetterSetter_College>();
        arraycollegeTemp = new ArrayList<GetterSetter_College>();
        collegeType = getIntent().getIntExtra("CollegeType", 0);
        setArrayCollege();
        // The type subset starts as the whole list, matching the All radio button.
        arraycollegeTemp.addAll(arraycollege);
        btnok = findViewById(R.id.favourite_btn_ok);
        btnclear = findViewById(R.id.favourite_btn_reset);
        btnall = findViewById(R.id.favourite_btn_all);

        rbAll = findViewById(R.id.select_college_rb_all);
        rbNIT = findViewById(R.id.select_college_rb_nit);
        rbIIIT = findViewById(R.id.select_college_rb_iiit);
        rbGFTI = findViewById(R.id.select_college_rb_gfti);

        rbGroup = findViewById(R.id.select_college_radiogroup);
        edsearch.setFilters(new InputFilter[]{Constant.EMOJI_FILTER});

        // Under JEE Advanced the list holds only IITs, so the type filter is hidden.
        if (LastYearCutoff.isJEEAdvance){
            rbGroup.setVisibility(View.GONE);}
        else
            rbGroup.setVisibility(View.VISIBLE);

    }


    @Override
    public void onBackPressed() {
        // Back does the same as OK: it reloads, seeds an empty selection and updates the caller's
        // label.
        setArrayCollege();
        if (LastYearCutoff.favouritcollege.size() == arraycollege.size() || LastYearCutoff.favouritcollege.size() == 0)
            LastYearCutoff.tvCollege.setText(getResources().getString(R.string.all_college));
        else
            LastYearCutoff.tvCollege.setText("Colleges (" + LastYearCutoff.favouritcollege.size() + " Selected)");
        finish();

    }

    void setArrayCollege() {
        // This clears the previous list object; the next line then replaces the reference with the
        // list returned by the helper.
        arraycollege.clear();
        if (LastYearCutoff.isJEEAdvance)
            arraycollege = dbhsc.select_colleges(getResources().getInteger(R.integer.iit));// JEE Advanced lists only IITs
        else
            arraycollege = dbhsc.select_colleges(collegeType);
        // An empty selection is filled with every loaded id, so a first visit starts with all
        // colleges selected.
        if (LastYearCutoff.favouritcollege.size() == 0) {
            for (GetterSetter_College college : arraycollege) {
                LastYearCutoff.favouritcollege.add(Integer.parseInt(college.getCollegeid() + ""));


            }
        }
        setAdapter(arraycollege);
    }

    void setAdapter(ArrayList<GetterSetter_College> arrayCollege) {
        // The adapter gets the activity as context and the given list; the title is then refreshed
        // with the current selection count.
        list1.setAdapter(new College_adapter(mactivity, arrayCollege));
        setTitle();
    }

    public void setTitle() {
        setTitle("Colleges" + " (" + LastYearCutoff.favouritcollege.size() + " Selected)");
    }

}
