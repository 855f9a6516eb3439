/*
 * Lists the colleges offering one branch, with a search box and five toggles that narrow the list
 * by college type. onCreate calls init to read the branch id and name from the launching intent
 * and open the database helpers, then binds the branch query's cursor to the list. Typing or
 * tapping a toggle runs the adapter's filter, whose query provider calls filter_college with the
 * branch id, the trimmed text and the selected type. setText then updates the title count and
 * swaps the list for the empty view. Tapping a row opens the detail screen for that row's college
 * id.
 */
package com.selvanex.design;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.adapter.SimpleCursorAdapter1;
import com.selvanex.colleges.CollegeDetailsActivity;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperBranchwise_Colleges;
import com.selvanex.databasehelper.DatabaseHelperCollegeDetail;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

public class Branchwise_Colleges extends BaseActivity {
	/**
	 * Type toggles; each click handler highlights its own view and resets the other four, so
	 * exactly one looks selected.
	 */
	TextView tvall,tviit,tvnit,tviiit,tvcfi;
	TextView tvEmpty;
	Activity mactivity;
	GetterSetter_College college_detail;
	ListView listcollege;
	SimpleCursorAdapter1 dataAdapter;
	DatabaseHelperBranchwise_Colleges dbhw;
	/**
	 * Falls back to 1 when the intent carries no "Branchid" extra.
	 */
	int BranchID;
	String branchName;
    /**
     * Type code passed as the third argument of filter_college: 0 or one of Constant.IIT, NIT,
     * IIIT, CFI; set on the UI thread, read inside runQuery.
     */
    int selected=0;
    /**
     * Title prefix taken from the intent's "BranchName"; setText appends the current row count to
     * it.
     */
    String strTitle="";
    DatabaseHelperCollegeDetail dbhcd;
    EditText edsearch;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_branchwise_colleges);
        loadAdView(getString(R.string.Banner_BranchwiseCollege));
		// Must run before anything below, because it assigns dbhw, BranchID, strTitle, edsearch
		// and the views the listeners use.
		init();
		Cursor cur = dbhw.select_Branch(BranchID);
        // Count of the unfiltered branch query; the filter run started by callOnClick at the end
        // replaces it through setText.
        setTitle(strTitle + " (" + cur.getCount() + ")");
        // Columns map position by position onto the view ids in to, so the id column lands in the
        // view the click listener reads back.
        String[] columns = new String[]{
				"INS_College.CollegeID",
        		"INS_College.CollegeShortName","SubTitle"};
		
		// the XML defined views which the data will be bound to
		int[] to = new int[]{
				R.id.list_branchwisecollege_collegeid,
				R.id.list_branchwisecollege_tv_collegename,R.id.tvSubTitle};
		
		dataAdapter = new SimpleCursorAdapter1(
				this, R.layout.list_branchwise_colleges, 
				cur, 
				columns, 
				to);
	    listcollege.setAdapter(dataAdapter);
		
		listcollege.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The id is parsed from the row's text view, not taken from the id argument;
				// parseInt throws if that text is not a whole number.
				int CollegeID = Integer.parseInt(((TextView)view.findViewById(R.id.list_branchwisecollege_collegeid)).getText().toString());
				
				Intent intentDetailsActivity = new Intent(
						Branchwise_Colleges.this,
						CollegeDetailsActivity.class);
				intentDetailsActivity.putExtra(Constant.CollegeID,
						CollegeID);
				// The quota type is fixed to the AI value for every row opened from this screen.
				intentDetailsActivity.putExtra(Constant.QuotaType,
						Constant.QuotaAI);
				startActivity(intentDetailsActivity);
			} 
		});
		
		
		edsearch.setFilters(new InputFilter[]{Constant.EMOJI_FILTER});
		edsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Each keystroke reruns the query; trimming means surrounding spaces, e.g. " nit
				// ", filter the same as "nit".
				dataAdapter.getFilter().filter(s.toString().trim());

			}
		});

		// The adapter's filter calls runQuery on a worker thread, so anything touching views must
		// be posted back to the UI thread, as setText does.
		dataAdapter.setFilterQueryProvider(new FilterQueryProvider() {

			@Override
			public Cursor runQuery(CharSequence constraint) {
				Cursor cursor = dbhw.filter_college(BranchID,constraint.toString(), selected);
				// The count is read before the cursor is handed back, giving the title the size of
				// the filtered result.
				setText(cursor.getCount());
				return cursor;
			}
		});
		
		tvall.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The college type passed to filter_college; 0 is every type.
				selected=0;
				// Reapplies the current search text so the new type and the typed text combine in
				// one query.
				dataAdapter.getFilter().filter(edsearch.getText());
				
				tvall.setBackgroundResource(R.drawable.toggle);
				tvnit.setBackgroundResource(R.drawable.toggle_white);
				tviiit.setBackgroundResource(R.drawable.toggle_white);
				tvcfi.setBackgroundResource(R.drawable.toggle_white);
				tviit.setBackgroundResource(R.drawable.toggle_white);
				
				tviit.setTextColor(unselctedColor);
				tvall.setTextColor(selctedColor);
				tvnit.setTextColor(unselctedColor);
				tviiit.setTextColor(unselctedColor);
				tvcfi.setTextColor(unselctedColor);
			}
		});
		
		tviit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				selected=Constant.IIT;
				dataAdapter.getFilter().filter(edsearch.getText());
				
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
			}
		});
		
		tvnit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				selected=Constant.NIT;
				dataAdapter.getFilter().filter(edsearch.getText());
				
				tvall.setBackgroundResource(R.drawable.toggle_white);
				tvnit.setBackgroundResource(R.drawable.toggle);
				tviiit.setBackgroundResource(R.drawable.toggle_white);
				tvcfi.setBackgroundResource(R.drawable.toggle_white);
				tviit.setBackgroundResource(R.drawable.toggle_white);
				
				tviit.setTextColor(unselctedColor);
				tvall.setTextColor(unselctedColor);
				tvnit.setTextColor(selctedColor);
				tviiit.setTextColor(unselctedColor);
				tvcfi.setTextColor(unselctedColor);
			}
		});
		
		tviiit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				selected=Constant.IIIT;
				dataAdapter.getFilter().filter(edsearch.getText());
				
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
			}
		});
		
		tvcfi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				selected=Constant.CFI;
				dataAdapter.getFilter().filter(edsearch.getText());
				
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
			}
		});
		
		// Runs the "all" handler once, which sets the starting highlight and a first filter pass
		// that updates the title count and the empty-view state.
		tvall.callOnClick();
		
	}

	void init() {
		mactivity = this;
		
		strTitle = getIntent().getStringExtra("BranchName");
		
        // Interim title; onCreate replaces it with the name plus the row count.
        setTitle(strTitle + " Branch");
		
		tvall = findViewById(R.id.branchwise_tv_all);
		tviit = findViewById(R.id.branchwise_tv_iit);
		tvnit = findViewById(R.id.branchwise_tv_nit);
		tviiit = findViewById(R.id.branchwise_tv_iiit);
		tvcfi = findViewById(R.id.branchwise_tv_cfi);
		tvEmpty = findViewById(R.id.list_empty);

		listcollege = findViewById(R.id.branchwisecolleges_list1);

	    new Every_Time().Insert_data(Branchwise_Colleges.this, "Branch wise", "");
		college_detail = new GetterSetter_College();
		dbhw = new DatabaseHelperBranchwise_Colleges(this);
		dbhcd = new DatabaseHelperCollegeDetail(this);
		// Read from the activity's own intent; mactivity was just set to this, so it is the same
		// intent as above.
		BranchID = mactivity.getIntent().getIntExtra("Branchid", 1);
		branchName = mactivity.getIntent().getStringExtra("BranchName");
		
		edsearch = findViewById(R.id.branchwisecolleges_tv_search);

	}

	/**
	 * Posts to the UI thread because it is called from runQuery. For example, 0 gives "Name (0)",
	 * hides the list and shows the empty view; 12 gives "Name (12)" and shows the list.
	 */
	private void setText(final int value) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				setTitle(strTitle + " (" + value + ")");
				// A count of zero or less counts as empty.
				if (value <= 0) {
					listcollege.setVisibility(View.GONE);
					tvEmpty.setVisibility(View.VISIBLE);
				} else {
					listcollege.setVisibility(View.VISIBLE);
					tvEmpty.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Closes the list's current cursor and the database that the cursors read from.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dataAdapter.changeCursor(null);
		// Closed after the adapter drops its cursor, so no cursor of the adapter stays attached
		// once the helper is closed.
		dbhw.close();
	}
}
