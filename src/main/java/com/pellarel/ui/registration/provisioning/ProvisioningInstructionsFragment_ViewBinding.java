/*
 * Binds the fragment's four view fields from a root view and routes navigation-button clicks to
 * onNextOrContinueClicked; unbind nulls those fields and detaches the listener.
 */
package com.pellarel.ui.registration.provisioning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class ProvisioningInstructionsFragment_ViewBinding<T extends ProvisioningInstructionsFragment> implements Unbinder {
  protected T target;

  private View navigationButtonView;

  @UiThread
  public ProvisioningInstructionsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing view or a view of the wrong type fails at bind time, with the
    // field name in the message.
    target.stepsPager = Utils.findRequiredViewAsType(source, R.id.wifi_connection_steps, "field 'stepsPager'", ViewPager.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewpager_indicator, "field 'viewPagerIndicator'", LinearLayout.class);
    // The navigation button serves as both a field and a click source, so its view is kept in
    // navigationButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.navigation_button, "field 'navigationButton' and method 'onNextOrContinueClicked'");
    target.navigationButton = Utils.castView(view, R.id.navigation_button, "field 'navigationButton'", Button.class);
    navigationButtonView = view;
    // The debouncing listener drops rapid repeat taps before they reach onNextOrContinueClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextOrContinueClicked();
      }
    });
    target.connectedTextView = Utils.findRequiredViewAsType(source, R.id.connected_textView, "field 'connectedTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stepsPager = null;
    target.viewPagerIndicator = null;
    target.navigationButton = null;
    target.connectedTextView = null;

    // The click listener is removed so the button no longer holds a reference back to the
    // fragment.
    navigationButtonView.setOnClickListener(null);
    navigationButtonView = null;

    this.target = null;
  }
}
