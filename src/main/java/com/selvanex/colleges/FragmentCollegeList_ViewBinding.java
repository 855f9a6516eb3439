/*
 * Binds the fragment's RecyclerView field from its inflated layout and clears it on unbind, which
 * may run only once before it throws.
 */
package com.selvanex.colleges;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvanex.R;

public class FragmentCollegeList_ViewBinding implements Unbinder {
  private FragmentCollegeList target;

  public FragmentCollegeList_ViewBinding(FragmentCollegeList target, View source) {
    this.target = target;

    // Throws if the layout has no rvCollegeList view of type RecyclerView.
    target.rvCollegeList = Utils.findRequiredViewAsType(source, R.id.rvCollegeList, "field 'rvCollegeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentCollegeList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollegeList = null;
  }
}
