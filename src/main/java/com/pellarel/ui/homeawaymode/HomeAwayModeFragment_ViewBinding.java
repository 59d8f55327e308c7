/*
 * Connects a HomeAwayModeFragment to the views of its inflated layout. The constructor finds each
 * required view by id inside the source view, casts it to the field's type and stores it on the
 * fragment. It also wires the away-mode button to onAwayModeClicked through a debouncing click
 * listener. unbind reverses all of this: it clears every bound field, detaches the click listener
 * and drops the target, so a second unbind throws.
 */
package com.pellarel.ui.homeawaymode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;
import com.pellarel.ui.views.SetPointView;

public class HomeAwayModeFragment_ViewBinding<T extends HomeAwayModeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.homeAwayMode so that unbind can still detach the click listener after
   * it has nulled the fragment's field.
   */
  private View awayModeView;

  @UiThread
  public HomeAwayModeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted description is used in that error message.
    target.hvacGroup = Utils.findRequiredViewAsType(source, R.id.fragment_home_away_hvacs_container, "field 'hvacGroup'", ViewGroup.class);
    target.waterHeaterGroup = Utils.findRequiredViewAsType(source, R.id.fragment_home_away_waterheaters_container, "field 'waterHeaterGroup'", ViewGroup.class);
    // The button is looked up once as a plain View, so one reference serves as both the field and
    // the click target; castView then narrows it to Button.
    view = Utils.findRequiredView(source, R.id.away_mode_button, "field 'homeAwayMode' and method 'onAwayModeClicked'");
    target.homeAwayMode = Utils.castView(view, R.id.away_mode_button, "field 'homeAwayMode'", Button.class);
    awayModeView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still pending
    // on the main thread, so rapid taps call onAwayModeClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAwayModeClicked();
      }
    });
    target.heatSetPointView = Utils.findRequiredViewAsType(source, R.id.home_away_set_point_heat, "field 'heatSetPointView'", SetPointView.class);
    target.coolSetPointView = Utils.findRequiredViewAsType(source, R.id.home_away_set_point_cool, "field 'coolSetPointView'", SetPointView.class);
    target.fanModeView = Utils.findRequiredViewAsType(source, R.id.home_away_set_point_fan, "field 'fanModeView'", SetPointView.class);
    target.awayProgress = Utils.findRequiredViewAsType(source, R.id.home_away_schedule_progress, "field 'awayProgress'", ProgressBar.class);
    target.hvacSettings = Utils.findRequiredView(source, R.id.home_away_hvac_settings, "field 'hvacSettings'");
    target.waterHeaterSectionView = Utils.findRequiredView(source, R.id.home_away_water_heater_section, "field 'waterHeaterSectionView'");
    target.hvacSectionView = Utils.findRequiredView(source, R.id.home_away_hvac_section, "field 'hvacSectionView'");
    target.controlsContainer = Utils.findRequiredView(source, R.id.home_away_controls_container, "field 'controlsContainer'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.home_away_controls_error_textView, "field 'errorTextView'", TextView.class);
    target.homeAwayNoSystem = Utils.findRequiredViewAsType(source, R.id.home_away_no_system, "field 'homeAwayNoSystem'", TextView.class);
    target.footerHomeAwayContainer = Utils.findRequiredViewAsType(source, R.id.footer_home_away_container, "field 'footerHomeAwayContainer'", RelativeLayout.class);
    target.homeAwayButton = Utils.findRequiredViewAsType(source, R.id.home_away_button, "field 'homeAwayButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hvacGroup = null;
    target.waterHeaterGroup = null;
    target.homeAwayMode = null;
    target.heatSetPointView = null;
    target.coolSetPointView = null;
    target.fanModeView = null;
    target.awayProgress = null;
    target.hvacSettings = null;
    target.waterHeaterSectionView = null;
    target.hvacSectionView = null;
    target.controlsContainer = null;
    target.errorTextView = null;
    target.homeAwayNoSystem = null;
    target.footerHomeAwayContainer = null;
    target.homeAwayButton = null;

    awayModeView.setOnClickListener(null);
    awayModeView = null;

    this.target = null;
  }
}
