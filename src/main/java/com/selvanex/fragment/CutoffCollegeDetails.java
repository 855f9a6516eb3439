/*
 * Lists one college's closing ranks per branch. Creation reads the college id and requested quota
 * from the intent, loads closing rows for each of the three quotas to decide which quota tabs
 * appear and which starts selected, and wires the tabs, radio buttons and both spinners. Every
 * filter change writes quotaID, reservationID or reservationType and then calls setData, which
 * queries by all four keys and rebuilds the rows inside llMain. Tapping a row opens
 * DialogClosingActivity, but only when round-wise rows exist for that branch.
 */
package com.selvanex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvanex.R;
import com.selvanex.adapter.ReservationAdapter;
import com.selvanex.databasehelper.DatabaseHelperAllClosing;
import com.selvanex.databasehelper.DatabaseHelperReservation;
import com.selvanex.databasehelper.DatabaseHelper_AppTitle;
import com.selvanex.design.BaseActivity;
import com.selvanex.design.DialogClosingActivity;
import com.selvanex.gettersetter.GetterSetterReservation;
import com.selvanex.gettersetter.GetterSetter_AppTitle;
import com.selvanex.gettersetter.GetterSetter_CutOff;
import com.selvanex.util.Constant;

import java.util.ArrayList;

/**
 * Shows one college's closing ranks per branch, filtered by quota (all India, other state, home
 * state), reservation category and seat pool (1 = gender neutral, 2 = female only).
 */
public class CutoffCollegeDetails extends Fragment {
	LinearLayout llMain, llQuota;
	BaseActivity activity;
	TextView tvAllIndia, tvOtherState, tvHomeState, tvMsg, tvClosingCategory, tvEmpty, tvQuota;
	RadioButton rbGenderNeutral, rbFemaleOnly;
	Spinner spReservation, spSeatPool;

	/**
	 * The per-quota lists are filled once on creation and only decide tab visibility and the
	 * initial quota. arrayclosingcommon holds the rows currently on screen.
	 */
	ArrayList<GetterSetter_CutOff> arrayclosingcommon, arrayclosingai, arrayclosingos, arrayclosinghs;
	ReservationAdapter adapter;
	DatabaseHelperAllClosing dbhac;
	/**
	 * These fields, together with collegeid, form the key setData queries with. reservationType 1
	 * is the gender-neutral pool and 2 is female only.
	 */
	int quotaID = 0, reservationID = 1, collegeid = 0, reservationType = 1;


