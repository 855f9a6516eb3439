/*
 * Binds colleges from a list the caller owns into rows showing ID, admission code, common name,
 * annual tuition fee and branch list. Rows are recycled through a ViewHolder kept in the view tag.
 * Rows alternate their background by position parity, and each row shows an arrow glyph drawn with
 * a Material Icons face loaded once in the constructor.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class All_CollegeDetail_adapter extends BaseAdapter {

    Activity activity;
    public ArrayList<GetterSetter_College> list;
    Typeface tf;

    public All_CollegeDetail_adapter(Activity activity, ArrayList<GetterSetter_College> list) {
        this.activity = activity;
        this.list = list;
        tf = Typeface.createFromAsset(activity.getAssets(), "MaterialIcons-Regular.ttf");

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Always 0, so rows are identified only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        GetterSetter_College getterSetter = list.get(position);
        LayoutInflater inflater = activity.getLayoutInflater();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_allcollegedetail, null);
            holder = new ViewHolder();

            holder.llmain = convertView.findViewById(R.id.list_all_college_llmain);
            holder.txtcollegename = convertView.findViewById(R.id.list_allcollegedetail_tv_collegeshortname);
            holder.tvCollegeCode = convertView.findViewById(R.id.list_allcollegedetail_tv_collegcode);

            holder.txtcollegeid = convertView.findViewById(R.id.list_allcollegedetail_collegeid);
            holder.txtfees = convertView.findViewById(R.id.list_allcollegedetail_tv_fees_value);
            holder.txtbranch = convertView.findViewById(R.id.list_allcollegedetail_tv_branch_value);
            holder.tvArrow = convertView.findViewById(R.id.list_collegedetails_arrow);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Even positions use one background and odd positions the other. Both are set on every
        // bind so a recycled row takes the stripe of its new position.
        if (position % 2 == 0) {
            holder.llmain.setBackgroundResource(R.drawable.list_backgroundcolor);
        } else {
            holder.llmain.setBackgroundResource(R.drawable.even_list_click);
        }


        holder.txtcollegeid.setText("" + list.get(position).getCollegeid());
        // Admission code 1234 becomes "#1234 : ", with a trailing colon separator.
        holder.tvCollegeCode.setText("#" + list.get(position).getCollegeadmissioncode()+" : ");
        holder.txtcollegename.setText(getterSetter.getCollegecommanname());
        // The name view's id is replaced on every bind by the college ID cast to int, so a
        // recycled row carries the ID of the last college bound to it.
        holder.txtcollegename.setId((int) getterSetter.getCollegeid());
        // Concatenating with an empty string turns the fee into text whatever its type, so setText
        // never receives it as a resource id.
        holder.txtfees.setText("" + getterSetter.getTutionfeeperannum());
        holder.tvArrow.setTypeface(tf);

        // comma-separated branches, shown with a space after each comma
        String branches = getterSetter.getBranchCSV();
        branches = branches.replace(",", ", ");
        holder.txtbranch.setText("" + branches);

        return convertView;
    }

    private class ViewHolder {
        TextView txtcollegename, txtfees, txtbranch, txtcollegeid, tvCollegeCode;
        TextView tvArrow;
        LinearLayout llmain;
    }
}
