/*
 * Binds colleges into a RecyclerView list in which each row shows the id, admission code and
 * common name, and a tap opens CollegeDetailsActivity for that college. The icon font is read from
 * assets once and applied to each row's arrow. The click handler reads the college id back from
 * the row's id TextView, so that text must stay a plain integer. Rows alternate between two
 * background drawables by position.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvanex.R;
import com.selvanex.colleges.CollegeDetailsActivity;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

import java.util.ArrayList;

/**
 * Adapter for College List
 */

public class HomeStateCollegeListAdapter extends RecyclerView.Adapter<HomeStateCollegeListAdapter.MyViewHolder> {

    private ArrayList<GetterSetter_College> collegeList;
    Activity activity;
    Typeface tf;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvID, tvCollegeName, tvCollegeAdmissionCode, tvArrow;
        public LinearLayout llmain;

        public MyViewHolder(View view) {
            super(view);
            tvID = view.findViewById(R.id.collegedetail_tv_fees);
            tvCollegeName = view.findViewById(R.id.list_allcollegedetail_tv_collegeshortname);
            tvCollegeAdmissionCode = view.findViewById(R.id.list_allcollegedetail_tv_collegcode);
            tvArrow = view.findViewById(R.id.list_collegedetails_arrow);
            llmain = view.findViewById(R.id.list_all_college_llmain);
        }
    }

    public HomeStateCollegeListAdapter(Activity act, ArrayList<GetterSetter_College> moviesList) {

        this.collegeList = moviesList;
        this.activity = act;
        // Loading the Typeface in the constructor rather than in onBindViewHolder avoids reading
        // the font asset for every bound row.
        tf = Typeface.createFromAsset(act.getAssets(), "MaterialIcons-Regular.ttf");

    }

    @Override
    public HomeStateCollegeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_allcollegedetail, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final GetterSetter_College college = collegeList.get(position);

        holder.tvID.setText("" + college.getCollegeid());
        // The admission code is shown as "#" + code + " : ", so code 1234 reads "#1234 : " ahead
        // of the name.
        holder.tvCollegeAdmissionCode.setText("#" + college.getCollegeadmissioncode() + " : ");
        holder.tvCollegeName.setText(college.getCollegecommanname());
        holder.tvArrow.setTypeface(tf);

        holder.llmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent carries the home-state quota marker and the college id as an int.
                Intent mIntent = new Intent(activity, CollegeDetailsActivity.class);
                mIntent.putExtra(Constant.QuotaType,Constant.QuotaHS);
                mIntent.putExtra(Constant.CollegeID,Integer.parseInt(holder.tvID.getText().toString()));
                activity.startActivity(mIntent);
            }
        });


        // Even positions use list_backgroundcolor and odd ones use even_list_click, so positions 0
        // and 2 share one look and position 1 has the other. Both branches set a background
        // because holders are reused.
        if (position % 2 == 0) {

            holder.llmain.setBackgroundResource(R.drawable.list_backgroundcolor);

        } else {
            holder.llmain.setBackgroundResource(R.drawable.even_list_click);
        }

    }

    @Override
    public int getItemCount() {
        return collegeList.size();
    }

}
