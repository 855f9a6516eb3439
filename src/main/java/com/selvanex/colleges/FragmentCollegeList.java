/*
 * Shows one page of the college list in a single-column RecyclerView backed by CollegeListAdapter.
 * onCreateView fills arraycollege from the Constant.CollegeList argument. It then registers a
 * listener on the host CollegeListActivity_New that swaps in a list from a Bundle, and sets up the
 * layout manager and adapter. The adapter keeps a reference to arraycollege, so each change here
 * edits that list in place and then notifies the adapter. onDestroyView empties the list so that
 * the next onCreateView does not add the argument rows twice.
 */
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

public class FragmentCollegeList extends Fragment {

    @BindView(R.id.rvCollegeList)
    RecyclerView rvCollegeList;

    CollegeListActivity_New activity;
    /**
     * Shared with the adapter, so replace its contents with clear and addAll rather than assigning
     * a new list.
     */
    ArrayList<GetterSetter_College> arraycollege = new ArrayList<GetterSetter_College>();
    CollegeListAdapter adapter;

    /**
     * Used when the system recreates the fragment; onCreateView then takes the activity it is
     * attached to.
     */
    public FragmentCollegeList() {
    }

    public FragmentCollegeList(CollegeListActivity_New activity) {
       this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_college_list, container, false);
        ButterKnife.bind(this,v);
        // The cast requires the host activity to be a CollegeListActivity_New.
        activity = (CollegeListActivity_New) getActivity();
        // The list comes from the arguments, which the system keeps when it recreates the fragment.
        arraycollege.addAll((ArrayList<GetterSetter_College>) getArguments().getSerializable(Constant.CollegeList));
        activity.setOnBundleSelected(bundle -> {
                   arraycollege.clear();
                   arraycollege.addAll((ArrayList<GetterSetter_College>) bundle.getSerializable(Constant.CollegeList));
                   adapter.notifyDataSetChanged();
                   // Shows the new row count, e.g. 12 after a bundle with 12 rows.
                   activity.showTost(""+arraycollege.size());
        });
        setLayoutManager();
        setAdapter();
        return v;
    }

    void setLayoutManager(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rvCollegeList.setLayoutManager(gridLayoutManager);
        rvCollegeList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The adapter is created once. Later calls hand it to the current view's list and refresh it.
     */
    void setAdapter(){
        if(adapter == null){
            adapter = new CollegeListAdapter(getActivity(), arraycollege);
            rvCollegeList.setAdapter(adapter);
        }else{
            rvCollegeList.setAdapter(adapter);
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
        arraycollege.clear();
    }

    /**
     * Copies the rows into the list the adapter shows.
     */
    public void setData(ArrayList<GetterSetter_College> arraycollege) {
        this.arraycollege.clear();
        // Does not notify the adapter; call notifyDataSetChanged afterwards for the list to
        // redraw.
        this.arraycollege.addAll(arraycollege);
    }

    /**
     * adapter is null until the first onCreateView, so a call before then throws
     * NullPointerException.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
