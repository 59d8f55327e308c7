/*
 * Connects the annotated fields and click methods of CopyOperatingHoursFragment to the inflated
 * layout. The constructor finds each view by id inside the source view and assigns it to the
 * matching field on the target. For the four clickable views it also installs a listener that
 * calls the matching fragment method. unbind clears all of this, and it can run only once.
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

public class CopyOperatingHoursFragment_ViewBinding<T extends CopyOperatingHoursFragment> implements Unbinder {
  /**
   * unbind sets this to null, which is what makes a second unbind throw.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable view so that unbind can remove its listener: the
   * set-hours button, the day-off button and the two time rows.
   */
  private View view2131230933;

  private View view2131230937;

  private View view2131230929;

  private View view2131230931;

  @UiThread
  public CopyOperatingHoursFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // mismatch shows up at bind time instead of as a later null.
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_operating_hours_start_time, "field 'txtStartTime'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_operating_hours_end_time, "field 'txtEndTime'", TextView.class);
    // One lookup serves both the field and the click method, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.edit_operating_set_operating_hours_button, "field 'btnOperatingHours' and method 'copyOperatingHours'");
    target.btnOperatingHours = Utils.castView(view, R.id.edit_operating_set_operating_hours_button, "field 'btnOperatingHours'", Button.class);
    view2131230937 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling copyOperatingHours.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyOperatingHours();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_operating_hours_day_off_text, "field 'btnDayOff' and method 'onDayOffClick'");
    target.btnDayOff = Utils.castView(view, R.id.edit_operating_hours_day_off_text, "field 'btnDayOff'", Button.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayOffClick();
      }
    });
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
    // A plain text field with no listener, so no view is stored for unbind.
    target.txtOperatingHourWeekDaySelected = Utils.findRequiredViewAsType(source, R.id.copy_days, "field 'txtOperatingHourWeekDaySelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails at once instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtStartTime = null;
    target.txtEndTime = null;
    target.btnOperatingHours = null;
    target.btnDayOff = null;
    target.layoutEditOperatingHoursStartTimeView = null;
    target.layoutEditOperatingHoursEndTimeView = null;
    target.txtOperatingHourWeekDaySelected = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;

    this.target = null;
  }
}
