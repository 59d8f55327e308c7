/*
 * Attaches an HvacZoneFragment to its layout. The constructor looks up each view by id, assigns it
 * to the matching fragment field, and registers click handlers on the schedule row and the
 * settings text. Every lookup is required, so a layout missing any of these ids fails in the
 * constructor with a message naming the field. unbind clears every field, both listeners and the
 * target, so the fragment keeps no view references afterward and a second unbind throws.
 */
package com.pellarel.ui.zoning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class HvacZoneFragment_ViewBinding<T extends HvacZoneFragment> implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can detach the schedule row's click listener.
   */
  private View view2131231075;

  /**
   * Kept so unbind can detach the settings view's click listener.
   */
  private View view2131231494;

  @UiThread
  public HvacZoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvZoneName = Utils.findRequiredViewAsType(source, R.id.tv_zone_name, "field 'tvZoneName'", TextView.class);
    target.hvacModeInfoTextView = Utils.findRequiredViewAsType(source, R.id.hvac_mode_info_textview, "field 'hvacModeInfoTextView'", TextView.class);
    // The three set-point views are bound as plain View with no cast, unlike the typed text fields
    // around them.
    target.zoneHeatSetPoint = Utils.findRequiredView(source, R.id.zone_set_point_heat, "field 'zoneHeatSetPoint'");
    target.zoneCoolSetPoint = Utils.findRequiredView(source, R.id.zone_set_point_cool, "field 'zoneCoolSetPoint'");
    target.zoneFanSetPoint = Utils.findRequiredView(source, R.id.zone_set_point_fan, "field 'zoneFanSetPoint'");
    target.zoneOffMessage = Utils.findRequiredViewAsType(source, R.id.zone_off_message, "field 'zoneOffMessage'", TextView.class);
    target.zoneFanStatus = Utils.findRequiredViewAsType(source, R.id.zone_fan_status, "field 'zoneFanStatus'", TextView.class);
    target.zoneHumidity = Utils.findRequiredViewAsType(source, R.id.zone_humidity, "field 'zoneHumidity'", TextView.class);
    target.zoneInsideTemp = Utils.findRequiredViewAsType(source, R.id.zoe_inside_temp, "field 'zoneInsideTemp'", TextView.class);
    target.zoneOutsideTemp = Utils.findRequiredViewAsType(source, R.id.zone_outside_temp, "field 'zoneOutsideTemp'", TextView.class);
    // One view is both the rootView field and the schedule click target, so a tap anywhere on that
    // row calls onScheduleClick.
    view = Utils.findRequiredView(source, R.id.hvac_schedule_row, "field 'rootView' and method 'onScheduleClick'");
    target.rootView = view;
    view2131231075 = view;
    // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled, so
    // onScheduleClick runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClick();
      }
    });
    target.resumeScheduleButton = Utils.findRequiredViewAsType(source, R.id.hvac_schedule_action, "field 'resumeScheduleButton'", Button.class);
    target.scheduleActionProgress = Utils.findRequiredViewAsType(source, R.id.hvac_resume_progress, "field 'scheduleActionProgress'", ProgressBar.class);
    target.scheduleMessageText = Utils.findRequiredViewAsType(source, R.id.hvac_schedule_message, "field 'scheduleMessageText'", TextView.class);
    target.scheduleIcon = Utils.findRequiredViewAsType(source, R.id.hvac_schedule_icon, "field 'scheduleIcon'", ImageView.class);
    target.scheduleStatusText = Utils.findRequiredViewAsType(source, R.id.hvac_schedule_status, "field 'scheduleStatusText'", TextView.class);
    target.inUseIndicatorView = Utils.findRequiredViewAsType(source, R.id.fragment_zone_in_use_indicator_view, "field 'inUseIndicatorView'", LinearLayout.class);
    target.zoneSetPointLayout = Utils.findRequiredViewAsType(source, R.id.zone_set_point_layout, "field 'zoneSetPointLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zone_settings, "field 'zoneSettings' and method 'onSettingsClick'");
    // castView checks that the view is a TextView before assigning zoneSettings; the uncast
    // reference is the one stored for the listener.
    target.zoneSettings = Utils.castView(view, R.id.zone_settings, "field 'zoneSettings'", TextView.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvZoneName = null;
    target.hvacModeInfoTextView = null;
    target.zoneHeatSetPoint = null;
    target.zoneCoolSetPoint = null;
    target.zoneFanSetPoint = null;
    target.zoneOffMessage = null;
    target.zoneFanStatus = null;
    target.zoneHumidity = null;
    target.zoneInsideTemp = null;
    target.zoneOutsideTemp = null;
    // Clearing rootView drops the fragment's reference to the clickable row; its listener is
    // removed separately below.
    target.rootView = null;
    target.resumeScheduleButton = null;
    target.scheduleActionProgress = null;
    target.scheduleMessageText = null;
    target.scheduleIcon = null;
    target.scheduleStatusText = null;
    target.inUseIndicatorView = null;
    target.zoneSetPointLayout = null;
    target.zoneSettings = null;

    // Listeners are removed through the saved view references, because the fragment fields that
    // pointed at the same views were just set to null.
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;

    this.target = null;
  }
}
