/*
 * Shows a seat matrix for one branch of one college under one quota. init reads the branch name,
 * college id, quota id and college name from the launching Intent, then loads two intake records
 * from the local database that differ only in the last query argument, 2 or 1. init also fills the
 * header lines and logs the visit, and setData copies each category count from the two records
 * into two columns of labels, GN and FO. The labels in those columns are bound by the generated
 * binding class.
 */
package com.selvanex.design;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvanex.R;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperCollegewiseIntake;
import com.selvanex.gettersetter.GetterSetter_CollegewiseBranchIntake;

public class BranchCategoryIntakeActivity extends BaseActivity {
    /**
     * Header views, looked up by hand in init. The two ic views draw glyphs from a bundled icon
     * font.
     */
    TextView tvCollegeName, tvBranchName, icCollegeName, icBranchName;
    /**
     * Taken as strings from the Intent. collegeId and quotaID must parse as integers, and
     * branchName must have at least four characters.
     */
    String collegeId, quotaID, collegeName, branchName, strBranchCode;
    int branchCode;

    int clgId, qtId;
    DatabaseHelperCollegewiseIntake dbhcwi;
    /**
     * Two rows for the same branch, college and quota: intakeFemaleOnly is fetched with 2 and
     * intakeGenderNetural with 1.
     */
    GetterSetter_CollegewiseBranchIntake intakeFemaleOnly, intakeGenderNetural;

