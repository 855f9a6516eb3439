/*
 * Lists colleges as check boxes tied to the shared static list LastYearCutoff.favouritcollege,
 * which holds college ids. Each row stores the college id as its check box's view id and ticks the
 * box when that id is already in the list. Its click listener adds or removes the id. The activity
 * title then reports how many ids the list holds.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.selvanex.R;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class College_adapter extends BaseAdapter {

    Activity activity;
    public ArrayList<GetterSetter_College> list;

    public College_adapter(Activity activity,
                           ArrayList<GetterSetter_College> list) {
        super();
        this.activity = activity;
        this.list = list;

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

    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = activity.getLayoutInflater().inflate(
                R.layout.list_college, null);

        final ViewHolder holder = new ViewHolder();

        holder.chkcollegename = row
                .findViewById(R.id.list_college_collegename);

        holder.chkcollegename.setText(list.get(position)
                .getCollegecommanname());

        // The long college id is narrowed to int and reused as the view id, so the listener can
        // read it back without the row's position. For example, id 57 gives view id 57, which is
        // then matched against a stored 57.
        holder.chkcollegename.setId((int) list.get(position).getCollegeid());

        for (int i = 0;i<LastYearCutoff.favouritcollege.size();i++){
            if (holder.chkcollegename.getId()==LastYearCutoff.favouritcollege.get(i)) {
                holder.chkcollegename.setChecked(true);
            }

        }

        holder.chkcollegename.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (holder.chkcollegename.isChecked()) {
                    LastYearCutoff.favouritcollege.add(holder.chkcollegename.getId());
                } else {
                    // Unticking drops stored entries equal to this box's id, and the count in the
                    // title falls with it.
                    for (int i = 0;i<LastYearCutoff.favouritcollege.size();i++){
                        if (LastYearCutoff.favouritcollege.get(i)==holder.chkcollegename.getId()) {
                            LastYearCutoff.favouritcollege.remove(i);
                        }
                    }
                }
                activity.setTitle("Colleges ("+LastYearCutoff.favouritcollege.size()+" Selected)");
            }
        });
        row.setBackgroundResource(R.drawable.list_backgroundcolor);
        return row;
    }

    private class ViewHolder {
        CheckBox chkcollegename;
    }

}
