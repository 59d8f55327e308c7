/*
 * Connects a ConfigureZoneFragment to its inflated layout. The constructor finds the RecyclerView
 * and the continue button, failing if either id is missing, and wires the button to
 * onContinueClick. unbind clears both, and it may run only once.
 */
package com.pellarel.ui.zoning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class ConfigureZoneFragment_ViewBinding<T extends ConfigureZoneFragment> implements Unbinder {
  protected T target;

  private View view2131230813;

  @UiThread
  public ConfigureZoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.configureZoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.config_zone_recycler, "field 'configureZoneRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_click, "method 'onContinueClick'");
    view2131230813 = view;
    // The debouncing listener ignores a second click arriving before clicks are re-enabled, so a
    // quick double tap reaches onContinueClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.configureZoneRecyclerView = null;

    view2131230813.setOnClickListener(null);
    view2131230813 = null;

    this.target = null;
  }
}
