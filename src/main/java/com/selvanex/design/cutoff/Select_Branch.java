/*
 * Runs the branch picker for the last-year cutoff screen. Branches load from DatabaseHelperBranch
 * into arraybranch, and a copy goes into arrayBranchTemp, the working list that the search box and
 * the degree radio buttons filter. Each radio button except All replaces arrayBranchTemp with a
 * database query whose condition comes from getLikeConditionBYCSV, which also stores that
 * condition in the public static BranchCodeCondition. The selection is the static
 * LastYearCutoff.branch_value, and OK, back and clear write a summary of it into
 * LastYearCutoff.tvBranch, so that view must already be set when this screen runs.
 */
package com.selvanex.design.cutoff;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.selvanex.R;
import com.selvanex.custom.RadioButton;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperBranch;
import com.selvanex.design.BaseActivity;
import com.selvanex.gettersetter.GetterSetter_Branch;
import com.selvanex.util.Constant;

import java.util.ArrayList;

public class Select_Branch extends BaseActivity {
	ListView list1;
	ArrayList<GetterSetter_Branch> arraybranch;
	/**
	 * Working list read by the search and by select-all. All refills it in place from arraybranch,
	 * while the other radio buttons replace it with a new list from the database.
	 */
	ArrayList<GetterSetter_Branch> arrayBranchTemp;
	Button btnok, btnclear, btnall;
	DatabaseHelperBranch dbhsc;
	Activity mactivity;
	EditText edsearch;
	RadioButton rbAll, rbBtech, rbMtech, rbBsc, rbMsc;
	/**
	 * Static, so it keeps the last condition built by getLikeConditionBYCSV across instances and
	 * starts empty; for "42" it becomes "AND ( INS_Branch.BranchAdmissionCode LIKE '42%' )".
	 */
	public static String BranchCodeCondition="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_branch);
		mactivity = this;
		new Every_Time().Insert_data(this, "CutoffCollegeDetails Branch", "");

		// init assigns the views and lists that every listener below reads, so it has to run
		// before they are attached.
		init();

