/*
 * Shows cities as a list of check boxes whose checked state mirrors the shared static list
 * LastYearCutoff.city_value. getView builds a row, ticks the box when the city name matches a
 * stored entry ignoring case, and its click listener adds or removes that name. Because the
 * selection lives in that list and not in the rows, it survives scrolling. After each click the
 * activity title shows the current size of the shared list.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.selvanex.R;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.gettersetter.GetterSetter_City;

import java.util.ArrayList;

public class City_Adapter extends BaseAdapter {

    Activity mactivity;
    public ArrayList<GetterSetter_City> list ;
    ListView listcity;


    public City_Adapter(Activity activity, ArrayList<GetterSetter_City> list,ListView lcity) {

        this.mactivity = activity;
        this.list = list;
        this.listcity = lcity;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new row is inflated on every call, so its checked state comes only from city_value and
     * never from a reused view.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = mactivity.getLayoutInflater().inflate(
                R.layout.list_city, null);
        final ViewHolder holder = new ViewHolder();

        holder.chkcityname = row
                .findViewById(R.id.list_city_cityname);

        holder.chkcityname.setText(list.get(position).getCityname());

        // The box starts unchecked, so it is ticked here when any stored name matches; e.g. the
        // name "Pune" matches a stored "pune".
        for (int i = 0;i<LastYearCutoff.city_value.size();i++){
            if (holder.chkcityname.getText().toString().equalsIgnoreCase(LastYearCutoff.city_value.get(i))) {
                holder.chkcityname.setChecked(true);
            }

        }
        holder.chkcityname.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (holder.chkcityname.isChecked()) {
                    LastYearCutoff.city_value.add(holder.chkcityname.getText().toString());
                } else {
                    // Unticking removes stored names equal to the box text ignoring case, the same
                    // match used when the row is built.
                    for (int i = 0;i<LastYearCutoff.city_value.size();i++){
                        if (LastYearCutoff.city_value.get(i).equalsIgnoreCase(holder.chkcityname.getText().toString())) {
                            LastYearCutoff.city_value.remove(i);
                        }
                    }
                }
                mactivity.setTitle("States ("+LastYearCutoff.city_value.size()+" Selected)");
            }
        });
        row.setBackgroundResource(R.drawable.list_backgroundcolor);
        return row;
    }

    private class ViewHolder {

        CheckBox chkcityname;
    }
}
