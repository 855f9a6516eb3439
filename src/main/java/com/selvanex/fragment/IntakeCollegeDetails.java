/*
 * Builds the intake screen for a single college. onCreateView reads the quota type and college id
 * from the host activity's intent, loads branch rows for that quota and for the other-state quota,
 * hides the toggle of any empty list and picks which toggle starts selected. Each toggle restyles
 * both toggles and calls setData, which queries again, sets the action bar subtitle and rebuilds
 * llMain with one row per branch and a bold total row. Tapping a branch row opens
 * BranchCategoryIntakeActivity with branch, college and quota as string extras. setData relies on
 * activity, dbhcwi, llMain and collegeid, so it must run only after onCreateView has set them.
 */
package com.selvanex.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.selvanex.R;
import com.selvanex.databasehelper.DatabaseHelperCollegewiseIntake;
import com.selvanex.databasehelper.DatabaseHelper_AppTitle;
import com.selvanex.design.BaseActivity;
import com.selvanex.design.BranchCategoryIntakeActivity;
import com.selvanex.gettersetter.GetterSetter_AppTitle;
import com.selvanex.gettersetter.GetterSetter_CollegewiseBranchIntake;
import com.selvanex.util.Constant;

import java.text.DecimalFormat;
import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

/**
 * Shows one college's branch-wise intake. One toggle loads the quota from the intent and the other
 * always loads the other-state quota.
 */
public class IntakeCollegeDetails extends Fragment {

    /**
     * Read from the intent with a default of 1; every query in this class and the extras sent to
     * the branch screen use it.
     */
    public int collegeid = 0;
    BaseActivity activity;
    LinearLayout llMain;
    /**
     * Quota read from the intent, default 0; setData takes a parameter of the same name, so inside
     * setData and its row listeners that parameter is meant, not this field.
     */
    int QuotaType;
    TextView tvAI, tvOS, tvMsg;
    CardView cardMain;
    DatabaseHelperCollegewiseIntake dbhcwi;
    /**
     * Rows currently drawn in llMain; each setData call replaces the list.
     */
    ArrayList<GetterSetter_CollegewiseBranchIntake> listIntakeMain;


