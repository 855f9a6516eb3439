package com.selvanex.colleges;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvanex.R;
import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.util.Constant;

import java.util.ArrayList;

/**
 * One tab page showing a single-column list of colleges.
 */
public class FragmentCollegeList extends Fragment {

    @BindView(R.id.rvCollegeList)
    RecyclerView rvCollegeList;

    CollegeListActivity_New activity;
    ArrayList<GetterSetter_College> arraycollege = new ArrayList<GetterSetter_College>();
    CollegeListAdapter adapter;

    /**
     * Holds the activity so it can register itself as that activity's bundle listener.
     */
    public FragmentCollegeList(CollegeListActivity_New activity) {
       this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_college_list, container, false);
        ButterKnife.bind(this,v);
        // This replaces any listener an earlier fragment registered. The bundle must carry an
        // ArrayList under Constant.CollegeList, and the cast is unchecked.
        activity.setOnBundleSelected(bundle -> {
                   arraycollege.clear();
                   arraycollege = (ArrayList<GetterSetter_College>) bundle.getSerializable(Constant.CollegeList);
                   activity.showTost(""+arraycollege.size());
        });
        setLayoutManager();
        setAdapter();
        return v;
    }

    void setLayoutManager(){
        // A span count of 1 gives one column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rvCollegeList.setLayoutManager(gridLayoutManager);
        rvCollegeList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The adapter is created once. Later calls only refresh it.
     */
    void setAdapter(){
        if(adapter == null){
            adapter = new CollegeListAdapter(getActivity(), arraycollege);
            rvCollegeList.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This list is the same object the adapter was built on, so its rows are emptied too.
        arraycollege.clear();
    }

    public void setData(ArrayList<GetterSetter_College> arraycollege) {
        this.arraycollege = arraycollege;
    }

    /**
     * Throws if called before onCreateView has created the adapter.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
