/*
 * Shows courses as check boxes whose checked state follows the shared static list
 * LastYearCutoff.course_value, which holds course objects rather than names. Each row writes the
 * course id into a TextView and ticks the box when a stored course has the same id. The click
 * listener adds this position's course object, or removes stored courses with that id. The
 * activity title then shows how many courses are stored.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.gettersetter.GetterSetter_Course;

import java.util.ArrayList;

public class Course_Adapter extends BaseAdapter {

    Activity mactivity;
    public ArrayList<GetterSetter_Course> list;

    public Course_Adapter(Activity activity, ArrayList<GetterSetter_Course> list) {
        this.mactivity = activity;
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

        View row = mactivity.getLayoutInflater().inflate(
                R.layout.list_course, null);
        final ViewHolder holder = new ViewHolder();

        holder.cbCourseName = row
                .findViewById(R.id.cbCourseName);
        holder.tvID = row.findViewById(R.id.tvCourseID);
        holder.cbCourseName.setText(list.get(position).getCourseName());
        // The id travels as text in tvID and is parsed back for matching. For example, course id
        // 12 is shown as "12", and Integer.parseInt gives 12 for comparison with getCourseId.
        holder.tvID.setText(String.valueOf(list.get(position).getCourseId()));

        for (int i = 0;i<LastYearCutoff.course_value.size();i++){
            if (Integer.parseInt(holder.tvID.getText().toString()) == LastYearCutoff.course_value.get(i).getCourseId()) {
                holder.cbCourseName.setChecked(true);
            }
        }

        holder.cbCourseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cbCourseName.isChecked()) {
                    // The object from list is stored, so rows built later match it by getCourseId
                    // rather than by reference.
                    LastYearCutoff.course_value.add(list.get(position));
                } else {
                    for (int i = 0;i<LastYearCutoff.course_value.size();i++){
                        if (LastYearCutoff.course_value.get(i).getCourseId()==Integer.parseInt(holder.tvID.getText().toString())) {
                            LastYearCutoff.course_value.remove(i);
                        }
                    }
                }
                mactivity.setTitle("Course ("+LastYearCutoff.course_value.size()+" Selected)");
            }
        });
        row.setBackgroundResource(R.drawable.list_backgroundcolor);
        return row;
    }

    private class ViewHolder {
        CheckBox cbCourseName;
        TextView tvID;
    }

}