    public IntakeCollegeDetails() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_intake, container, false);
        // The host must be a BaseActivity, since toggles and rows use its colour fields, toast
        // helper and support action bar; any other host fails this cast with ClassCastException.
        activity = (BaseActivity) getActivity();
        tvAI = view.findViewById(R.id.intake_tv_ai);
        tvOS = view.findViewById(R.id.intake_tv_os);
        tvMsg = view.findViewById(R.id.allclosing_tv_msg);

        QuotaType = getActivity().getIntent().getIntExtra(Constant.QuotaType, 0);
        collegeid = getActivity().getIntent().getIntExtra(Constant.CollegeID, 1);

        listIntakeMain = new ArrayList<>();

        dbhcwi = new DatabaseHelperCollegewiseIntake(getActivity());
        llMain = view.findViewById(R.id.collegedetail_ll_intake_ai);

        // Both lists are loaded here only to decide which toggles show and which starts selected;
        // setData runs its own query for the chosen quota.
        ArrayList<GetterSetter_CollegewiseBranchIntake> listAI = dbhcwi.select_Branch(collegeid, QuotaType);
        ArrayList<GetterSetter_CollegewiseBranchIntake> listOS = dbhcwi.select_Branch(collegeid, Constant.QuotaOS);

        cardMain = view.findViewById(R.id.college_detail_all_main);
        // Both toggles are made visible first so that a toggle ends up shown exactly when its list
        // has rows.
        cardMain.setVisibility(View.VISIBLE);
        tvAI.setVisibility(View.VISIBLE);
        tvOS.setVisibility(View.VISIBLE);

        if (listOS.isEmpty()) {
            tvOS.setVisibility(View.GONE);
        }

        if (listAI.isEmpty()) {
            tvAI.setVisibility(View.GONE);
        }

        // The selected toggle gets the toggle drawable and selctedColor, the other the white
        // drawable and unselctedColor, before the rows are reloaded.
        tvAI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvOS.setBackgroundResource(R.drawable.toggle_white);
                tvAI.setBackgroundResource(R.drawable.toggle);
                tvOS.setTextColor(activity.unselctedColor);
                tvAI.setTextColor(activity.selctedColor);
                setData(QuotaType);
            }
        });

        tvOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvOS.setBackgroundResource(R.drawable.toggle);
                tvAI.setBackgroundResource(R.drawable.toggle_white);
                tvOS.setTextColor(activity.selctedColor);
                tvAI.setTextColor(activity.unselctedColor);
                setData(Constant.QuotaOS);
            }
        });

        // If both lists have rows, the first toggle starts selected. If only the other-state quota
        // has rows, the second starts selected unless QuotaType is the home-state quota. With both
        // lists empty, or that home-state case, nothing is drawn.
        if (!listAI.isEmpty() && listOS.isEmpty()) {
            // With only this quota's rows present, data loads directly and neither toggle's style
            // is changed.
            setData(QuotaType);
        } else if (!listAI.isEmpty() && !listOS.isEmpty()) {
            // callOnClick runs the listener above, so styling and data loading happen in one step.
            tvAI.callOnClick();
        } else if (!listOS.isEmpty() && QuotaType != Constant.QuotaHS) {
            tvOS.callOnClick();
        } else if (!listAI.isEmpty()) {
            tvAI.callOnClick();
        }

        // Show the screen subtitle stored in the AppTitle table
        DatabaseHelper_AppTitle helper_appTitle = new DatabaseHelper_AppTitle(getActivity());
        // Rows are scanned without a break, so if several have the screen name Intake the last
        // one's trimmed subtitle is shown; with none, tvMsg keeps its layout text.
        ArrayList<GetterSetter_AppTitle> listTitle = helper_appTitle.Select_Detail();

        for (int i = 0; i < listTitle.size(); i++) {
            if (listTitle.get(i).getScreenname().equalsIgnoreCase("Intake")) {
                tvMsg.setText(listTitle.get(i).getSubtitle().trim());
            }
        }

        return view;
    }

    /**
     * Reloads rows for the given quota, labels the action bar for the three known quotas and keeps
     * the previous subtitle for any other value, then redraws the list.
     */
    void setData(final int QuotaType) {

        listIntakeMain = dbhcwi.select_Branch(collegeid, QuotaType);

        if (QuotaType == Constant.QuotaAI) {
            activity.getSupportActionBar().setSubtitle("All India");
        } else if (QuotaType == Constant.QuotaOS) {
            activity.getSupportActionBar().setSubtitle("Other State");
        } else if (QuotaType == Constant.QuotaHS) {
            activity.getSupportActionBar().setSubtitle("Home State");
        }

        // Clearing first keeps rows from piling up when the user switches toggles.
        llMain.removeAllViews();

        int total = 0;

        // An empty result leaves llMain empty, with no total row.
        if (listIntakeMain.size() > 0) {
            // One row per branch plus a final total row
            for (int k = 0; k <= listIntakeMain.size(); k++) {
                View child = getActivity().getLayoutInflater().inflate(R.layout.list_intake, null);
                ImageView tvArrow = child.findViewById(R.id.allbranch_tv_arrow);
                final TextView tvBranch = child.findViewById(R.id.list_intake_tv_branchname);
                AutofitTextView autoIntake = child.findViewById(R.id.list_intake_tv_intake);

                // With three branches k runs 0 to 3: rows 0 to 2 are branches and row 3 is the
                // total.
                if (k < listIntakeMain.size()) {
                    tvBranch.setText(listIntakeMain.get(k).getBranchname());

                    autoIntake.setText(listIntakeMain.get(k).getIntake() + "");

                    // A null or non-numeric intake throws NumberFormatException here and stops the
                    // drawing.
                    total += Integer.parseInt(listIntakeMain.get(k).getIntake());
                } else {
                    tvBranch.setText("Total ");
                    tvBranch.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    tvBranch.setTypeface(null, Typeface.BOLD);

                    // DecimalFormat uses only the last grouping interval, so the total is grouped
                    // in threes: 123456 prints as 123,456.
                    DecimalFormat formatter = new DecimalFormat("##,##,##0");
                    autoIntake.setText(formatter.format(total));
                    autoIntake.setTypeface(null, Typeface.BOLD);

                    tvArrow.setVisibility(View.GONE);
                }

                // Backgrounds alternate by index, the total row included.
                if (k % 2 == 0)
                    child.setBackgroundResource(R.drawable.even_list_click);
                else
                    child.setBackgroundResource(R.drawable.list_backgroundcolor);

                // Each listener keeps the quota passed to this setData call, so a row opens the
                // branch screen for the quota it was drawn under.
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without branch rows for the college a not-found toast is shown;
                        // otherwise the total row, whose label 'Total ' trims to 'Total', only
                        // shows a hint.
                        if (dbhcwi.select_BranchByCollegeID(collegeid).size() > 0) {
                            Intent intentBranchWise = new Intent(getActivity(), BranchCategoryIntakeActivity.class);
                            String branchName = tvBranch.getText().toString().trim();
                            if (branchName.equalsIgnoreCase("Total"))
                                activity.ToastShow("Kindly click on Branch Name");
                            else {
                                intentBranchWise.putExtra("branchName", branchName);
                                intentBranchWise.putExtra("collegeName", String.valueOf(CollegeDetails.collegeName));
                                intentBranchWise.putExtra("collegeID", String.valueOf(collegeid));
                                intentBranchWise.putExtra("quotaID", String.valueOf(QuotaType));
                                startActivity(intentBranchWise);
                            }
                        }else{
                            activity.ToastShow(getString(R.string.msg_data_not_found));
                    }
                    }
                });

                llMain.addView(child);
            }
        }

    }

}
