/*
 * Lists branch summaries and narrows them with a text filter. getCount, getItem, getItemId and
 * getView all read the shown list, which ItemFilter swaps for a new list built from the full one.
 * Each published result updates the activity title with the visible count. Tapping a row opens the
 * branch-wise college screen for that row.
 */
package com.selvanex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvanex.R;
import com.selvanex.design.Branchwise_Colleges;
import com.selvanex.gettersetter.AllBranchBean;

import java.util.ArrayList;
import java.util.List;

public class AllBranchAdapter extends BaseAdapter implements Filterable {

    private Activity context;
    private ArrayList<AllBranchBean> originalDataList = new ArrayList<>();
    private List<AllBranchBean> filteredData = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private ItemFilter mFilter = new ItemFilter();
    AllBranchAdapter.ViewHolder holder;

    public AllBranchAdapter(Activity context, ArrayList<AllBranchBean> objects) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(this.context);
        // Until the first filter result arrives, both fields refer to the same list the caller
        // owns, so changes to it are seen through both.
        this.originalDataList = objects;
        this.filteredData = objects;
    }

    public int getCount() {
        return filteredData.size();
    }

    public AllBranchBean getItem(int position) {
        return filteredData.get(position);
    }

    public long getItemId(int position) {
        // The branch ID string must parse as an int, so "12" gives 12, and an ID that is not
        // numeric throws NumberFormatException.
        return Integer.parseInt(filteredData.get(position).getBranchID());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_allbranches, null);
            holder = new AllBranchAdapter.ViewHolder();
            holder.llMain = convertView.findViewById(R.id.list_allbranches_llmain);
            holder.tvBranchname = convertView.findViewById(R.id.list_allbranches_tv_branchname);
            holder.tvNoofcollegeValue = convertView.findViewById(R.id.list_allbranches_tv_noofcollege_value);
            holder.tvIntakeValue = convertView.findViewById(R.id.list_allbranches_tv_intake_value);
            holder.tvBranchid = convertView.findViewById(R.id.list_allbranches_tv_branchid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Even positions take one background and odd positions the other, so the stripes follow
        // the filtered order rather than the original one.
        if (position % 2 == 0) {
            holder.llMain.setBackgroundResource(R.drawable.list_backgroundcolor);
        } else {
            holder.llMain.setBackgroundResource(R.drawable.even_list_click);
        }
        holder.tvBranchid.setText(filteredData.get(position).getBranchID());
        Log.d("BranchID", filteredData.get(position).getBranchID());
        holder.tvBranchname.setText(filteredData.get(position).getBranchProperName());
        // Intake text is parsed as HTML, so any markup in it is rendered rather than shown as
        // literal text.
        holder.tvIntakeValue.setText(Html.fromHtml(filteredData.get(position).getSum_Intake()));

        // A new listener on each bind keeps the captured position matched to the row. It reads
        // filteredData at tap time, so the item opened is the one now shown at that position.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, Branchwise_Colleges.class);
                // The target screen gets the extra NN set to "2", the branch group name rather
                // than the proper name shown in the row, and the branch ID as an int.
                in.putExtra("NN", "2");
                in.putExtra("BranchName", filteredData.get(position).getBranchGroupName());
                in.putExtra("Branchid", Integer.parseInt(filteredData.get(position).getBranchID()));
                context.startActivity(in);
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    protected class ViewHolder {
        private TextView tvBranchname, tvBranchid;
        private TextView tvNoofcollegeValue, tvIntakeValue;
        private LinearLayout llMain;
    }

    private void initializeViews(AllBranchBean object, AllBranchAdapter.ViewHolder holder) {

    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The shown list is left alone here; publishResults replaces it on the main thread.
            // Matching is a lowercase substring test over proper name, branch, admission code and
            // intake. An empty constraint matches every item; a null constraint throws here.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // The filter always starts from the full list, never the shown one, so widening a
            // query from civil to civ brings back items the longer query had dropped.
            final List<AllBranchBean> list = originalDataList;
            int count = list.size();
            final ArrayList<AllBranchBean> nlist = new ArrayList<AllBranchBean>(count);
            for (int i = 0; i < count; i++) {
                if (list.get(i).getBranchProperName().toLowerCase().contains(filterString)
                        || list.get(i).getBranch().toLowerCase().contains(filterString)
                        || list.get(i).getBranchAdmissionCode().toLowerCase().contains(filterString)
                        || list.get(i).getSum_Intake().toLowerCase().contains(filterString)) {
                    nlist.add(list.get(i));
                }
            }
            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With 40 branches of which three match, the list shows three rows and the title reads
            // Branches (3).
            filteredData = (ArrayList<AllBranchBean>) results.values;
            context.setTitle("Branches (" + filteredData.size() + ")");
            notifyDataSetChanged();
        }
    }
}
