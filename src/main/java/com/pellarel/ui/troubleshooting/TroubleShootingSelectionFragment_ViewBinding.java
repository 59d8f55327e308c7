/*
 * Connects the selection fragment's radio group and default radio button to a layout root, and
 * wires two clickable views to OnContinueTroubleshooting and OnContactCustomerService. The
 * fragment has no fields for those two views, so they are kept here only so their listeners can be
 * removed later. unbind nulls the fragment's fields, detaches both listeners, and rejects a second
 * call.
 */
package com.pellarel.ui.troubleshooting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class TroubleShootingSelectionFragment_ViewBinding<T extends TroubleShootingSelectionFragment> implements Unbinder {
  protected T target;

  private View continueTroubleshootingView;
  private View connectCustomerServiceView;

  @UiThread
  public TroubleShootingSelectionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.reconnectRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_btn_reconnect_device, "field 'reconnectRadioButton'", RadioButton.class);
    View view;
    // Throws if the continue view is missing from the layout; the description names the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.continue_troubleshooting, "method 'OnContinueTroubleshooting'");
    continueTroubleshootingView = view;
    // The debouncing listener ignores repeat clicks until the previous one is handled, so one
    // burst of taps does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnContinueTroubleshooting();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_customer_service, "method 'OnContactCustomerService'");
    connectCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnContactCustomerService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;
    target.reconnectRadioButton = null;

    // Detaching the listeners drops the views' link to the fragment through the anonymous
    // listeners.
    continueTroubleshootingView.setOnClickListener(null);
    continueTroubleshootingView = null;
    connectCustomerServiceView.setOnClickListener(null);
    connectCustomerServiceView = null;

    this.target = null;
  }
}