    /**
     * Set when ButterKnife.bind runs and null before that.
     */
    @BindView(R.id.tvOpenGN)
    TextView tvOpenGN;
    @BindView(R.id.tvOpenFO)
    TextView tvOpenFO;
    @BindView(R.id.tvOpenPwdGN)
    TextView tvOpenPwdGN;
    @BindView(R.id.tvOpenPwdFO)
    TextView tvOpenPwdFO;
    @BindView(R.id.tvGenEwsGN)
    TextView tvGenEwsGN;
    @BindView(R.id.tvGenEwsFO)
    TextView tvGenEwsFO;
    @BindView(R.id.tvGenEwsPwdGN)
    TextView tvGenEwsPwdGN;
    @BindView(R.id.tvGenEwsPwdFO)
    TextView tvGenEwsPwdFO;
    @BindView(R.id.tvSCGN)
    TextView tvSCGN;
    @BindView(R.id.tvSCFO)
    TextView tvSCFO;
    @BindView(R.id.tvSCPwdGN)
    TextView tvSCPwdGN;
    @BindView(R.id.tvSCPwdFO)
    TextView tvSCPwdFO;
    @BindView(R.id.tvSTGN)
    TextView tvSTGN;
    @BindView(R.id.tvSTFO)
    TextView tvSTFO;
    @BindView(R.id.tvSTPwdGN)
    TextView tvSTPwdGN;
    @BindView(R.id.tvSTPwdFO)
    TextView tvSTPwdFO;
    @BindView(R.id.tvOBCNCLGN)
    TextView tvOBCNCLGN;
    @BindView(R.id.tvOBCNCLFO)
    TextView tvOBCNCLFO;
    @BindView(R.id.tvOBCNCLPwdGN)
    TextView tvOBCNCLPwdGN;
    @BindView(R.id.tvOBCNCLPwdFO)
    TextView tvOBCNCLPwdFO;
    @BindView(R.id.tvTotalGN)
    TextView tvTotalGN;
    @BindView(R.id.tvTotalFO)
    TextView tvTotalFO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_category_intake);
        ButterKnife.bind(this);
        init();
        // ButterKnife.bind must run before setData, which writes to the bound views. init must run
        // before setData because it loads the two intake records.
        setData();
    }

    public void init(){
        tvCollegeName = findViewById(R.id.intake_tv_college_name);
        tvBranchName = findViewById(R.id.intake_tv_branch_code);
        icCollegeName = findViewById(R.id.intake_tv_college_icon);
        icBranchName = findViewById(R.id.intake_tv_branch_icon);

        // createFromAsset throws a RuntimeException if the font file is missing from assets.
        Typeface fontType = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        icCollegeName.setTypeface(fontType);
        icBranchName.setTypeface(fontType);

        // A missing extra comes back as null, and then the substring or parseInt call below
        // throws.
        branchName = getIntent().getStringExtra("branchName");
        collegeId = getIntent().getStringExtra("collegeID");
        quotaID = getIntent().getStringExtra("quotaID");
        collegeName = getIntent().getStringExtra("collegeName");

        // The branch code is the first four characters, so "1234 - Civil" gives "1234". A shorter
        // name throws StringIndexOutOfBoundsException.
        strBranchCode = branchName.substring(0, 4);
        // Throws NumberFormatException if either id is not an integer string.
        clgId = Integer.parseInt(collegeId);
        qtId = Integer.parseInt(quotaID);

        setTitle("Seat Matrix");

        dbhcwi = new DatabaseHelperCollegewiseIntake(this);
        intakeFemaleOnly = dbhcwi.selectBranchIntake(strBranchCode, clgId, qtId, 2);
        intakeGenderNetural = dbhcwi.selectBranchIntake(strBranchCode, clgId, qtId, 1);

        // Both header lines come only from the record fetched with 2.
        tvBranchName.setText(intakeFemaleOnly.getBranchadmissioncode() + " - " +
                intakeFemaleOnly.getBranchname());
        tvCollegeName.setText(intakeFemaleOnly.getCollegeadmissioncode() + " - " +
                intakeFemaleOnly.getCollegename());
        Every_Time every_time = new Every_Time();
        every_time.Insert_data(this, "Branch CategoryIntakeActivity", "");
    }
    /**
     * Each count is wrapped in String.valueOf because setText(int) would read the number as a
     * string resource id.
     */
    void setData(){
        tvOpenGN.setText(String.valueOf(intakeGenderNetural.getOpen()));
        tvOpenPwdGN.setText(String.valueOf(intakeGenderNetural.getOpenpwd()));
        tvGenEwsGN.setText(String.valueOf(intakeGenderNetural.getEws()));
        tvGenEwsPwdGN.setText(String.valueOf(intakeGenderNetural.getEwsPwd()));
        tvSCGN.setText(String.valueOf(intakeGenderNetural.getSc()));
        tvSCPwdGN.setText(String.valueOf(intakeGenderNetural.getScpwd()));
        tvSTGN.setText(String.valueOf(intakeGenderNetural.getSt()));
        tvSTPwdGN.setText(String.valueOf(intakeGenderNetural.getStpwd()));
        tvOBCNCLGN.setText(String.valueOf(intakeGenderNetural.getObcncl()));
        tvOBCNCLPwdGN.setText(String.valueOf(intakeGenderNetural.getObcnclpwd()));
        tvTotalGN.setText(String.valueOf(intakeGenderNetural.getTotal()));

        // The FO column reads the same getters, this time from the record fetched with 2.
        tvOpenFO.setText(String.valueOf(intakeFemaleOnly.getOpen()));
        tvOpenPwdFO.setText(String.valueOf(intakeFemaleOnly.getOpenpwd()));
        tvGenEwsFO.setText(String.valueOf(intakeFemaleOnly.getEws()));
        tvGenEwsPwdFO.setText(String.valueOf(intakeFemaleOnly.getEwsPwd()));
        tvSCFO.setText(String.valueOf(intakeFemaleOnly.getSc()));
        tvSCPwdFO.setText(String.valueOf(intakeFemaleOnly.getScpwd()));
        tvSTFO.setText(String.valueOf(intakeFemaleOnly.getSt()));
        tvSTPwdFO.setText(String.valueOf(intakeFemaleOnly.getStpwd()));
        tvOBCNCLFO.setText(String.valueOf(intakeFemaleOnly.getObcncl()));
        tvOBCNCLPwdFO.setText(String.valueOf(intakeFemaleOnly.getObcnclpwd()));
        tvTotalFO.setText(String.valueOf(intakeFemaleOnly.getTotal()));
    }
}
