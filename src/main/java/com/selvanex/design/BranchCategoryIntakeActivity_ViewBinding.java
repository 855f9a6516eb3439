/*
 * Binds the seat-matrix activity's 22 package-private TextView fields to views in its layout,
 * looked up by id, and later unbinds them. The constructor searches a root view for each id and
 * assigns the result to the matching field, and unbind sets all of them back to null. The binding
 * keeps the activity only until unbind.
 */
package com.selvanex.design;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvanex.R;

public class BranchCategoryIntakeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Once it is null, the binding knows it has already been cleared.
   */
  private BranchCategoryIntakeActivity target;

  @UiThread
  public BranchCategoryIntakeActivity_ViewBinding(BranchCategoryIntakeActivity target) {
    // Uses the window's decor view as the root, so an id anywhere in the activity's window is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchCategoryIntakeActivity_ViewBinding(BranchCategoryIntakeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error. Any missing id therefore stops the binding at
    // construction.
    target.tvOpenGN = Utils.findRequiredViewAsType(source, R.id.tvOpenGN, "field 'tvOpenGN'", TextView.class);
    target.tvOpenFO = Utils.findRequiredViewAsType(source, R.id.tvOpenFO, "field 'tvOpenFO'", TextView.class);
    target.tvOpenPwdGN = Utils.findRequiredViewAsType(source, R.id.tvOpenPwdGN, "field 'tvOpenPwdGN'", TextView.class);
    target.tvOpenPwdFO = Utils.findRequiredViewAsType(source, R.id.tvOpenPwdFO, "field 'tvOpenPwdFO'", TextView.class);
    target.tvGenEwsGN = Utils.findRequiredViewAsType(source, R.id.tvGenEwsGN, "field 'tvGenEwsGN'", TextView.class);
    target.tvGenEwsFO = Utils.findRequiredViewAsType(source, R.id.tvGenEwsFO, "field 'tvGenEwsFO'", TextView.class);
    target.tvGenEwsPwdGN = Utils.findRequiredViewAsType(source, R.id.tvGenEwsPwdGN, "field 'tvGenEwsPwdGN'", TextView.class);
    target.tvGenEwsPwdFO = Utils.findRequiredViewAsType(source, R.id.tvGenEwsPwdFO, "field 'tvGenEwsPwdFO'", TextView.class);
    target.tvSCGN = Utils.findRequiredViewAsType(source, R.id.tvSCGN, "field 'tvSCGN'", TextView.class);
    target.tvSCFO = Utils.findRequiredViewAsType(source, R.id.tvSCFO, "field 'tvSCFO'", TextView.class);
    target.tvSCPwdGN = Utils.findRequiredViewAsType(source, R.id.tvSCPwdGN, "field 'tvSCPwdGN'", TextView.class);
    target.tvSCPwdFO = Utils.findRequiredViewAsType(source, R.id.tvSCPwdFO, "field 'tvSCPwdFO'", TextView.class);
    target.tvSTGN = Utils.findRequiredViewAsType(source, R.id.tvSTGN, "field 'tvSTGN'", TextView.class);
    target.tvSTFO = Utils.findRequiredViewAsType(source, R.id.tvSTFO, "field 'tvSTFO'", TextView.class);
    target.tvSTPwdGN = Utils.findRequiredViewAsType(source, R.id.tvSTPwdGN, "field 'tvSTPwdGN'", TextView.class);
    target.tvSTPwdFO = Utils.findRequiredViewAsType(source, R.id.tvSTPwdFO, "field 'tvSTPwdFO'", TextView.class);
    target.tvOBCNCLGN = Utils.findRequiredViewAsType(source, R.id.tvOBCNCLGN, "field 'tvOBCNCLGN'", TextView.class);
    target.tvOBCNCLFO = Utils.findRequiredViewAsType(source, R.id.tvOBCNCLFO, "field 'tvOBCNCLFO'", TextView.class);
    target.tvOBCNCLPwdGN = Utils.findRequiredViewAsType(source, R.id.tvOBCNCLPwdGN, "field 'tvOBCNCLPwdGN'", TextView.class);
    target.tvOBCNCLPwdFO = Utils.findRequiredViewAsType(source, R.id.tvOBCNCLPwdFO, "field 'tvOBCNCLPwdFO'", TextView.class);
    target.tvTotalGN = Utils.findRequiredViewAsType(source, R.id.tvTotalGN, "field 'tvTotalGN'", TextView.class);
    target.tvTotalFO = Utils.findRequiredViewAsType(source, R.id.tvTotalFO, "field 'tvTotalFO'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchCategoryIntakeActivity target = this.target;
    // A second call throws. target is cleared before the fields, so this binding no longer holds
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references to the views. After this, calling setData on the activity throws
    // NullPointerException.
    target.tvOpenGN = null;
    target.tvOpenFO = null;
    target.tvOpenPwdGN = null;
    target.tvOpenPwdFO = null;
    target.tvGenEwsGN = null;
    target.tvGenEwsFO = null;
    target.tvGenEwsPwdGN = null;
    target.tvGenEwsPwdFO = null;
    target.tvSCGN = null;
    target.tvSCFO = null;
    target.tvSCPwdGN = null;
    target.tvSCPwdFO = null;
    target.tvSTGN = null;
    target.tvSTFO = null;
    target.tvSTPwdGN = null;
    target.tvSTPwdFO = null;
    target.tvOBCNCLGN = null;
    target.tvOBCNCLFO = null;
    target.tvOBCNCLPwdGN = null;
    target.tvOBCNCLPwdFO = null;
    target.tvTotalGN = null;
    target.tvTotalFO = null;
  }
}
