/*
 * Connects the fragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again when unbound.
 */
package com.pellarel.ui.orion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class OrionSettingsFragment_ViewBinding<T extends OrionSettingsFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of another class fails here rather than
   * leaving a null field; seven views are bound, the same seven that unbind clears.
   */
  @UiThread
  public OrionSettingsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.operatingHoursLayout = Utils.findRequiredViewAsType(source, R.id.operating_hours_layout, "field 'operatingHoursLayout'", LinearLayout.class);
    target.waterLeakageSensorLayout = Utils.findRequiredViewAsType(source, R.id.water_leakage_sensor_layout, "field 'waterLeakageSensorLayout'", LinearLayout.class);
    target.tvWaterLeakageMode = Utils.findRequiredViewAsType(source, R.id.tv_water_leakage_mode, "field 'tvWaterLeakageMode'", TextView.class);
    target.valveStateLayout = Utils.findRequiredViewAsType(source, R.id.valve_state_layout, "field 'valveStateLayout'", LinearLayout.class);
    target.valveStateSwitch = Utils.findRequiredViewAsType(source, R.id.valve_state_switch, "field 'valveStateSwitch'", Switch.class);
    target.operationHourTextView = Utils.findRequiredViewAsType(source, R.id.operation_hour_text_view, "field 'operationHourTextView'", TextView.class);
    target.valveStateTextView = Utils.findRequiredViewAsType(source, R.id.valve_state_text_view, "field 'valveStateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.operatingHoursLayout = null;
    target.waterLeakageSensorLayout = null;
    target.tvWaterLeakageMode = null;
    target.valveStateLayout = null;
    target.valveStateSwitch = null;
    target.operationHourTextView = null;
    target.valveStateTextView = null;

    this.target = null;
  }
}