	DatabaseHelperReservation dbReservation;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_cutoff, container, false);

		// The cast requires the host to be a BaseActivity, which supplies the selected and
		// unselected colours, the action bar and ToastShow.
		activity = (BaseActivity) getActivity();
		tvAllIndia = v.findViewById(R.id.cutoff_tv_allindia);
		spReservation = v
				.findViewById(R.id.spReservationCategory);
		tvOtherState = v.findViewById(R.id.cutoff_tv_otherstate);
		tvHomeState = v.findViewById(R.id.cutoff_tv_homestate);
		tvMsg = v.findViewById(R.id.allclosing_tv_msg);
		tvClosingCategory = v
				.findViewById(R.id.cutoff_tv_closing);
		tvQuota = v.findViewById(R.id.cutoff_tv_quota);
		rbGenderNeutral = v.findViewById(R.id.rbGenderNeutral);
		rbFemaleOnly = v.findViewById(R.id.rbFemaleOnly);
		spSeatPool = v.findViewById(R.id.spSeatPool);

		// From Intent
		collegeid = getActivity().getIntent().getIntExtra(Constant.CollegeID, 1);
		// A missing quota extra leaves 0, which falls into the else branch below.
		quotaID = getActivity().getIntent().getIntExtra(Constant.QuotaType, 0);

		// DB
		dbhac = new DatabaseHelperAllClosing(getActivity());
		dbReservation = new DatabaseHelperReservation(getActivity());
		// The reservation adapter is set on the spinner further down. setData casts the spinner's
		// selected item, so it must not run before that.
		adapter = new ReservationAdapter(getActivity(),
				dbReservation.getAllReservationForCutoff());
		arrayclosingai = dbhac.select_Closing(collegeid, Constant.QuotaAI);
		arrayclosinghs = dbhac.select_Closing(collegeid, Constant.QuotaHS);
		arrayclosingos = dbhac.select_Closing(collegeid, Constant.QuotaOS);

		spReservation.setAdapter(adapter);

		//Set Seat Pool Adapter
		ArrayAdapter<CharSequence> SeatPooladapter = ArrayAdapter.createFromResource(getContext(),
				R.array.SeatPool, R.layout.simple_spinner_item_medium_space);
		SeatPooladapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_medium_space);
		spSeatPool.setAdapter(SeatPooladapter);

		llMain = v.findViewById(R.id.cutoff_ll_cutoff);
		tvEmpty = v.findViewById(R.id.list_empty);
		llQuota = v.findViewById(R.id.cutoff_ll_quota);

		// App Title All Closing Message
		DatabaseHelper_AppTitle dbhat = new DatabaseHelper_AppTitle(
				getActivity());
		// The match is case-insensitive, and if several rows match, the last one wins. With no
		// match, tvMsg keeps its layout text.
		ArrayList<GetterSetter_AppTitle> arrayAppTitle = dbhat.Select_Detail();
		for (int i = 0; i < arrayAppTitle.size(); i++) {
			if (arrayAppTitle.get(i).getScreenname()
					.equalsIgnoreCase("All Closing")) {
				tvMsg.setText(arrayAppTitle.get(i).getSubtitle().trim());
			}
		}
		// A quota tab is made visible only when that quota has rows. Nothing here hides a tab, so
		// its starting visibility comes from the layout.
		if (arrayclosingai.size() > 0) {
			tvAllIndia.setVisibility(View.VISIBLE);
		}
		if (arrayclosingos.size() > 0) {
			tvOtherState.setVisibility(View.VISIBLE);
		}
		if (arrayclosinghs.size() > 0) {
			tvHomeState.setVisibility(View.VISIBLE);
		}
		// Home State is chosen only when the intent asks for the home-state quota and home-state rows
		// exist. Otherwise quotaID stays the home-state quota and no tab is highlighted.
		if (quotaID == Constant.QuotaHS) {
			if (arrayclosinghs.size() > 0) {
				tvHomeState.setBackgroundResource(R.drawable.toggle);
				tvHomeState.setTextColor(activity.selctedColor);
				tvQuota.setText("Home State");
				activity.getSupportActionBar()
						.setSubtitle("Home State");
				quotaID = Constant.QuotaHS;
				setData();
			}

		} else {
			// All India is preferred. Other State is picked only when All India has no rows. If
			// both are empty, quotaID keeps the intent value and no tab is highlighted.
			if (arrayclosingai.size() > 0) {
				tvAllIndia.setBackgroundResource(R.drawable.toggle);
				tvAllIndia.setTextColor(activity.selctedColor);
				tvQuota.setText("All India");
				activity.getSupportActionBar()
						.setSubtitle("All India");
				quotaID = Constant.QuotaAI;
				setData();
			}
			if (arrayclosingos.size() > 0 && arrayclosingai.size()==0) {
				tvOtherState.setBackgroundResource(R.drawable.toggle);
				tvOtherState.setTextColor(activity.selctedColor);
				tvQuota.setText("Other State");
				activity.getSupportActionBar()
						.setSubtitle("Other State");
				quotaID = Constant.QuotaOS;
				setData();
			}

		}

		// Each tab handler resets all three backgrounds and colours so that only one tab looks
		// selected, then switches quotaID and reloads.
		tvAllIndia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tvAllIndia.setBackgroundResource(R.drawable.toggle);
				tvOtherState.setBackgroundResource(R.drawable.toggle_white);
				tvHomeState.setBackgroundResource(R.drawable.toggle_white);
				tvAllIndia.setTextColor(activity.selctedColor);
				tvOtherState.setTextColor(activity.unselctedColor);
				tvHomeState.setTextColor(activity.unselctedColor);
				tvQuota.setText("All India");
				activity.getSupportActionBar()
						.setSubtitle("All India");
				quotaID = Constant.QuotaAI;
				setData();
			}
		});

		tvOtherState.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tvAllIndia.setBackgroundResource(R.drawable.toggle_white);
				tvOtherState.setBackgroundResource(R.drawable.toggle);
				tvHomeState.setBackgroundResource(R.drawable.toggle_white);
				tvAllIndia.setTextColor(activity.unselctedColor);
				tvOtherState.setTextColor(activity.selctedColor);
				tvHomeState.setTextColor(activity.unselctedColor);
				tvQuota.setText("Other State");
				activity.getSupportActionBar()
						.setSubtitle("Other State");
				quotaID = Constant.QuotaOS;
				setData();
			}
		});

		tvHomeState.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tvAllIndia.setBackgroundResource(R.drawable.toggle_white);
				tvOtherState.setBackgroundResource(R.drawable.toggle_white);
				tvHomeState.setBackgroundResource(R.drawable.toggle);
				tvAllIndia.setTextColor(activity.unselctedColor);
				tvOtherState.setTextColor(activity.unselctedColor);
				tvHomeState.setTextColor(activity.selctedColor);
				tvQuota.setText("Home State");
				activity.getSupportActionBar()
						.setSubtitle("Home State");
				quotaID = Constant.QuotaHS;
				setData();
			}
		});

		rbFemaleOnly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is set before setData so the query uses the new pool. The button
				// colours are updated after the reload.
				reservationType = 2;
				setData();
				rbFemaleOnly.setTextColor(getResources().getColor(R.color.white));
				rbGenderNeutral.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
			}
		});

		rbGenderNeutral.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reservationType = 1;
				setData();
				rbGenderNeutral.setTextColor(getResources().getColor(R.color.white));
				rbFemaleOnly.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
			}
		});

		// Running the gender-neutral handler in code sets reservationType to 1 and loads the list,
		// so rows appear even when no starting quota branch called setData.
		rbGenderNeutral.callOnClick();

		// Select Reservation
		spReservation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// The adapter's item id, not the position, becomes the reservation key.
						// The first selection is also delivered on layout, which reloads the list
						// again.
						reservationID = (int) id;
						setData();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		// Select Seat Pool
		spSeatPool.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The spinner position maps to reservationType: 0 gives 1 and 1 gives 2. Position
				// 0 is delivered on first layout, which sets reservationType back to 1. The
				// chosen pool's button is coloured as selected.
				reservationType = position+1;
				setData();
				(position == 0 ? rbGenderNeutral : rbFemaleOnly).setTextColor(getResources().getColor(R.color.white));
				(position == 0 ? rbFemaleOnly : rbGenderNeutral).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		return v;
	}

	/**
	 * Rebuilds the list for the current quota, reservation and pool. It inflates one list_closing
	 * row per result, or shows tvEmpty when the query returns nothing.
	 */
	void setData() {
		// Show selected reservation name
		tvClosingCategory.setText(((GetterSetterReservation) spReservation
				.getSelectedItem()).getReservationName());
		arrayclosingcommon = dbhac.select_ClosingbyQuotaIDandReservationID1(
				collegeid, quotaID, reservationID,reservationType);
		// Clearing first stops rows from earlier filter choices piling up under the new ones.
		llMain.removeAllViews();
		if (arrayclosingcommon.size() > 0) {
			//set data in List
			for (int i = 0; i < arrayclosingcommon.size(); i++) {

				View view = getActivity().getLayoutInflater().inflate(
						R.layout.list_closing, null);

				TextView tvbranchname = view
						.findViewById(R.id.list_closing_tv_branchname);

				TextView tvrank = view
						.findViewById(R.id.list_closing_tv_open);

				//set data

				// show course code in course name
				tvbranchname.setText(arrayclosingcommon.get(i).getBranchadmissioncode() + " - " +
						arrayclosingcommon.get(i).getBranchcommanname());
				// Appending an empty string turns the rank into text, so setText receives a
				// CharSequence.
				tvrank.setText(arrayclosingcommon.get(i).getRank()+"");

				//get selctected course id and name for click event
				final int branchID = arrayclosingcommon.get(i).getBranchid();
				final String strBranchName = arrayclosingcommon.get(i).getBranchname();

				//set on click listener on view for view next screen
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The round-wise query uses the same five keys that go to the dialog as
						// extras, so the dialog opens only when it has rows to show.
						if (dbhac.select_allclosingroundwise(collegeid,
								branchID, reservationID, quotaID, reservationType).size() > 0) {
							Intent in = new Intent(getActivity(),
									DialogClosingActivity.class);
							in.putExtra("CollegeID", collegeid);
							in.putExtra("BranchID", branchID);
							in.putExtra("QuotaID", quotaID);
							in.putExtra("ReservationID", reservationID);
							in.putExtra("BranchName", strBranchName);
							in.putExtra("ReservationType", reservationType);
							startActivity(in);
						} else {
							activity.ToastShow(getString(R.string.msg_data_not_found));
						}
					}
				});

				//set color for Oods and even position
				view.setBackgroundResource(((i % 2 == 0) ? R.drawable.list_backgroundcolor : R.drawable.even_list_click));
				llMain.addView(view);
				// Because of the size check, these lines run only when at least one row exists, so
				// the list shows and the empty message hides.
				llMain.setVisibility(View.VISIBLE);
				tvEmpty.setVisibility(View.GONE);
			}
		} else {
			// With no rows, the empty message replaces the list.
			tvEmpty.setVisibility(View.VISIBLE);
			llMain.setVisibility(View.GONE);
		}
	}
}
