/*
 * Binds the System Health screen's views and click handlers onto a fragment, then clears them
 * again. The constructor looks up each required view by id, casts it and stores it in the
 * fragment's fields. It also attaches debouncing click listeners to the two service texts that
 * call the fragment's handlers. unbind reverses all of this and may run only once.
 */
package com.pellarel.ui.orion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class SystemHealthFragment_ViewBinding<T extends SystemHealthFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners from these two views after the fragment's fields
   * are cleared.
   */
  private View combustionTechnicalServiceView;
  private View tankTechnicalServiceView;

  @UiThread
  public SystemHealthFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids or holding the wrong view type
    // fails during binding rather than later.
    target.combustionProgressLayout = Utils.findRequiredViewAsType(source, R.id.combustion_progress_layout, "field 'combustionProgressLayout'", LinearLayout.class);
    target.tankProgressLayout = Utils.findRequiredViewAsType(source, R.id.tank_progress_layout, "field 'tankProgressLayout'", LinearLayout.class);
    target.tankProgressIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.tank_progress_indicator_layout, "field 'tankProgressIndicatorLayout'", LinearLayout.class);
    target.combustionProgressbarIndicator = Utils.findRequiredViewAsType(source, R.id.combustion_progress_indicator_layout, "field 'combustionProgressbarIndicator'", LinearLayout.class);
    target.lifeTimeHeatingCycleTextView = Utils.findRequiredViewAsType(source, R.id.life_time_heating_cycle_text_view, "field 'lifeTimeHeatingCycleTextView'", TextView.class);
    target.lifeTimeRunTimeTextView = Utils.findRequiredViewAsType(source, R.id.life_time_run_time_text_view, "field 'lifeTimeRunTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.combustion_technical_service_text_view, "field 'combustionTechnicalServiceTextView' and method 'onCombustionTechnicalServiceClicked'");
    target.combustionTechnicalServiceTextView = Utils.castView(view, R.id.combustion_technical_service_text_view, "field 'combustionTechnicalServiceTextView'", TextView.class);
    combustionTechnicalServiceView = view;
    // The debouncing listener forwards a click to onCombustionTechnicalServiceClicked while
    // dropping rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCombustionTechnicalServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tank_technical_service_text_view, "field 'tankTechnicalServiceTextView' and method 'onTankTechnicalServiceClicked'");
    target.tankTechnicalServiceTextView = Utils.castView(view, R.id.tank_technical_service_text_view, "field 'tankTechnicalServiceTextView'", TextView.class);
    tankTechnicalServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTankTechnicalServiceClicked();
      }
    });
    target.combustionStatusTextView = Utils.findRequiredViewAsType(source, R.id.combustion_status_text, "field 'combustionStatusTextView'", TextView.class);
    target.tankStatusTextView = Utils.findRequiredViewAsType(source, R.id.tank_status_text, "field 'tankStatusTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.combustionProgressLayout = null;
    target.tankProgressLayout = null;
    target.tankProgressIndicatorLayout = null;
    target.combustionProgressbarIndicator = null;
    target.lifeTimeHeatingCycleTextView = null;
    target.lifeTimeRunTimeTextView = null;
    target.combustionTechnicalServiceTextView = null;
    target.tankTechnicalServiceTextView = null;
    target.combustionStatusTextView = null;
    target.tankStatusTextView = null;

    // Removing the listeners stops these views from holding a reference back to the fragment after
    // unbinding.
    combustionTechnicalServiceView.setOnClickListener(null);
    combustionTechnicalServiceView = null;
    tankTechnicalServiceView.setOnClickListener(null);
    tankTechnicalServiceView = null;

    this.target = null;
  }
}
