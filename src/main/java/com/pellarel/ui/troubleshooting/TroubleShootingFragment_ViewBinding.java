/*
 * Connects a TroubleShootingFragment to its layout: the constructor assigns the list view and
 * routes clicks on the reconnect button to reconnect(), and unbind reverses both so the fragment
 * and button no longer reference each other.
 */
package com.pellarel.ui.troubleshooting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class TroubleShootingFragment_ViewBinding<T extends TroubleShootingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view2131231022;

  @UiThread
  public TroubleShootingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nonConnectedDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_troubleshooting_recyclerview, "field 'nonConnectedDevicesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_troubleshooting_reconnect_button, "method 'reconnect'");
    view2131231022 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reconnect();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nonConnectedDevicesRecyclerView = null;

    view2131231022.setOnClickListener(null);
    view2131231022 = null;

    this.target = null;
  }
}
