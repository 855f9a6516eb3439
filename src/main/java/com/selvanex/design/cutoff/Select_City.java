/*
 * Runs the state picker for the cutoff screen. init sets the title, loads the rows from
 * DatabaseHelperCity into arraycity and, when the static LastYearCutoff.city_value is empty, fills
 * it with every city name, so an untouched selection means all. City_Adapter shows arraycity
 * against that shared name list. The buttons clear the list, fill it with every name, or close the
 * screen after writing a summary into LastYearCutoff.tvCity, and back writes the same summary.
 */
package com.selvanex.design.cutoff;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.selvanex.R;
import com.selvanex.adapter.City_Adapter;
import com.selvanex.data.Every_Time;
import com.selvanex.databasehelper.DatabaseHelperCity;
import com.selvanex.design.BaseActivity;
import com.selvanex.gettersetter.GetterSetter_City;

import java.util.ArrayList;

public class Select_City extends BaseActivity {
	ListView list1;
	ArrayList<GetterSetter_City> arraycity;
	Button btnok, btnclear, btnall;
	DatabaseHelperCity dbhsc;
	Activity mactivity;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city);
		mactivity = this;
		loadAdView(getString(R.string.Banner_SelectState));

		init();

		// The buttons are looked up after init, and their listeners are attached right after.
		btnok = findViewById(R.id.city_btn_ok);
		btnclear = findViewById(R.id.city_btn_reset);
		btnall = findViewById(R.id.city_btn_all);

		btnclear.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LastYearCutoff.city_value.clear();
				LastYearCutoff.tvCity.setText("All States");
				setAdapter(arraycity);

				list1.setAdapter(new City_Adapter(mactivity, arraycity, list1));
			}
		});

		btnok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Some but not all selected, e.g. 5 of 36, gives "States (5 Selected)". An empty
				// selection or a full one gives "All State".
				if (arraycity.size() != LastYearCutoff.city_value.size()
						&& LastYearCutoff.city_value.size() != 0) {
					LastYearCutoff.tvCity.setText("States ("
							+ LastYearCutoff.city_value.size() + " Selected)");
				} else {
					LastYearCutoff.tvCity.setText("All State");
				}
				finish();
			}
		});

		btnall.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				LastYearCutoff.city_value.clear();

				for (int i = 0; i < arraycity.size(); i++) {
					// The selection holds name strings rather than row objects, so the sizes
					// compared on OK and back are counts of names.
					LastYearCutoff.city_value.add(arraycity.get(i).getCityname());
				}

				LastYearCutoff.tvCity.setText("All State");
				setAdapter(arraycity);
			}
		});

	}

	void init() {
		setTitle("Select State");
		new Every_Time().Insert_data(this,
				"CutoffCollegeDetails State", "");

		list1 = findViewById(R.id.selectcity_list);
		dbhsc = new DatabaseHelperCity(this);
		arraycity = dbhsc.select_City();
		if (LastYearCutoff.city_value.size() == 0) {
			for (GetterSetter_City city : arraycity) {
				LastYearCutoff.city_value.add(city.getCityname());
			}
		}

		setAdapter(arraycity);

	}

	public void onBackPressed() {

		// Same summary rule as the OK button, so leaving the screen either way gives the same
		// label.
		if (arraycity.size() != LastYearCutoff.city_value.size()
				&& LastYearCutoff.city_value.size() != 0) {
			LastYearCutoff.tvCity.setText("States ("
					+ LastYearCutoff.city_value.size() + " Selected)");
		} else {
			LastYearCutoff.tvCity.setText("All State");
		}
		finish();
	}

	/**
	 * Builds a new City_Adapter over the list and refreshes the title count from city_value.
	 */
	void setAdapter(ArrayList<GetterSetter_City> arraycity) {
		list1.setAdapter(new City_Adapter(mactivity, arraycity, list1));
		setTitle();
	}

	public void setTitle() {
		setTitle("States (" + LastYearCutoff.city_value.size() + " Selected)");
	}
}
