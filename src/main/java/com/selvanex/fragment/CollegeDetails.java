/*
 * Shows the details of one college. init reads the college id and quota flag from the host
 * activity's intent, loads that college's record through DatabaseHelperCollegeDetail and finds the
 * views. onCreateView then fills the title and fields from the record. The phone, email and
 * website fields also act as links that hand off to the dialer, an email app or a browser.
 */
package com.selvanex.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvanex.R;
import com.selvanex.databasehelper.DatabaseHelperCollegeDetail;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

public class CollegeDetails extends Fragment {
	TextView tvcollegefullname, tvaddress, tvphone_value, tvfees_value,
			tvemail_value, tvwebsite_value, tvCollegeType, tvNIRFRank;
	/**
	 * Read from the intent in init, and it falls back to 1 when the extra is absent.
	 */
	public int collegeid = 0;
	String msgForIntake = "", msgForCutoff = "";
	int isHomeState;
	GetterSetter_College college;
	DatabaseHelperCollegeDetail dbhcd;
	ViewPager viewPager;
	TabLayout tabs;
	ListView listview;

	/**
	 * Static, so it holds the common name of the college most recently loaded by any instance of
	 * this fragment.
	 */
	public static String collegeName = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_college_detail, container,
				false);
		// init must run first because it loads college, which every line below reads.
		init(v);
		// set data
		getActivity().setTitle(
				college.getCollegecommanname() + " ("
						+ college.getCollegeadmissioncode() + ")");
		tvcollegefullname.setText(college.getCollegename() + " ("
				+ college.getCollegeadmissioncode() + ")");
		tvaddress.setText(college.getAddress());
		// Blank or whitespace-only values hide the row instead of showing an empty line, and
		// phone, email and website follow the same rule.
		tvaddress.setVisibility((college.getAddress().trim()
				.equalsIgnoreCase("")) ? View.GONE : View.VISIBLE);
		tvphone_value.setText(college.getPhone());
		tvphone_value.setVisibility((college.getPhone().trim()
				.equalsIgnoreCase("")) ? View.GONE : View.VISIBLE);
		tvemail_value.setText(college.getEmail());
		tvemail_value.setVisibility((college.getEmail().trim()
				.equalsIgnoreCase("")) ? View.GONE : View.VISIBLE);
		tvwebsite_value.setText(college.getWebsite());
		tvwebsite_value.setVisibility((college.getWebsite().trim()
				.equalsIgnoreCase("")) ? View.GONE : View.VISIBLE);
		tvCollegeType.setText(college.getCollegetype());
		// Fee strings of three characters or fewer show "-". For example, "500" shows "-" while
		// "75000" shows "₹75000".
		if (college.getTutionfeeperannum().length() > 3)
			tvfees_value.setText("₹" + college.getTutionfeeperannum());
		else
			tvfees_value.setText("-");
		tvNIRFRank.setText(college.getNIRFRank());

		// Click Event
		tvwebsite_value.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The scheme is prepended to the stored website value before it is parsed into a
				// view intent.
				String url = "http://" + college.getWebsite();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			}
		});

		tvemail_value.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Intent.ACTION_SENDTO);
				in.setType("text/plain");
				in.putExtra(Intent.EXTRA_SUBJECT, "From MBA-2015");
				// The mailto URI carries the college address as the recipient, and the subject
				// travels as an extra.
				in.setData(Uri.parse("mailto:" + college.getEmail()));
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// When no app can handle the intent, startActivity throws
				// ActivityNotFoundException, so a toast is shown instead of the fragment crashing.
				try {
					startActivity(in);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getActivity(),
							"There are no email clients installed.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		tvphone_value.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Intent.ACTION_DIAL);
				// A plus sign is put before the stored number. ACTION_DIAL only fills in the
				// dialer, so the user still has to place the call.
				in.setData(Uri.parse("tel:+" + college.getPhone()));
				try {
					startActivity(in);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getActivity(),
							"There are no call clients installed.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		return v;
	}

	void init(View v) {
		dbhcd = new DatabaseHelperCollegeDetail(getActivity());
		tvcollegefullname = v
				.findViewById(R.id.collegedetail_tv_collegefullname);
		tvaddress = v
				.findViewById(R.id.collegedetail_tv_collegeaddress);
		tvphone_value = v
				.findViewById(R.id.collegedetail_tv_phone_value);
		tvwebsite_value = v
				.findViewById(R.id.collegedetail_tv_website_value);
		tvemail_value = v
				.findViewById(R.id.collegedetail_tv_email_value);
		tvfees_value = v
				.findViewById(R.id.collegedetail_tv_fees_value);
		viewPager = v.findViewById(R.id.vpPager);
		tabs = v.findViewById(R.id.tabs);
		tvCollegeType = v.findViewById(R.id.tvCollegeType);
		tvNIRFRank = v.findViewById(R.id.tvNIRFRank);
		// The quota extra defaults to 0. Only the value 1 reaches the query as 1, and any other
		// value becomes 0.
		isHomeState = getActivity().getIntent().getIntExtra(
				Constant.QuotaType, 0);
		collegeid = getActivity().getIntent().getIntExtra(Constant.CollegeID, 1);
		college = dbhcd.select_College_detail(collegeid,
				isHomeState == 1 ? 1 : 0);
		collegeName = college.getCollegecommanname();
	}

}
