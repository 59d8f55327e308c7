/*
 * Connects EquipmentListFragment's view fields and click handlers to a view hierarchy. The
 * constructor looks up each view by id and fails when one is missing or of the wrong type. It
 * assigns each view to the fragment, and for the vacation banner, edit-vacation button and
 * vacation button it installs debouncing listeners that call the fragment's matching methods.
 * unbind reverses this by clearing the fields and removing the listeners, and it works only once
 * per binding.
 */
package com.pellarel.ui.locations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class EquipmentListFragment_ViewBinding<T extends EquipmentListFragment> implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These are the views that received click listeners, kept so unbind can remove those listeners.
   */
  private View vacationBannerView;
  private View editVacationView;
  private View vacationButtonView;

  @UiThread
  public EquipmentListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener.
    View view;
    target.equipmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_equipment_list_recyclerview, "field 'equipmentRecyclerView'", RecyclerView.class);
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.location_name_textView, "field 'locationNameTextView'", TextView.class);
    target.locationCityTextView = Utils.findRequiredViewAsType(source, R.id.location_city_textView, "field 'locationCityTextView'", TextView.class);
    target.locationTempTextView = Utils.findRequiredViewAsType(source, R.id.location_temp_textView, "field 'locationTempTextView'", TextView.class);
    target.footerHomeAwayContainer = Utils.findRequiredViewAsType(source, R.id.footer_home_away_container, "field 'footerHomeAwayContainer'", RelativeLayout.class);
    target.homeAwayButton = Utils.findRequiredViewAsType(source, R.id.home_away_button, "field 'homeAwayButton'", Button.class);
    // The description string names the field and the method, and it appears in the error thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.vacation_banner, "field 'vacationLayout' and method 'vacationBannerClick'");
    target.vacationLayout = Utils.castView(view, R.id.vacation_banner, "field 'vacationLayout'", LinearLayout.class);
    vacationBannerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on the banner
    // normally calls vacationBannerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vacationBannerClick();
      }
    });
    target.vacationEndDateTextView = Utils.findRequiredViewAsType(source, R.id.vacation_end_textview, "field 'vacationEndDateTextView'", TextView.class);
    target.vacationStartDateTextView = Utils.findRequiredViewAsType(source, R.id.vacation_start_textview, "field 'vacationStartDateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_vacation_button, "field 'editVacationButton' and method 'editVacationClick'");
    target.editVacationButton = Utils.castView(view, R.id.edit_vacation_button, "field 'editVacationButton'", Button.class);
    editVacationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVacationClick();
      }
    });
    target.vacationTitleTextView = Utils.findRequiredViewAsType(source, R.id.vacation_mode_textview, "field 'vacationTitleTextView'", TextView.class);
    target.footerVacationContainer = Utils.findRequiredViewAsType(source, R.id.footer_vacation_container, "field 'footerVacationContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.vacation_button, "field 'vacationButton' and method 'vacationClick'");
    target.vacationButton = Utils.castView(view, R.id.vacation_button, "field 'vacationButton'", Button.class);
    vacationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vacationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.equipmentRecyclerView = null;
    target.locationNameTextView = null;
    target.locationCityTextView = null;
    target.locationTempTextView = null;
    target.footerHomeAwayContainer = null;
    target.homeAwayButton = null;
    target.vacationLayout = null;
    target.vacationEndDateTextView = null;
    target.vacationStartDateTextView = null;
    target.editVacationButton = null;
    target.vacationTitleTextView = null;
    target.footerVacationContainer = null;
    target.vacationButton = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    vacationBannerView.setOnClickListener(null);
    vacationBannerView = null;
    editVacationView.setOnClickListener(null);
    editVacationView = null;
    vacationButtonView.setOnClickListener(null);
    vacationButtonView = null;

    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