		edsearch.setFilters(new InputFilter[] { Constant.EMOJI_FILTER });
		edsearch.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A length is never negative, so every change reruns the filter, including
				// clearing the box, where the empty query matches every branch.
				if (s.length() >= 0) {

					// With All checked, the working list is refilled from arraybranch before
					// matching, so the search covers every branch; under a degree filter it covers
					// only that filter's results.
					if (rbAll.isChecked()) {
						arrayBranchTemp.clear();
						arrayBranchTemp.addAll(arraybranch);
					}

					// Matches are collected and shown
					ArrayList<GetterSetter_Branch> branchsearch = new ArrayList<GetterSetter_Branch>();
					for (GetterSetter_Branch branch : arrayBranchTemp) {

						// The query is lowercased and trimmed, and a branch matches when its name,
						// group name or admission code contains it.
						if (branch.getBranchname().toLowerCase()
								.contains(s.toString().toLowerCase().trim())
								|| branch
										.getBranchname()
										.toLowerCase()
										.contains(s.toString().toLowerCase().trim())
								|| branch.getBranchGroupName()
										.toLowerCase()
										.contains(s.toString().toLowerCase().trim())
								|| branch.getBranchAdmissionCode()
										.toLowerCase()
										.contains(
												s.toString().toLowerCase()
														.trim())) {
							branchsearch.add(branch);
						}
					}
					setAdapter(branchsearch);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}

		});

		btnclear.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// An empty branch_value is what onSelectBranch also reports as all branches, so
				// the label and the selection agree after a reset.
				LastYearCutoff.branch_value.clear();
				LastYearCutoff.tvBranch
						.setText(getResources().getString(R.string.all_branch));
				if (edsearch.getText().toString().length() > 0) {
					ArrayList<GetterSetter_Branch> branchsearch = new ArrayList<GetterSetter_Branch>();
					for (GetterSetter_Branch branch : arrayBranchTemp) {

						// This match differs from the live search: it checks only the admission
						// code, and it uses the lowercased text without trimming.
						if (branch.getBranchAdmissionCode()
								.toLowerCase()
								.contains(
										edsearch.getText().toString()
												.toLowerCase())) {
							branchsearch.add(branch);
						}
					}
					setAdapter(branchsearch);
				} else {

					setAdapter(arrayBranchTemp);
				}
				setTitle();
			}
		});

		btnok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// The summary is written into tvBranch before the screen closes; back does the
				// same through onBackPressed.
				onSelectBranch();
				finish();
			}
		});

		btnall.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// branch_value is emptied and onSelectBranch then runs once per row of the working
				// list; each call sees an empty selection and writes the all-branches text.
				LastYearCutoff.branch_value.clear();
				for (int i = 0; i < arrayBranchTemp.size(); i++) {
					onSelectBranch();
				}
				setTitle();
			}
		});

		rbAll.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (rbAll.isChecked()) {
					resetRBDesign(rbAll);
					arrayBranchTemp.clear();
					// The branches are reloaded from the database and the working list is refilled
					// in place, so the text watcher's copy from arraybranch matches what is shown.
					arraybranch = dbhsc.select_Branch();
					arrayBranchTemp.addAll(arraybranch);
					setAdapter(arrayBranchTemp);
				}
				// Re-setting the trimmed text fires onTextChanged, which reapplies the current
				// query to the newly chosen list.
				setSearchText();
			}
		});

		rbBtech.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (rbBtech.isChecked()) {
					resetRBDesign(rbBtech);
					arrayBranchTemp.clear();
					// With "41,45", the helper returns " INS_Branch.BranchAdmissionCode LIKE '41%'
					// OR INS_Branch.BranchAdmissionCode LIKE '45%' ", so admission codes starting
					// with either prefix are returned.
					arrayBranchTemp = dbhsc.select_BranchByBranchCode(getLikeConditionBYCSV("INS_Branch.BranchAdmissionCode","41,45"));
					setAdapter(arrayBranchTemp);
				}
				setSearchText();
			}
		});

		rbMtech.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (rbMtech.isChecked()) {
					resetRBDesign(rbMtech);
					arrayBranchTemp.clear();
					// The three prefixes become three LIKE terms joined by OR.
					arrayBranchTemp = dbhsc.select_BranchByBranchCode(getLikeConditionBYCSV("INS_Branch.BranchAdmissionCode","52,53,59"));
					setAdapter(arrayBranchTemp);
				}
				setSearchText();
			}
		});

		rbBsc.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (rbBsc.isChecked()) {
					resetRBDesign(rbBsc);
					arrayBranchTemp.clear();
					arrayBranchTemp = dbhsc.select_BranchByBranchCode(getLikeConditionBYCSV("INS_Branch.BranchAdmissionCode","42"));
					setAdapter(arrayBranchTemp);
				}
				setSearchText();
			}
		});

		rbMsc.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (rbMsc.isChecked()) {
					resetRBDesign(rbMsc);
					arrayBranchTemp.clear();
					arrayBranchTemp = dbhsc.select_BranchByBranchCode(getLikeConditionBYCSV("INS_Branch.BranchAdmissionCode","55,56"));
					setAdapter(arrayBranchTemp);
				}
				setSearchText();
			}
		});

	}

	/**
	 * Every degree button gets the plain background and the unselected colour, then only the
	 * tapped one gets the toggle background and the selected colour. Both colours are inherited
	 * fields.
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

	/**
	 * arrayBranchTemp is a separate list filled from arraybranch, so clearing it leaves the loaded
	 * branches intact.
	 */
	void init() {

		list1 = findViewById(R.id.branch_list);
		edsearch = findViewById(R.id.branch_ed_search);
		dbhsc = new DatabaseHelperBranch(this);
		arrayBranchTemp = new ArrayList<GetterSetter_Branch>();
		arraybranch = dbhsc.select_Branch();
		arrayBranchTemp.addAll(arraybranch);
		btnok = findViewById(R.id.branch_btn_ok);
		btnclear = findViewById(R.id.branch_btn_reset);
		btnall = findViewById(R.id.branch_btn_all);
		rbAll = findViewById(R.id.branch_rb_all);
		rbBtech = findViewById(R.id.branch_rb_btech);
		rbMtech = findViewById(R.id.branch_rb_mtech);
		rbBsc = findViewById(R.id.branch_rb_bsc);
		rbMsc = findViewById(R.id.branch_rb_msc);

		if (LastYearCutoff.branch_value.size() == 0) {
			for (GetterSetter_Branch branch : arraybranch) {
			}
		}
		
		
		setAdapter(arrayBranchTemp);

	}

	public void onBackPressed() {
		onSelectBranch();
		finish();
	}

	/**
	 * A count is shown when some but not all branches are selected, e.g. 3 of 20 gives "Branches
	 * (3 Selected)". An empty selection or a full one shows the all-branches string.
	 */
	void onSelectBranch() {
		if (arraybranch.size() != LastYearCutoff.branch_value.size()
				&& LastYearCutoff.branch_value.size() != 0) {
			LastYearCutoff.tvBranch.setText("Branches ("
					+ LastYearCutoff.branch_value.size() + " Selected)");
		} else {
			LastYearCutoff.tvBranch.setText(getResources().getString(
					R.string.all_branch));
		}
	}

	/**
	 * Only refreshes the window title from branch_value; the list passed in is not read here.
	 */
	void setAdapter(ArrayList<GetterSetter_Branch> arrayBranchTemp) {
		setTitle();
	}

	public void setTitle() {
		setTitle("Branches (" + LastYearCutoff.branch_value.size() + " Selected)");
	}

	/**
	 * setText fires the TextWatcher, so the trimmed query is reapplied; the cursor is then put
	 * after the last character.
	 */
	void setSearchText() {
		if (!TextUtils.isEmpty(edsearch.getText())) {
			edsearch.setText("" + edsearch.getText().toString().trim());
			edsearch.setSelection(edsearch.getText().toString().length());
		}
	}
	
	/**
	 * Builds one LIKE term per comma-separated prefix and drops the final two characters "OR",
	 * which leaves a trailing space. An empty val gives the single term LIKE '%'. The values are
	 * placed into the SQL text as given.
	 */
	String getLikeConditionBYCSV (String col,String val) {
		String s="";
		for (String a : val.split(",")) {
			s += " "+col+" LIKE '"+a+"%' OR";
		}
		val = s.substring(0, s.length()-2);		
		BranchCodeCondition="AND ("+val+")";
		return val;
	}
}
