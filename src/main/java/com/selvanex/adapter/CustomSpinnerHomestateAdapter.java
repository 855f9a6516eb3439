/*
 * Supplies college rows for a spinner-style list, showing each college's common name with its id
 * in a second TextView. Views are recycled: a new row is inflated only when none is passed in, and
 * its ViewHolder is kept in the view tag for reuse.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class CustomSpinnerHomestateAdapter extends BaseAdapter {

    Activity act;
    private LayoutInflater mInflater;
    ArrayList<GetterSetter_College> arrayCollege;

    public CustomSpinnerHomestateAdapter(Activity act,ArrayList<GetterSetter_College> arrayCollege) {

        this.act = act;
        this.arrayCollege = arrayCollege;
        mInflater = LayoutInflater.from(act);
    }

    @Override
    public int getCount() {

        return arrayCollege.size();
    }

    @Override
    public Object getItem(int pos) {

        return null;
    }

    /**
     * The item id is the college id, so AdapterView callbacks that pass an id receive the selected
     * college's id directly.
     */
    @Override
    public long getItemId(int pos) {

        return arrayCollege.get(pos).getCollegeid();
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {

        LayoutInflater inflater = act.getLayoutInflater();
        ViewHolder holder;
        if (v == null) {
            v = inflater.inflate(R.layout.sp_list_college_nit, null);
            holder = new ViewHolder();
            holder.tvName = v.findViewById(R.id.sp_list_college_nit_tv_collegeshortname);
            holder.tvID = v.findViewById(R.id.sp_list_college_nit_tv_college_id);
            v.setTag(holder);
        } else
            holder = (ViewHolder) v.getTag();

        // Both texts are rewritten on each call because a recycled view still holds the previous
        // row's values.
        holder.tvName.setText((arrayCollege.get(i).getCollegecommanname()));
        holder.tvID.setText(""+arrayCollege.get(i).getCollegeid());

        return v;
    }

    private class ViewHolder {

        TextView tvName;
        TextView tvID;
    }
}
