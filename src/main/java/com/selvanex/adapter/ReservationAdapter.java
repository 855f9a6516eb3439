/*
 * Backs a spinner of reservation categories, showing each name in a single-line row. getItem
 * returns the reservation object and getItemId returns its reservation id, so selection callbacks
 * receive that id.
 */
package com.selvanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.gettersetter.GetterSetterReservation;

import java.util.ArrayList;

public class ReservationAdapter extends BaseAdapter {

    Context context;
    ArrayList<GetterSetterReservation> list;
    LayoutInflater inflter;

    public ReservationAdapter(Context applicationContext,ArrayList<GetterSetterReservation> list) {

        this.context = applicationContext;
        this.list = list;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public GetterSetterReservation getItem(int i) {

        return list.get(i);
    }

    @Override
    public long getItemId(int i) {

        return list.get(i).getReservationID();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A fresh row is inflated on each call. BaseAdapter's default drop-down view calls
        // getView, so the opened list uses this same layout.
        view = inflter.inflate(R.layout.spinner_single_line, null);
        TextView names = view.findViewById(R.id.tvSpinner);
        names.setText(list.get(position).getReservationName());
        return view;
    }
}
