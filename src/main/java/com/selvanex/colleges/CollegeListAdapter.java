/*
 * Turns a list of GetterSetter_College rows into RecyclerView items, each showing the admission
 * code, common name, annual tuition fee and branches. Tapping a row opens CollegeDetailsActivity
 * for that college, passing its id under Constant.CollegeID. The adapter reads the list it was
 * given directly, so a caller that changes that list must then call notifyDataSetChanged.
 */
package com.selvanex.colleges;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvanex.R;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

import java.util.List;

public class CollegeListAdapter extends RecyclerView.Adapter<CollegeListAdapter.MyViewHolder> {

    /**
     * Owned by the caller; FragmentCollegeList passes its own list and edits it in place.
     */
    private List<GetterSetter_College> collegeList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_all_college_llmain)
        LinearLayout llMain;
        @BindView(R.id.tvCollegeCode)
        TextView tvCollegeCode;
        @BindView(R.id.tvCollegeShortName)
        TextView tvCollegeShortName;
        @BindView(R.id.tvFees)
        TextView tvFees;
        @BindView(R.id.tvFeesValue)
        TextView tvFeesValue;
        @BindView(R.id.tvBranchValue)
        TextView tvBranchValue;
        @BindView(R.id.list_allcollegedetail_collegeid)
        TextView tvCollegeID;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    public CollegeListAdapter(Context context, List<GetterSetter_College> collegeList) {
        this.collegeList = collegeList;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_college_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GetterSetter_College collegeDetail = collegeList.get(position);

        // Rows alternate backgrounds by position: rows 0, 2 and 4 get list_backgroundcolor, and
        // rows 1, 3 and 5 get even_list_click.
        holder.llMain.setBackgroundResource(position %2 == 0? R.drawable.list_backgroundcolor: R.drawable.even_list_click);

        holder.tvCollegeCode.setText(collegeDetail.getCollegeadmissioncode() + " : ");
        holder.tvCollegeShortName.setText(collegeDetail.getCollegecommanname());
        // The college id, cast to int, is set as this TextView's view id rather than as its text.
        holder.tvCollegeID.setId((int) collegeDetail.getCollegeid());
        holder.tvFeesValue.setText("" + collegeDetail.getTutionfeeperannum());
        // Adds a space after each comma for display, e.g. CSE,ECE becomes CSE, ECE.
        holder.tvBranchValue.setText("" + collegeDetail.getBranchCSV().replace(",", ", "));

        holder.itemView.setOnClickListener(v->{
            Intent intent = new Intent(context, CollegeDetailsActivity.class);
            // The extra carries the id as getCollegeid returns it, without the int cast used
            // above.
            intent.putExtra(Constant.CollegeID, collegeDetail.getCollegeid());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return collegeList.size();
    }
}
