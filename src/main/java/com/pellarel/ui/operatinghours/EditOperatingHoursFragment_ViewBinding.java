/*
 * Butter Knife binding for the fragment. The constructor looks up each bound view in the inflated
 * layout and stores it in the matching field. For the four clickable views it also installs a
 * debouncing listener that calls the fragment's handler. unbind reverses this by nulling the
 * fields and removing those listeners, and it may run only once.
 */
package com.pellarel.ui.operatinghours;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class EditOperatingHoursFragment_ViewBinding<T extends EditOperatingHoursFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null target means the binding has already been released.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable view so that unbind can remove its listener
   * after the target's fields are cleared.
   */
  private View view2131230933;

  private View view2131230931;

  private View view2131230929;

  private View view2131230937;

  @UiThread
  public EditOperatingHoursFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the layout lacks the id or
    // the view has another type.
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_operating_hours_start_time, "field 'txtStartTime'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_operating_hours_end_time, "field 'txtEndTime'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.edit_operating_hours_day_off_text, "field 'btnDayOff' and method 'onDayOffClick'");
    target.btnDayOff = Utils.castView(view, R.id.edit_operating_hours_day_off_text, "field 'btnDayOff'", Button.class);
    view2131230929 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayOffClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_operating_set_operating_hours_button, "field 'btnOperatingHours' and method 'operatingHourButtonClick'");
    target.btnOperatingHours = Utils.castView(view, R.id.edit_operating_set_operating_hours_button, "field 'btnOperatingHours'", Button.class);
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operatingHourButtonClick();
      }
    });
    target.txtOperatingHourWeekDaySelected = Utils.findRequiredViewAsType(source, R.id.edit_operating_hours_weekdays_selected, "field 'txtOperatingHourWeekDaySelected'", TextView.class);
    target.txtEditOperatingHoursTime = Utils.findRequiredViewAsType(source, R.id.edit_operating_hours_time_text, "field 'txtEditOperatingHoursTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_operating_hours_start_time_view, "field 'layoutEditOperatingHoursStartTimeView' and method 'onStartTimeClick'");
    target.layoutEditOperatingHoursStartTimeView = Utils.castView(view, R.id.edit_operating_hours_start_time_view, "field 'layoutEditOperatingHoursStartTimeView'", LinearLayout.class);
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_operating_hours_end_time_view, "field 'layoutEditOperatingHoursEndTimeView' and method 'onEndTimeClick'");
    target.layoutEditOperatingHoursEndTimeView = Utils.castView(view, R.id.edit_operating_hours_end_time_view, "field 'layoutEditOperatingHoursEndTimeView'", LinearLayout.class);
    view2131230931 = view;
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
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtStartTime = null;
    target.txtEndTime = null;
    target.btnDayOff = null;
    target.btnOperatingHours = null;
    target.txtOperatingHourWeekDaySelected = null;
    target.txtEditOperatingHoursTime = null;
    target.layoutEditOperatingHoursStartTimeView = null;
    target.layoutEditOperatingHoursEndTimeView = null;

    // Removing each listener stops the released views from calling back into the fragment.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;

    // Dropping the target marks the binding as released for the check above.
    this.target = null;
  }
}
