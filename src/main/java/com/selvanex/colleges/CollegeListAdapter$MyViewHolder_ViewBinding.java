/*
 * Binds the row views of one CollegeListAdapter item into the fields of its MyViewHolder, in
 * ButterKnife's binding form. The constructor fills each field from the inflated row, and unbind
 * sets them all back to null. A binding object can be unbound only once.
 */
package com.selvanex.colleges;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvanex.R;

public class CollegeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CollegeListAdapter.MyViewHolder target;

  public CollegeListAdapter$MyViewHolder_ViewBinding(CollegeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has the wrong type,
    // so the layout and these ids must stay matched.
    target.tvCollegeCode = Utils.findRequiredViewAsType(source, R.id.tvCollegeCode, "field 'tvCollegeCode'", TextView.class);
    target.tvCollegeShortName = Utils.findRequiredViewAsType(source, R.id.tvCollegeShortName, "field 'tvCollegeShortName'", TextView.class);
    target.tvFees = Utils.findRequiredViewAsType(source, R.id.tvFees, "field 'tvFees'", TextView.class);
    target.tvFeesValue = Utils.findRequiredViewAsType(source, R.id.tvFeesValue, "field 'tvFeesValue'", TextView.class);
    target.tvBranchValue = Utils.findRequiredViewAsType(source, R.id.tvBranchValue, "field 'tvBranchValue'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.list_all_college_llmain, "field 'llMain'", LinearLayout.class);
    target.tvCollegeID = Utils.findRequiredViewAsType(source, R.id.list_allcollegedetail_collegeid, "field 'tvCollegeID'", TextView.class);
  }

  @Override
  public void unbind() {
    CollegeListAdapter.MyViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollegeCode = null;
    target.tvCollegeShortName = null;
    target.tvFees = null;
    target.tvFeesValue = null;
    target.tvBranchValue = null;
    target.llMain = null;
    target.tvCollegeID = null;
  }
}
