/*
 * Connects WaterHeaterFragment to its layout. The constructor looks up every view field by id, and
 * for six views it installs click listeners that call the fragment's handler methods. Each view
 * with a listener is also kept in a private field, because unbind must detach those listeners as
 * well as null the fragment's fields. Binding is marked for the UI thread, and unbind works once:
 * a second call finds target null and throws.
 */
package com.pellarel.ui.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class WaterHeaterFragment_ViewBinding<T extends WaterHeaterFragment> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View changeModeLayoutView;

  private View usageReportsLayoutView;

  private View orionSettingLayoutView;

  private View tankHealthLayoutView;

  private View combustionHealthLayoutView;

  private View energySaverEnableButtonView;

  @UiThread
  public WaterHeaterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone.
    View view;
    // A missing id or wrong view type throws here and names the field, so the layout must contain
    // every id looked up below.
    target.temperatureWarningView = Utils.findRequiredViewAsType(source, R.id.temperature_warning_text_view, "field 'temperatureWarningView'", TextView.class);
    target.modelNameTextView = Utils.findRequiredViewAsType(source, R.id.modelname_textview, "field 'modelNameTextView'", TextView.class);
    // findRequiredView returns a plain View; castView then checks it is a RelativeLayout for the
    // field, while the uncast view receives the listener.
    view = Utils.findRequiredView(source, R.id.change_mode_layout, "field 'changeModeButton' and method 'onChangeModeClicked'");
    target.changeModeButton = Utils.castView(view, R.id.change_mode_layout, "field 'changeModeButton'", RelativeLayout.class);
    changeModeLayoutView = view;
    // DebouncingOnClickListener drops further clicks on every debounced view until the main thread
    // re-enables it, so a quick double tap calls onChangeModeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeModeClicked();
      }
    });
    // Plain field lookups check the view type in the same call.
    target.modeTextView = Utils.findRequiredViewAsType(source, R.id.mode_text_view, "field 'modeTextView'", TextView.class);
    target.enableEquipmentLayout = Utils.findRequiredViewAsType(source, R.id.enable_equipment_layout, "field 'enableEquipmentLayout'", LinearLayout.class);
    target.enableSwitch = Utils.findRequiredViewAsType(source, R.id.equipment_enabled_switch, "field 'enableSwitch'", Switch.class);
    target.inUseIndicatorView = Utils.findRequiredViewAsType(source, R.id.fragment_water_heater_in_use_indicator_view, "field 'inUseIndicatorView'", LinearLayout.class);
    target.setPointText = Utils.findRequiredViewAsType(source, R.id.set_point_value, "field 'setPointText'", TextView.class);
    target.lowerSetPointButton = Utils.findRequiredViewAsType(source, R.id.lower_set_point_button, "field 'lowerSetPointButton'", ImageView.class);
    target.raiseSetPointButton = Utils.findRequiredViewAsType(source, R.id.raise_set_point_button, "field 'raiseSetPointButton'", ImageView.class);
    target.temperatureControlViewGroup = Utils.findRequiredViewAsType(source, R.id.temperature_control_view_group, "field 'temperatureControlViewGroup'", ViewGroup.class);
    target.gasKnobMessageText = Utils.findRequiredViewAsType(source, R.id.gas_knob_message_text, "field 'gasKnobMessageText'", TextView.class);
    target.energySaverBanner = Utils.findRequiredViewAsType(source, R.id.energy_saver_banner, "field 'energySaverBanner'", LinearLayout.class);
    target.highTempBanner = Utils.findRequiredViewAsType(source, R.id.high_temp_banner, "field 'highTempBanner'", TextView.class);
    // Same pattern as the mode layout: one view is both the usageReportsLayout field and the
    // trigger for onUsageReportsClicked.
    view = Utils.findRequiredView(source, R.id.usage_reports_layout, "field 'usageReportsLayout' and method 'onUsageReportsClicked'");
    target.usageReportsLayout = Utils.castView(view, R.id.usage_reports_layout, "field 'usageReportsLayout'", LinearLayout.class);
    usageReportsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsageReportsClicked();
      }
    });
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.linPrePurge = Utils.findRequiredViewAsType(source, R.id.water_heater_pre_purge, "field 'linPrePurge'", LinearLayout.class);
    // orionSettingLayout both holds the field and calls onOrionSettingsClicked on click.
    view = Utils.findRequiredView(source, R.id.orion_setting_layout, "field 'orionSettingLayout' and method 'onOrionSettingsClicked'");
    target.orionSettingLayout = Utils.castView(view, R.id.orion_setting_layout, "field 'orionSettingLayout'", LinearLayout.class);
    orionSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrionSettingsClicked();
      }
    });
    target.orionModeTextView = Utils.findRequiredViewAsType(source, R.id.txt_water_heater_pre_purge, "field 'orionModeTextView'", TextView.class);
    target.systemHealthLayout = Utils.findRequiredViewAsType(source, R.id.system_health_layout, "field 'systemHealthLayout'", LinearLayout.class);
    target.combustionHealthTextView = Utils.findRequiredViewAsType(source, R.id.combustion_health_text_view, "field 'combustionHealthTextView'", TextView.class);
    target.tankHealthTextView = Utils.findRequiredViewAsType(source, R.id.tank_health_text_view, "field 'tankHealthTextView'", TextView.class);
    // The tank-health layout has no fragment field; only the listener is bound, and the local
    // field keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.layout_tank_health, "method 'onTankHealthStateClicked'");
    tankHealthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTankHealthStateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_combustion_health, "method 'onCombustionHealthStateClicked'");
    combustionHealthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCombustionHealthStateClicked();
      }
    });
    // The energy-saver enable button likewise gets only a click handler.
    view = Utils.findRequiredView(source, R.id.view_energy_saver_banner_enable_button, "method 'onEnableEnergySaverClicked'");
    energySaverEnableButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnableEnergySaverClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views, so the fragment no longer holds the old view
    // hierarchy after unbind.
    target.temperatureWarningView = null;
    target.modelNameTextView = null;
    target.changeModeButton = null;
    target.modeTextView = null;
    target.enableEquipmentLayout = null;
    target.enableSwitch = null;
    target.inUseIndicatorView = null;
    target.setPointText = null;
    target.lowerSetPointButton = null;
    target.raiseSetPointButton = null;
    target.temperatureControlViewGroup = null;
    target.gasKnobMessageText = null;
    target.energySaverBanner = null;
    target.highTempBanner = null;
    target.usageReportsLayout = null;
    target.statusText = null;
    target.linPrePurge = null;
    target.orionSettingLayout = null;
    target.orionModeTextView = null;
    target.systemHealthLayout = null;
    target.combustionHealthTextView = null;
    target.tankHealthTextView = null;

    // Each listener captures target, so it is removed before its view reference is dropped,
    // leaving no path from the views back to the fragment.
    changeModeLayoutView.setOnClickListener(null);
    changeModeLayoutView = null;
    usageReportsLayoutView.setOnClickListener(null);
    usageReportsLayoutView = null;
    orionSettingLayoutView.setOnClickListener(null);
    orionSettingLayoutView = null;
    tankHealthLayoutView.setOnClickListener(null);
    tankHealthLayoutView = null;
    combustionHealthLayoutView.setOnClickListener(null);
    combustionHealthLayoutView = null;
    energySaverEnableButtonView.setOnClickListener(null);
    energySaverEnableButtonView = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
