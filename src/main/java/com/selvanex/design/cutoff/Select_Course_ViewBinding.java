/*
 * Connects Select_Course to its layout for ButterKnife. The constructor looks up each required
 * view by id, stores the search box and list in the activity's fields, and attaches debouncing
 * click listeners that forward to onOkClick, onAllClick and onResetClick. It keeps the button
 * views so unbind can detach their listeners and clear every reference.
 */
package com.selvanex.design.cutoff;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvanex.R;

public class Select_Course_ViewBinding implements Unbinder {
  private Select_Course target;

  private View btnOkView;
  private View btnAllView;
  private View btnResetView;

  public Select_Course_ViewBinding(Select_Course target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public Select_Course_ViewBinding(final Select_Course target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.lvCourseList = Utils.findRequiredViewAsType(source, R.id.lvCourseList, "field 'lvCourseList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
    btnOkView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession and passes
    // the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAll, "method 'onAllClick'");
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onResetClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Select_Course target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvCourseList = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
