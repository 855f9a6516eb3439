/*
 * Runs the screen where the user enters an all-India rank, chooses rank type, category, college
 * type, seat pool and sort order, and then either opens a cutoff-wise college list or saves the
 * choices as a favourite. onCreate binds the views and calls init, which attaches the spinner
 * adapters and gives the static selection lists new instances. getSearchData then restores the
 * last search from the "CutoffData" preferences, and setSaveCutoff overlays the favourite stored
 * by the merit-number helper and fills any empty selection with every known branch, course, city
 * and college. The selection lists, the flags and the labels are public static, so other screens
 * can read and change them between visits. ShowCutoff turns the spinner text into codes, stores
 * the form through setSearchData and passes the codes as intent extras.
 */
package com.selvanex.design.cutoff;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvanex.AppController;
import com.selvanex.R;
import com.selvanex.advertise.Advertise;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperCity;
import com.selvanex.databasehelper.DatabaseHelperSelectCollege;
import com.selvanex.databasehelper.DatabaseHelperSystemBranch;
import com.selvanex.databasehelper.DatabaseHelper_insertfavouritemeritno;
import com.selvanex.databasehelper.DatabaseHelpercutoff;
import com.selvanex.databasehelper.DatabaseHelperinsertfavouriteBranch;
import com.selvanex.databasehelper.DatabaseHelperinsertfavouritecity;
import com.selvanex.databasehelper.DatabaseHelperinsertfavouritecollege;
import com.selvanex.design.BaseActivity;
import com.selvanex.design.HomeStateCollegeList;
import com.selvanex.gettersetter.GetterSetter_City;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.gettersetter.GetterSetter_Course;
import com.selvanex.gettersetter.GetterSetter_CutOff;
import com.selvanex.gettersetter.GetterSetter_Mf_MeritNo;
import com.selvanex.gettersetter.GetterSetter_SystemBranch;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LastYearCutoff extends BaseActivity {
	/**
	 * Set in ShowCutoff to the quota_other_state integer resource each time a list is opened.
	 */
	public static int Stateflag;
	/**
	 * 0 when rank-type position 0 is chosen, and 1 or 2 for positions 1 and 2; init starts it at
	 * 1.
	 */
	public static int courseType;
	/**
	 * True only after rank-type position 0 is handled in OnItemSelectedspRankOf.
	 */
	public static boolean isJEEAdvance;
	/**
	 * The AIR type that SaveCutoff stores: 1 for rank-type position 0, otherwise 2, matching what
	 * setSaveCutoff reads back.
	 */
	int mf_air_type =1;
	ArrayList<GetterSetter_City> arraycity;
	ArrayList<GetterSetter_College> arraycollege;
	ArrayList<GetterSetter_Course> arrayCourse;
	ArrayList<GetterSetter_SystemBranch> arraybranch;
	/**
	 * Stays 0 until reset sets it to 5, and is sent as the "flag" extra.
	 */
	int flag = 0;
	Activity mactivity;
	Typeface tf;
	
	public List<String> listDataHeader;
	/**
	 * Each onCreate replaces these static lists through init, except course_value, which keeps its
	 * contents unless getSearchData restores the stored JSON over them.
	 */
	public static List<GetterSetter_CutOff> arraycutoff = new ArrayList<>();
	public static List<String> city_value = new ArrayList<>();
	public static List<GetterSetter_Course> course_value = new ArrayList<>();
	public static List<String> state_value = new ArrayList<>();
	public static List<GetterSetter_SystemBranch> branch_value = new ArrayList<>();
	/**
	 * Holds college ids as Integers, parsed from each college's id in reset and setSaveCutoff.
	 */
	public static List<Integer> favouritcollege=new ArrayList<>();
	/**
	 * Parsed as a long so that a large typed rank can still be compared with the 2,000,000 limit.
	 */
	long meritno_value=0;
	String mf_category,mf_collegetype;
	int mf_meritno;
	String category_value="",collegetype_value="",orderby_value="";
	/**
	 * AIRResult comes from the "MeritNo" intent extra; 0 means none was passed. collegetype_index
	 * is the restored college-type spinner position.
	 */
	int collegetype_index=0,AIRResult;
	DatabaseHelperinsertfavouritecity dbhifcity;
	DatabaseHelperinsertfavouriteBranch dbhifbranch;
	DatabaseHelperinsertfavouritecollege dbhifcollege;
	DatabaseHelper_insertfavouritemeritno dbhifm;
	DatabaseHelperSelectCollege dbhsc;
	DatabaseHelpercutoff dbhcutoff;
	@BindView(R.id.spRankType) Spinner spRankType;
	@BindView(R.id.etMeritRank) EditText etMeritRank;
	@BindView(R.id.spCategory) Spinner spCategory;
	@BindView(R.id.spCollegeType) Spinner spCollegeType;
	@BindView(R.id.spOrderBy) Spinner spOrderBy;
	@BindView(R.id.spSeatPool) Spinner spSeatPool;
	@BindView(R.id.cvCollegeType) CardView cvCollegeType;
	@BindView(R.id.cvSeatPool) CardView cvSeatPool;
	/**
	 * Static so other code can relabel the selection rows; init assigns them with findViewById.
	 */
	public static TextView tvCity,tvBranch,tvCourse,tvCollege;
	/**
	 * 1 by default and 2 when seat-pool position 1 is picked; sent as the "ReservationType" extra.
	 */
	int ReservationType=1;
	SharedPreferences pref;
	SharedPreferences.Editor editor;
	Gson gson = new Gson();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cutoff);
        loadAdView(getString(R.string.Banner_SearchClosing));
		ButterKnife.bind(this);
		// init() must run before the preferences are read, because getSearchData selects positions
		// on spinners whose adapters init attaches, and init swaps branch_value for a new list
		// that the restored branches then fill.
		init();
		// pref and editor must both be set before getSearchData reads and any setSearchData
		// writes.
		pref = getApplicationContext().getSharedPreferences("CutoffData", MODE_PRIVATE);
		editor = pref.edit();
		getSearchData();
		Advertise.display(getApplicationContext());
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The city and branch lists must be loaded before setSaveCutoff, because it copies them
		// into empty selections. arrayCourse starts empty, so the course default copies nothing.
		DatabaseHelperCity dbhc = new DatabaseHelperCity(this);
        arraycity = dbhc.select_City();

		DatabaseHelperSystemBranch dbhBranch= new DatabaseHelperSystemBranch(this);
		arrayCourse=new ArrayList<GetterSetter_Course>();
		arraybranch=dbhBranch.getAllSystemBranch();
		// Runs after getSearchData, so its merit text and spinner positions replace the restored
		// ones.
		setSaveCutoff();

		// A nonzero rank passed in the intent wins over both the preferences and the saved
		// favourite.
		if(AIRResult!=0){
			etMeritRank.setText(AIRResult+"");
			etMeritRank.setSelection(etMeritRank.getText().length());
		}
		setLabelTitel();
	}

	/**
	 * Only ShowCutoff calls this, just before it opens the list. It stores spinner positions, the
	 * merit text and the course and branch lists as JSON; the city and college selections are not
	 * written here. commit writes synchronously.
	 */
	void setSearchData(){
		editor.putInt(getString(R.string.pref_air_rank_type),spRankType.getSelectedItemPosition());
		editor.putInt(getString(R.string.pref_reservation_category),spCategory.getSelectedItemPosition());
		editor.putString(getString(R.string.pref_merit_rank),etMeritRank.getText().toString());
		editor.putInt(getString(R.string.pref_college_type),spCollegeType.getSelectedItemPosition());
		editor.putInt(getString(R.string.pref_seat_pool),spSeatPool.getSelectedItemPosition());
		String json = gson.toJson(course_value);
		editor.putString(getString(R.string.pref_course), json);
		String json1 = gson.toJson(branch_value);
		editor.putString(getString(R.string.pref_branch), json1);
		editor.putInt(getString(R.string.pref_short_by),spOrderBy.getSelectedItemPosition());
		editor.commit();
	}

	/**
	 * Missing keys fall back to position 0 and merit text "1". A stored list replaces the current
	 * contents; with no stored JSON the list is left as it was.
	 */
	void getSearchData(){
		spRankType.setSelection(pref.getInt(getString(R.string.pref_air_rank_type),0));
		spCategory.setSelection(pref.getInt(getString(R.string.pref_reservation_category),0));
		etMeritRank.setText(pref.getString(getString(R.string.pref_merit_rank), "1"));
		spCollegeType.setSelection(pref.getInt(getString(R.string.pref_college_type),0));
		spSeatPool.setSelection(pref.getInt(getString(R.string.pref_seat_pool),0));
		spOrderBy.setSelection(pref.getInt(getString(R.string.pref_short_by),0));
		String jsonValue = pref.getString(getString(R.string.pref_course),null);
		if(jsonValue != null){
			Gson gson1 = new Gson();
			Type type = new TypeToken<List<GetterSetter_Course>>() {
			}.getType();
			// Clearing first keeps a second restore from appending duplicates.
			course_value.clear();
			course_value.addAll(gson1.fromJson(jsonValue, type));
		}

		jsonValue = pref.getString(getString(R.string.pref_branch),null);
		if(jsonValue != null){
			Gson gson1 = new Gson();
			Type type = new TypeToken<List<GetterSetter_SystemBranch>>() {
			}.getType();
			branch_value.clear();
			branch_value.addAll(gson1.fromJson(jsonValue, type));

		}
	}
	
	/**
	 * Attaches the spinner adapters from array resources. Other methods depend on their order:
	 * rankType position 0 is treated as the IIT type, CollegeType positions 0 to 3 as All, NIT,
	 * IIIT and GFTI, and Category positions 0 to 4 as restored in setSaveCutoff.
	 */
	void init(){
		getActionBar();
		setTitle("Cutoff");
		Advertise.display(getApplicationContext());

		// New list objects drop any selections left from an earlier instance; course_value is not
		// reset here.
		city_value =new ArrayList<String>();
		state_value =new ArrayList<String>();
		branch_value =new ArrayList<GetterSetter_SystemBranch>();
		arraycutoff =new ArrayList<GetterSetter_CutOff>();
		favouritcollege =new ArrayList<Integer>();
	
		mactivity = this;
		courseType = 1;

		dbhifm=new DatabaseHelper_insertfavouritemeritno(mactivity);
		dbhifcity = new DatabaseHelperinsertfavouritecity(mactivity);
		dbhifcollege=new DatabaseHelperinsertfavouritecollege(mactivity);
		dbhifbranch=new DatabaseHelperinsertfavouriteBranch(mactivity);

		listDataHeader = new ArrayList<String>();
		listDataHeader.add("Branch");
		listDataHeader.add("City");


		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
				R.array.CollegeType, R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		spCollegeType.setAdapter(adapter);
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
				R.array.Category, R.layout.simple_spinner_item);
		adapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		spCategory.setAdapter(adapter1);
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
				R.array.OrderType, R.layout.simple_spinner_item_medium_space);
		adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_medium_space);
		spOrderBy.setAdapter(adapter2);
		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,
				R.array.SeatPool, R.layout.simple_spinner_item_medium_space);
		adapter3.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_medium_space);
		spSeatPool.setAdapter(adapter3);

		ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this,
				R.array.rankType, R.layout.simple_spinner_item_medium_space);
		adapter4.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_medium_space);
		spRankType.setAdapter(adapter4);

		tvCollege = findViewById(R.id.tvCollege);
		tvBranch = findViewById(R.id.tvBranch);
		tvCourse = findViewById(R.id.tvCourse);
		tvCity = findViewById(R.id.tvCity);
		// Icon font loaded from assets into tf.
		tf = Typeface.createFromAsset(getAssets(), "MaterialIcons-Regular.ttf");

		// Empty until a rank-type or college-type handler loads colleges from dbhsc.
		arraycollege=new ArrayList<GetterSetter_College>();
		dbhsc=new DatabaseHelperSelectCollege(this);

	}

	/**
	 * Every branch drops the college picks and reloads the college list. Position 0 hides the
	 * college-type card and loads colleges of the iit type. Positions 1 and 2 show the card and
	 * load by the college-type spinner position. Each branch then relabels the rows through
	 * setLabelTitel.
	 */
	public void OnItemSelectedspRankOf(int position) {
		switch (position) {
			case 0:
				favouritcollege.clear();
				arraycollege.clear();
				cvCollegeType.setVisibility(View.GONE);
				arraycollege = dbhsc.select_colleges(getResources().getInteger(R.integer.iit));
				tvCollege.setText(getResources().getString(R.string.all_college));
				isJEEAdvance = true;
				courseType = 0;
				setLabelTitel();
				break;
			case 1:
				favouritcollege.clear();
				arraycollege.clear();
				cvCollegeType.setVisibility(View.VISIBLE);
				arraycollege = dbhsc.select_colleges(spCollegeType.getSelectedItemPosition());
				tvCollege.setText(getResources().getString(R.string.all_college));
				isJEEAdvance = false;
				courseType = 1;
				setLabelTitel();
				break;
			case 2:
				favouritcollege.clear();
				arraycollege.clear();
				cvCollegeType.setVisibility(View.VISIBLE);
				arraycollege = dbhsc.select_colleges(spCollegeType.getSelectedItemPosition());
				tvCollege.setText(getResources().getString(R.string.all_college));
				isJEEAdvance = false;
				courseType = 2;
				setLabelTitel();
				break;
			default:
				break;
		}
	}

	/**
	 * The spinner position itself is passed as the college type, the same value onClicktvCollege
	 * sends for rank types other than 0.
	 */
	public void OnItemSelectedspCollegeType(int position) {
		favouritcollege.clear();
		arraycollege.clear();
		arraycollege = dbhsc.select_colleges(position);
	}

	public void OnItemSelectedspCategory(int position) {

	}

	public void OnItemSelectedspOrderBy(int position) {

	}

	public void OnItemSelectedspSeatPool(int position) {
		// Position 1 maps to reservation type 2 and every other position to 1.
		ReservationType=position==1? 2:1;
	}

	@OnClick(R.id.btnShow)
	public void onClickbtnShow(View view) {
		ShowCutoff();
	}

	@OnClick(R.id.btnReset)
	public void onClickbtnReset(View view) {
		reset();
	}

	@OnClick(R.id.btnSave)
	public void onClickbtnSave(View view) {
		SaveCutoff();
	}

	@OnClick(R.id.tvGoHomeState)
	void onClicktvGoHomeState(){
		startActivity(new Intent(LastYearCutoff.this, HomeStateCollegeList.class));
	}

	@OnClick(R.id.tvBranch)
	public void onClicktvBranch(View view) {
		startActivity(new Intent(LastYearCutoff.this, Select_Branch_New.class));
	}

	@OnClick(R.id.tvCollege)
	public void onClicktvCollege(View view) {
		Intent mIntent = new Intent(LastYearCutoff.this, Select_College.class);
		// Rank-type position 0 forces the iit college type; otherwise the college-type spinner
		// position is used.
		int collegeType = spRankType.getSelectedItemPosition()==0 ? getResources().getInteger(R.integer.iit) : spCollegeType.getSelectedItemPosition();
		mIntent.putExtra("CollegeType", collegeType);
		startActivity(mIntent);
	}

	@OnClick(R.id.tvCity)
	public void onClicktvCity(View view) {
		startActivity(new Intent(LastYearCutoff.this, Select_City.class));
	}

	@OnClick(R.id.tvCourse)
	public void onClicktvCourse(View view) {
		startActivity(new Intent(LastYearCutoff.this, Select_Course.class));
	}

	@Override
	public void onBackPressed() {
		// Once the shared interstitial count reaches 5, an ad is shown and the count goes back to
		// 0; the screen finishes in either case.
		if (AppController.getInstance().getInterstitialCount() >= 5) {
			new Advertise().disp_ad(this);
			AppController.getInstance().setInterstitialCount(0);
		}
		finish();
	}
	
	/**
	 * A count is shown only when the selection is non-empty and its size differs from the full
	 * list. For example, 40 of 60 branches gives "Branches (40 Selected)", while 0 or 60 gives the
	 * all-branches label. Because arrayCourse is empty, any non-empty course selection shows a
	 * count.
	 */
	void setLabelTitel(){
		if (arraybranch.size() != branch_value.size() && branch_value.size() != 0)
			tvBranch.setText("Branches (" + branch_value.size() + " Selected)");
		else
			tvBranch.setText(getResources().getString(R.string.all_branch));

		if (arrayCourse.size() != course_value.size() && course_value.size() != 0)
			tvCourse.setText("Course (" + course_value.size() + " Selected)");
		else
			tvCourse.setText(getResources().getString(R.string.all_course));
	}
	
	void reset(){
		// flag 5 travels to the list screen as the "flag" extra after a reset.
		flag = 5;
		branch_value.clear();
		etMeritRank.setText("1");
		// Puts the cursor after the single character "1".
		etMeritRank.setSelection(1);
		spRankType.setSelection(0);
		arraycutoff.clear();
		city_value.clear();
		favouritcollege.clear();
		spCategory.setSelection(0);
		spCollegeType.setSelection(0);
		spOrderBy.setSelection(0);
		// After the reset every selection again holds every entry, which setLabelTitel and the
		// labels below treat as "all".
		for(int i=0;i<arraybranch.size();i++){
			branch_value.add(arraybranch.get(i));
		}
		for(int i=0;i<arrayCourse.size();i++){
			course_value.add(arrayCourse.get(i));
		}
		for(int i=0;i<arraycity.size();i++){
			city_value.add(arraycity.get(i).getCityname());
		}
		for (int i = 0; i < arraycollege.size(); i++) {
			favouritcollege.add(Integer.parseInt(""+arraycollege.get(i).getCollegeid()));
		}

		tvCity.setVisibility(View.VISIBLE);
		tvBranch.setVisibility(View.VISIBLE);
		tvCourse.setVisibility(View.VISIBLE);
		tvCollege.setVisibility(View.VISIBLE);
		tvCity.setText("All State");
		tvBranch.setText(getResources().getString(R.string.all_branch));
		tvCollege.setText(getResources().getString(R.string.all_college));
		tvCourse.setText(getResources().getString(R.string.all_course));
	}


	/**
	 * Checks the rank first. For example, "0" or "2500000" shows the range dialog and clears the
	 * field, while "15000" passes and opens the list. An empty field shows the "Enter AIR." dialog
	 * instead.
	 */
	void ShowCutoff(){
		//EditText Merit Rank Checking Start Here
		if(etMeritRank.getText().toString().length()>0) {
			meritno_value = Long.parseLong(etMeritRank.getText().toString());
			if (meritno_value <= 0 || meritno_value > 2000000) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
				builder.setMessage("AIR must be between 0 to 20,00,000.");
				builder.setPositiveButton("OK", null);
				builder.setCancelable(true);
				builder.create().show();
				etMeritRank.setText("");
			} else {
				//Category Selection Start Here
				category_value = spCategory.getSelectedItem().toString();
				if (category_value.equalsIgnoreCase("OPEN"))
					category_value = "1";
				else if (category_value.equalsIgnoreCase("OBC-NCL")) {
					category_value = "2";
				} else if (category_value.equalsIgnoreCase("SC")) {
					category_value = "3";
				} else if (category_value.replace(" ", "").equalsIgnoreCase("FemaleSuper"))
					category_value = "11";
				else if (category_value.equalsIgnoreCase("EWS")) {
					category_value = "12";
				} else if (category_value.equalsIgnoreCase("ST"))
					category_value = "4";

				//CollegeType Selection Start Here
				collegetype_value = spCollegeType.getSelectedItem().toString();
				if (spRankType.getSelectedItemPosition() == 0) {
					collegetype_value = "" + getResources().getInteger(R.integer.iit);
				} else if (collegetype_value.equalsIgnoreCase("All")) {
					collegetype_value = "All";
				}else if (collegetype_value.equalsIgnoreCase("NIT")) {
					collegetype_value = "" + getResources().getInteger(R.integer.nit);
				} else if (collegetype_value.equalsIgnoreCase("IIIT")) {
					collegetype_value = "" + getResources().getInteger(R.integer.iiit);
				} else if (collegetype_value.equalsIgnoreCase("GFTI")) {
					collegetype_value = "" + getResources().getInteger(R.integer.gfti);
				}

				//OrderBy Selection Start Here
				orderby_value = spOrderBy.getSelectedItem().toString();
				if (orderby_value.equalsIgnoreCase("Branch"))
					orderby_value = "INS_Branch.BranchGroup,INS_Cutoff.ClosingRank";
				else if (orderby_value.equalsIgnoreCase("College"))
					orderby_value = "INS_College.CollegeShortName,INS_Cutoff.ClosingRank";
				else
					orderby_value = "INS_Cutoff.ClosingRank";
				// Showing uses the other-state quota, while SaveCutoff stores the home-state
				// quota.
				int quota = getResources().getInteger(R.integer.quota_other_state);
				Stateflag= getResources().getInteger(R.integer.quota_other_state);
				Every_Time et = new Every_Time();
				String Course_Value = spRankType.getSelectedItemPosition()==0 ? "IIT" : spCollegeType.getSelectedItem().toString();
				// Logged as "$rank$category$course", for example "$15000$OPEN$NIT", with the Show
				// event label.
				String SendData = "$" + meritno_value + "$" + spCategory.getSelectedItem().toString() + "$" + Course_Value;
				et.Insert_data(mactivity, "CutoffCollegeDetails Show", "" + SendData);
				// The form is saved before the next activity starts, so getSearchData restores
				// this search on the next visit.
				setSearchData();
				Intent calist = new Intent(LastYearCutoff.this, CutoffWiseCollegeListActivity.class);
				calist.putExtra("MeritNO", meritno_value);
				calist.putExtra("Category_value", category_value);
				calist.putExtra("CollegeType", collegetype_value);
				calist.putExtra("Order", orderby_value);
				calist.putExtra("Quota", quota);
				calist.putExtra("flag", flag);
				calist.putExtra("ReservationType", ReservationType);
				startActivity(calist);
			}
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
			builder.setMessage("Enter AIR.");
			builder.setPositiveButton("OK", null);
			builder.setCancelable(true);
			builder.create().show();
		}
	}
	
	/**
	 * Loads the saved favourite from the merit-number helper. The "Merit" extra "not" means the
	 * stored merit number is used, or "1" when none above 0 exists; any other value is put in the
	 * field as given.
	 */
	void setSaveCutoff(){
		GetterSetter_Mf_MeritNo stm=dbhifm.Select_Detail();
		String merit=getIntent().getStringExtra("Merit");
		AIRResult=getIntent().getIntExtra("MeritNo",0);
		if(merit.equalsIgnoreCase("not")) {
			if(stm.getMeritno()>0)
			{
				etMeritRank.setText(stm.getMeritno() + "");
				etMeritRank.setSelection(etMeritRank.getText().length());
			}
			else {
				etMeritRank.setText("1");
				etMeritRank.setSelection(1);
			}
		}
		else
		{
			etMeritRank.setText(merit+"");
			// Puts the cursor after the first character of the passed merit text.
			etMeritRank.setSelection(1);
		}
		
		// The stored AIR type is 1 for JEE Advanced (position 0) and 2 for JEE Main (position 1).
		spRankType.setSelection(stm.getAIRType() == 2 ? 1 : 0);
		// Category, sort order and college type are restored only when a favourite with a positive
		// merit number exists. The stored category text is turned into a spinner position: OPEN 0,
		// EWS 1, OBC 2, SC 3, and anything else 4.
		if (stm.getMeritno()>0) {
			int category=0;
			if(stm.getCategory().equalsIgnoreCase(getResources().getString(R.string.OPEN)))
				category=0;
			else if(stm.getCategory().equalsIgnoreCase(getResources().getString(R.string.EWS)))
				category=1;
			else if(stm.getCategory().equalsIgnoreCase(getResources().getString(R.string.OBC)))
				category=2;
			else if(stm.getCategory().equalsIgnoreCase(getResources().getString(R.string.SC)))
				category=3;
			else
				category=4;


			spOrderBy.setSelection(stm.getSortby());
			spCategory.setSelection(category);

			// A stored "IIT" or unknown type matches no branch, so the earlier index (0 on a fresh
			// screen) is selected.
			if(stm.getCollegetype().equalsIgnoreCase("All")){
				collegetype_index=0;
			}
			else if(stm.getCollegetype().equalsIgnoreCase("NIT")){
				collegetype_index=1;
			}
			else if(stm.getCollegetype().equalsIgnoreCase("IIIT")){
				collegetype_index=2;
			}
			else if(stm.getCollegetype().equalsIgnoreCase("GFTI")){
				collegetype_index=3;
			}
			spCollegeType.setSelection(collegetype_index);

			dbhifbranch.Select_Detail();

			dbhifcity.Select_Detail();

			dbhifcollege.Select_Detail();

		}

		//----------------Branch---------------

			if(branch_value.size()==0){
				for(int i=0;i<arraybranch.size();i++){
					branch_value.add(arraybranch.get(i));
				}
			}

		//---------------Course----------------
		if(course_value.size()==0){
			for(int i=0;i<arrayCourse.size();i++){
				course_value.add(arrayCourse.get(i));
			}
		}


		//-----------city------------------
		if(city_value.size()==0){
			for(int i=0;i<arraycity.size();i++){
				city_value.add(arraycity.get(i).getCityname());
			}
		}

		// Filled from whichever college list the last rank-type or college-type selection loaded
		// into arraycollege.
		if(favouritcollege.size()==0){
			for (int i = 0; i < arraycollege.size(); i++) {
				favouritcollege.add(Integer.parseInt(""+arraycollege.get(i).getCollegeid()));
			}
		}
		// Same counting rule as setLabelTitel, applied here to states and below to colleges.
		if (arraycity.size() != city_value.size() && city_value.size() != 0)
			tvCity.setText("States (" + city_value.size() + " Selected)");
		else
			tvCity.setText("All State");

		setLabelTitel();

		if (favouritcollege.size() != arraycollege.size() && favouritcollege.size() != 0)
			tvCollege.setText("College (" + favouritcollege.size() + " Selected)");
		else
			tvCollege.setText(getResources().getString(R.string.all_college));

		etMeritRank.requestFocus(0);

	}

	/**
	 * Stores the rank, college type, category, home-state quota, sort position and AIR type (1 for
	 * rank-type position 0, else 2), logs the Save event and confirms with a dialog. An empty
	 * field shows a dialog and returns before any list is stored.
	 */
	void SaveCutoff() {
		if(etMeritRank.getText().toString().length()>0) {
			mf_meritno = Integer.parseInt(etMeritRank.getText().toString());
			mf_air_type=spRankType.getSelectedItemPosition()==0 ? 1: 2;
			collegetype_value = spCollegeType.getSelectedItem().toString();
			// Rank-type position 0 stores "IIT", which setSaveCutoff does not map to a
			// college-type position. Other spinner text that matches none of the branches leaves
			// mf_collegetype as it was.
			if (spRankType.getSelectedItemPosition() == 0) {
				mf_collegetype = "IIT";
			} else if (collegetype_value.equalsIgnoreCase("All")) {
				mf_collegetype = "All";
			} else if (collegetype_value.equalsIgnoreCase("NIT")) {
				mf_collegetype = "NIT";
			} else if (collegetype_value.equalsIgnoreCase("IIIT")) {
				mf_collegetype = "IIIT";
			} else if (collegetype_value.equalsIgnoreCase("GFTI")) {
				mf_collegetype = "GFTI";
			}
			mf_category = spCategory.getSelectedItem().toString();
			int quota = getResources().getInteger(R.integer.quota_home_state);
			int sortby = spOrderBy.getSelectedItemPosition();
			dbhifm.Insert_Detail(mf_meritno, mf_collegetype, mf_category, quota, sortby,mf_air_type);
			String Course_Value = spRankType.getSelectedItemPosition()==0 ? "IIT" : spCollegeType.getSelectedItem().toString();
			Every_Time et = new Every_Time();
			String SendData = "$" + mf_meritno + "$" + spCategory.getSelectedItem().toString() + "$" + Course_Value;
			et.Insert_data(mactivity, "CutoffCollegeDetails Save", "" + SendData);
			AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
			builder.setMessage("Your Favourite is Saved.");
			builder.setPositiveButton("OK", null);
			builder.setCancelable(true);
			builder.create().show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
			builder.setMessage("Enter Merit Number.");
			builder.setPositiveButton("OK", null);
			builder.setCancelable(true);
			builder.create().show();
			return;
		}
		// These inserts run only once the merit number was saved, and each only for a non-empty
		// list.
		if(branch_value.size()>0)
			dbhifbranch.Insert_Detail();

		if(city_value.size()>0)
			dbhifcity.Insert_Detail();

		if(favouritcollege.size()>0)
			dbhifcollege.Insert_Detail();
	}

	/**
	 * Pointer capture changes are ignored.
	 */
	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}
}
