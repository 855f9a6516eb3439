/*
 * Connects LastYearCutoff's views to its fields and event methods in the Butter Knife style. The
 * constructor finds each required view by id inside the source view, casts it into the matching
 * field on the target, and registers listeners that forward a spinner's selected position or a
 * clicked view to the target's methods. Views that carry listeners are also kept in this object's
 * own fields, because unbind needs them to detach the listeners after the target's fields are
 * cleared. unbind releases everything once; a second call throws.
 */
package com.selvanex.design.cutoff;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvanex.R;

public class LastYearCutoff_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated unbind.
   */
  private LastYearCutoff target;

  /**
   * Held only so unbind can remove the listeners; five are spinners and eight are click targets
   * without a field on the activity.
   */
  private View spRankTypeView;
  private View spCategoryView;
  private View spCollegeTypeView;
  private View spSeatPoolView;
  private View spOrderByView;
  private View btnShowView;
  private View btnResetView;
  private View btnSaveView;
  private View tvGoHomeStateView;
  private View tvBranchView;
  private View tvCollegeView;
  private View tvCityView;
  private View tvCourseView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public LastYearCutoff_ViewBinding(LastYearCutoff target) {
    this(target, target.getWindow().getDecorView());
  }

  public LastYearCutoff_ViewBinding(final LastYearCutoff target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent from the source
    // view, and castView throws when the view is not a Spinner.
    view = Utils.findRequiredView(source, R.id.spRankType, "field 'spRankType' and method 'OnItemSelectedspRankOf'");
    target.spRankType = Utils.castView(view, R.id.spRankType, "field 'spRankType'", Spinner.class);
    spRankTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is forwarded; onNothingSelected does nothing for every
        // spinner here.
        target.OnItemSelectedspRankOf(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spCategory, "field 'spCategory' and method 'OnItemSelectedspCategory'");
    target.spCategory = Utils.castView(view, R.id.spCategory, "field 'spCategory'", Spinner.class);
    spCategoryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnItemSelectedspCategory(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Bound as a field only, with no listener, so no view reference is kept for unbind.
    target.etMeritRank = Utils.findRequiredViewAsType(source, R.id.etMeritRank, "field 'etMeritRank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spCollegeType, "field 'spCollegeType' and method 'OnItemSelectedspCollegeType'");
    target.spCollegeType = Utils.castView(view, R.id.spCollegeType, "field 'spCollegeType'", Spinner.class);
    spCollegeTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnItemSelectedspCollegeType(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The card view is bound for the activity's own use and has no listener to remove.
    target.cvCollegeType = Utils.findRequiredViewAsType(source, R.id.cvCollegeType, "field 'cvCollegeType'", CardView.class);
    view = Utils.findRequiredView(source, R.id.spSeatPool, "field 'spSeatPool' and method 'OnItemSelectedspSeatPool'");
    target.spSeatPool = Utils.castView(view, R.id.spSeatPool, "field 'spSeatPool'", Spinner.class);
    spSeatPoolView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnItemSelectedspSeatPool(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.cvSeatPool = Utils.findRequiredViewAsType(source, R.id.cvSeatPool, "field 'cvSeatPool'", CardView.class);
    view = Utils.findRequiredView(source, R.id.spOrderBy, "field 'spOrderBy' and method 'OnItemSelectedspOrderBy'");
    target.spOrderBy = Utils.castView(view, R.id.spOrderBy, "field 'spOrderBy'", Spinner.class);
    spOrderByView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnItemSelectedspOrderBy(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // These click targets have no field on the activity; the view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.btnShow, "method 'onClickbtnShow'");
    btnShowView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onClickbtnShow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtnShow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onClickbtnReset'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtnReset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickbtnSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtnSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoHomeState, "method 'onClicktvGoHomeState'");
    tvGoHomeStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other click handlers, onClicktvGoHomeState takes no view argument.
        target.onClicktvGoHomeState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBranch, "method 'onClicktvBranch'");
    tvBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvBranch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCollege, "method 'onClicktvCollege'");
    tvCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvCollege(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "method 'onClicktvCity'");
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvCity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourse, "method 'onClicktvCourse'");
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvCourse(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LastYearCutoff target = this.target;
    // Each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, this binding counts as
    // released.
    this.target = null;

    // Only the eight fields the constructor assigned on the target are nulled; the click-only
    // views never had target fields.
    target.spRankType = null;
    target.spCategory = null;
    target.etMeritRank = null;
    target.spCollegeType = null;
    target.cvCollegeType = null;
    target.spSeatPool = null;
    target.cvSeatPool = null;
    target.spOrderBy = null;

    ((AdapterView<?>) spRankTypeView).setOnItemSelectedListener(null);
    spRankTypeView = null;
    ((AdapterView<?>) spCategoryView).setOnItemSelectedListener(null);
    spCategoryView = null;
    ((AdapterView<?>) spCollegeTypeView).setOnItemSelectedListener(null);
    spCollegeTypeView = null;
    ((AdapterView<?>) spSeatPoolView).setOnItemSelectedListener(null);
    spSeatPoolView = null;
    ((AdapterView<?>) spOrderByView).setOnItemSelectedListener(null);
    spOrderByView = null;
    // Click listeners are removed in the same order they were registered, and each stored view is
    // cleared afterwards.
    btnShowView.setOnClickListener(null);
    btnShowView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvGoHomeStateView.setOnClickListener(null);
    tvGoHomeStateView = null;
    tvBranchView.setOnClickListener(null);
    tvBranchView = null;
    tvCollegeView.setOnClickListener(null);
    tvCollegeView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
  }
}
