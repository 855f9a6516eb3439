/*
 * Shows system branches as checkboxes whose state mirrors the shared static selection list
 * LastYearCutoff.branch_value. Each bind checks a box when its branch ID is already in that list.
 * A tap adds the branch or removes entries with its ID, then writes the selected count into the
 * activity title. Rows are inflated fresh on every call, with no view reuse.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.gettersetter.GetterSetter_SystemBranch;

import java.util.ArrayList;

public class Branch_Adapter extends BaseAdapter {

    Activity mactivity;
    ListView listbranch;
    public ArrayList<GetterSetter_SystemBranch> list;

    public Branch_Adapter(Activity mactivity, ArrayList<GetterSetter_SystemBranch> list, ListView listbranch) {
        this.mactivity = mactivity;

        this.list = list;
        this.listbranch = listbranch;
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
        // Always 0, so position is the only identity.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = mactivity.getLayoutInflater();
        // Because each call builds a new row, no checkbox state carries over from another item,
        // and the check state comes only from the selection list below.
        View view = inflater.inflate(R.layout.list_branch, null);
        final ViewHolder holder = new ViewHolder();

        holder.chkbranchname = view.findViewById(R.id.list_branch_branchname);
        holder.tvSystemBranchID = view.findViewById(R.id.tvSystemBranchID);

        holder.chkbranchname.setText(list.get(position).getSystemBranchProperName());
        // The ID is kept as text in a row view so the click handler can read it back when removing
        // the branch.
        holder.tvSystemBranchID.setText(String.valueOf(list.get(position).getSystemBranchID()));
        //set branch checkbox checked if exist in branch list
        for (int j = 0; j < LastYearCutoff.branch_value.size(); j++) {
            if (list.get(position).getSystemBranchID() == LastYearCutoff.branch_value.get(j).getSystemBranchID()) {
                holder.chkbranchname.setChecked(true);
            }
        }

        holder.chkbranchname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.chkbranchname.isChecked()) {
                    // Checking appends the bean itself, so the selection list holds the same
                    // objects as this adapter's list.
                    LastYearCutoff.branch_value.add(list.get(position));
                } else {
                    //remove the branch with this id from the selected list
                    for (int j = 0; j < LastYearCutoff.branch_value.size(); j++) {
                        // Entries are matched by parsing the hidden ID text, so "7" removes
                        // entries whose SystemBranchID is 7.
                        if (LastYearCutoff.branch_value.get(j).getSystemBranchID() == Integer.parseInt(holder.tvSystemBranchID.getText().toString())) {
                            LastYearCutoff.branch_value.remove(j);
                        }
                    }
                }
                // The title shows the count after every change, 0 included.
                mactivity.setTitle("Branches (" + LastYearCutoff.branch_value.size() + " Selected)");

            }
        });
        view.setBackgroundResource(R.drawable.list_backgroundcolor);
        return view;
    }

    private class ViewHolder {
        TextView tvSystemBranchID;
        CheckBox chkbranchname;
    }
}
