package com.selvanex.design;

import android.os.Bundle;
import android.widget.ListView;

import com.selvanex.R;
import com.selvanex.adapter.Adapter_ReportingCenter;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelper_ReportingCentre;
import com.selvanex.gettersetter.GetterSetter_ReportingCentre;
import com.selvanex.util.Constant;

import java.util.ArrayList;

/**
 * Lists the reporting centres of the IITs, then those of the NITs.
 */
public class Reporting_Centre extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporting_centre);
        setTitle("Reporting Centres");
        new Every_Time().Insert_data(this, "Reporting Centre", "");

        // This query fills the CollegeID that a tap on a row opens.
        DatabaseHelper_ReportingCentre dbhrc = new DatabaseHelper_ReportingCentre(this);
        ArrayList<GetterSetter_ReportingCentre> centres = dbhrc.select_ReportingCentreByCollegeTypeID(Constant.IIT);
        centres.addAll(dbhrc.select_ReportingCentreByCollegeTypeID(Constant.NIT));
        ListView list = findViewById(R.id.reportingcentre_list);
        list.setAdapter(new Adapter_ReportingCenter(this, centres));
    }
}
