/*
 * Runs a branch picker backed by DatabaseHelperSystemBranch. All system branches load into
 * arraybranch, with a copy in arrayBranchTemp that the search box filters by code, name or proper
 * name and shows through Branch_Adapter. The selection is the static LastYearCutoff.branch_value,
 * which init fills with every branch when it is empty. Select-all, clear, OK and back rewrite that
 * selection or summarise its size into LastYearCutoff.tvBranch and the title.
 * getLikeConditionBYCSV writes this class's own static BranchCodeCondition, which is a separate
 * field from the one in Select_Branch.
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
import com.selvanex.adapter.Branch_Adapter;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperSystemBranch;
import com.selvanex.design.BaseActivity;
import com.selvanex.gettersetter.GetterSetter_SystemBranch;
import com.selvanex.util.Constant;

import java.util.ArrayList;

public class Select_Branch_New extends BaseActivity{

	ListView list1;
	ArrayList<GetterSetter_SystemBranch> arraybranch;
	ArrayList<GetterSetter_SystemBranch> arrayBranchTemp;
	Button btnok,btnclear,btnall;
	DatabaseHelperSystemBranch dbhsc;
	Activity mactivity;
	EditText edsearch;
	
	public static String BranchCodeCondition="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_branch_new);
		mactivity = this;
		new Every_Time().Insert_data(this, "CutoffCollegeDetails Branch", "");

		init();

		edsearch.setFilters(new InputFilter[] { Constant.EMOJI_FILTER });
		edsearch.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// The condition always holds, so an empty query also runs the loop and matches
				// every branch.
				if (s.length() >= 0) {

					ArrayList<GetterSetter_SystemBranch> branchsearch = new ArrayList<GetterSetter_SystemBranch>();
					for (GetterSetter_SystemBranch branch : arrayBranchTemp) {

						// The query is lowercased and trimmed, and it is tested against the code,
						// the name and the proper name.
						if (branch
								.getSystemBranchCode()
								.toLowerCase()
								.contains(
										s.toString().toLowerCase().trim())
								|| branch
										.getSystemBranchName()
										.toLowerCase()
										.contains(
												s.toString().toLowerCase()
														.trim())
										|| branch
										.getSystemBranchProperName()
										.toLowerCase()
										.contains(
												s.toString().toLowerCase()
														.trim())) {
							branchsearch.add(branch);
						}
					}
					
					// A new adapter is built on each keystroke. Unlike setAdapter, this path does
					// not refresh the title.
					list1.setAdapter(new Branch_Adapter(mactivity,branchsearch,list1));
				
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
				// Clearing empties the shared selection. onSelectBranch treats an empty selection
				// as all branches, which matches the label set here.
				LastYearCutoff.branch_value.clear();
				LastYearCutoff.tvBranch.setText(getResources().getString(R.string.all_branch));
				// Reset filters as the search does: code, name or proper name, trimmed text.
				if (edsearch.getText().toString().length()>0) {
					ArrayList<GetterSetter_SystemBranch> branchsearch=new ArrayList<GetterSetter_SystemBranch>();
					String query = edsearch.getText().toString().toLowerCase().trim();
					for(GetterSetter_SystemBranch branch : arrayBranchTemp){
						
						if(branch.getSystemBranchCode().toLowerCase().contains(query)
								|| branch.getSystemBranchName().toLowerCase().contains(query)
								|| branch.getSystemBranchProperName().toLowerCase().contains(query)){
							branchsearch.add(branch);
						}
					}
					setAdapter(branchsearch);
				}else{
					
					setAdapter(arrayBranchTemp);
				}
				setTitle();
			}
		});

		
		
		btnok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				onSelectBranch();
				finish();
			}
		});
		
		btnall.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				// The whole working list is copied into branch_value, so onSelectBranch sees equal
				// sizes and shows the all-branches string. The list then gets a fresh adapter and
				// the title shows the full count.
				LastYearCutoff.branch_value.clear();
				for(int i=0;i<arrayBranchTemp.size();i++){
					LastYearCutoff.branch_value.add(arrayBranchTemp.get(i));
				}
				onSelectBranch();

				list1.setAdapter(new Branch_Adapter(mactivity,arrayBranchTemp, list1));
				setTitle();
				
			}
		});

	}
	
	
	void init(){
		
		list1=findViewById(R.id.branch_list);
		edsearch=findViewById(R.id.branch_ed_search);
		// The helper is created before the load, and the working list is a separate copy, so
		// filtering it never changes arraybranch.
		dbhsc=new DatabaseHelperSystemBranch(this);
		arrayBranchTemp=new ArrayList<GetterSetter_SystemBranch>();
		
		arraybranch=dbhsc.getAllSystemBranch();
		arrayBranchTemp.addAll(arraybranch);
		
		btnok=findViewById(R.id.branch_btn_ok);
		btnclear=findViewById(R.id.branch_btn_reset);
		btnall=findViewById(R.id.branch_btn_all);
		
		// With nothing selected yet, every branch starts out selected
		if (LastYearCutoff.branch_value.size()==0) {
			for(GetterSetter_SystemBranch branch : arraybranch){
				LastYearCutoff.branch_value.add(branch);
			}
		}
		// The list is shown only after branch_value is seeded, so the first title already counts
		// every branch.
		setAdapter(arrayBranchTemp);
		
	}
	
	public void onBackPressed() {
        onSelectBranch();
        finish();
    }
	
	
	/**
	 * For example, 5 of 40 branches selected gives "Branches (5 Selected)". An empty selection or
	 * a full one shows the all-branches string.
	 */
	void onSelectBranch(){
		if(arraybranch.size()!=LastYearCutoff.branch_value.size() && LastYearCutoff.branch_value.size()!=0){
			LastYearCutoff.tvBranch.setText("Branches ("+LastYearCutoff.branch_value.size()+" Selected)");
		}else{
			LastYearCutoff.tvBranch.setText(getResources().getString(R.string.all_branch));
		}
	}
	
	/**
	 * Gives list1 a new adapter over the given list and updates the title from branch_value.
	 */
	void setAdapter(ArrayList<GetterSetter_SystemBranch> arrayBranchTemp){
		list1.setAdapter(new Branch_Adapter(mactivity,arrayBranchTemp,list1));
		setTitle();
	}
	
	
	public void setTitle() {
		setTitle("Branches (" + LastYearCutoff.branch_value.size()+ " Selected)");
	}
	
	/**
	 * setText fires the TextWatcher, which re-filters with the trimmed query; the cursor is then
	 * moved to the end.
	 */
	void setSearchText(){
		if (!TextUtils.isEmpty(edsearch.getText())) {
			edsearch.setText("" + edsearch.getText().toString().trim());
			edsearch.setSelection(edsearch.getText().toString().length());
		}
	}
	
	/**
	 * With "52,53" this returns " col LIKE '52%' OR col LIKE '53%' " after dropping the final
	 * "OR", and it wraps the result as "AND (...)" in BranchCodeCondition.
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
