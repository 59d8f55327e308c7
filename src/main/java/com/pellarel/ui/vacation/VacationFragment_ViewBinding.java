/*
 * Binds a VacationFragment's view fields to views in a source layout and wires four clickable
 * views to fragment methods. The constructor finds each view by id and casts it; for the clickable
 * views it also keeps the raw view and sets a debouncing click listener. unbind nulls every bound
 * field, removes the four listeners and drops the target. After that, a second unbind throws.
 */
package com.pellarel.ui.vacation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;
import com.pellarel.ui.views.SetPointView;

public class VacationFragment_ViewBinding<T extends VacationFragment> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners even after the
   * target's fields are nulled.
   */
  private View scheduleButtonListenerView;
  private View cancelButtonListenerView;
  private View startTimeRowListenerView;
  private View endTimeRowListenerView;

  @UiThread
  public VacationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.vacation_start_time, "field 'startTimeText'", TextView.class);
    target.endTimeText = Utils.findRequiredViewAsType(source, R.id.vacation_end_time, "field 'endTimeText'", TextView.class);
    target.hvacGroup = Utils.findRequiredViewAsType(source, R.id.fragment_vacation_hvacs_container, "field 'hvacGroup'", ViewGroup.class);
    target.waterHeaterGroup = Utils.findRequiredViewAsType(source, R.id.fragment_vacation_waterheaters_container, "field 'waterHeaterGroup'", ViewGroup.class);
    // One local is reused for each clickable view: found as a plain View, cast into the target
    // field, and kept for its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.vacation_schedule_button, "field 'scheduleButton' and method 'onScheduleClick'");
    target.scheduleButton = Utils.castView(view, R.id.vacation_schedule_button, "field 'scheduleButton'", Button.class);
    scheduleButtonListenerView = view;
    // The debouncing listener ignores clicks that follow in quick succession, so a rapid double
    // tap calls onScheduleClick once. The listener holds the constructor's target, not the field,
    // which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_vacation_disable_vacation_mode_button, "field 'cancelButton' and method 'onDisableVacationModeClicked'");
    target.cancelButton = Utils.castView(view, R.id.fragment_vacation_disable_vacation_mode_button, "field 'cancelButton'", Button.class);
    cancelButtonListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisableVacationModeClicked();
      }
    });
    target.heatSetPointView = Utils.findRequiredViewAsType(source, R.id.vacation_set_point_heat, "field 'heatSetPointView'", SetPointView.class);
    target.coolSetPointView = Utils.findRequiredViewAsType(source, R.id.vacation_set_point_cool, "field 'coolSetPointView'", SetPointView.class);
    target.fanModeView = Utils.findRequiredViewAsType(source, R.id.vacation_set_point_fan, "field 'fanModeView'", SetPointView.class);
    target.scheduleProgress = Utils.findRequiredViewAsType(source, R.id.vacation_schedule_progress, "field 'scheduleProgress'", ProgressBar.class);
    target.cancelProgress = Utils.findRequiredViewAsType(source, R.id.vacation_schedule_cancel_progress, "field 'cancelProgress'", ProgressBar.class);
    // These four fields are bound as plain View with no cast, so any view type with the id is
    // accepted.
    target.hvacSettings = Utils.findRequiredView(source, R.id.vacation_hvac_settings, "field 'hvacSettings'");
    target.waterHeaterSectionView = Utils.findRequiredView(source, R.id.vacation_water_heater_section, "field 'waterHeaterSectionView'");
    target.hvacSectionView = Utils.findRequiredView(source, R.id.vacation_hvac_section, "field 'hvacSectionView'");
    target.controlsContainer = Utils.findRequiredView(source, R.id.vacation_controls_container, "field 'controlsContainer'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.vacation_controls_error_textView, "field 'errorTextView'", TextView.class);
    target.vacationWhenText = Utils.findRequiredViewAsType(source, R.id.vacation_when_text, "field 'vacationWhenText'", TextView.class);
    target.vacationStartEndLayout = Utils.findRequiredViewAsType(source, R.id.vacation_startend_time, "field 'vacationStartEndLayout'", LinearLayout.class);
    target.vacationNoSystem = Utils.findRequiredViewAsType(source, R.id.vacation_no_system, "field 'vacationNoSystem'", TextView.class);
    // The field name is spelled vacactionStartTimeRow; the error message and the fragment field
    // must use the same spelling.
    view = Utils.findRequiredView(source, R.id.vacation_start_time_row, "field 'vacactionStartTimeRow' and method 'onStartTimeClick'");
    target.vacactionStartTimeRow = Utils.castView(view, R.id.vacation_start_time_row, "field 'vacactionStartTimeRow'", LinearLayout.class);
    startTimeRowListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vacation_end_time_row, "field 'vacactionEndTimeRow' and method 'onEndTimeClick'");
    target.vacactionEndTimeRow = Utils.castView(view, R.id.vacation_end_time_row, "field 'vacactionEndTimeRow'", LinearLayout.class);
    endTimeRowListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if the binding was already cleared, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.startTimeText = null;
    target.endTimeText = null;
    target.hvacGroup = null;
    target.waterHeaterGroup = null;
    target.scheduleButton = null;
    target.cancelButton = null;
    target.heatSetPointView = null;
    target.coolSetPointView = null;
    target.fanModeView = null;
    target.scheduleProgress = null;
    target.cancelProgress = null;
    target.hvacSettings = null;
    target.waterHeaterSectionView = null;
    target.hvacSectionView = null;
    target.controlsContainer = null;
    target.errorTextView = null;
    target.vacationWhenText = null;
    target.vacationStartEndLayout = null;
    target.vacationNoSystem = null;
    target.vacactionStartTimeRow = null;
    target.vacactionEndTimeRow = null;

    // Removing each listener releases its hold on the fragment, so click events after unbind no
    // longer reach it.
    scheduleButtonListenerView.setOnClickListener(null);
    scheduleButtonListenerView = null;
    cancelButtonListenerView.setOnClickListener(null);
    cancelButtonListenerView = null;
    startTimeRowListenerView.setOnClickListener(null);
    startTimeRowListenerView = null;
    endTimeRowListenerView.setOnClickListener(null);
    endTimeRowListenerView = null;

    // Clearing the target last makes any later unbind call fail the null check above.
    this.target = null;
  }
}
