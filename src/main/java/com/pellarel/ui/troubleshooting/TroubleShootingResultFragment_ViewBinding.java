/*
 * Connects TroubleShootingResultFragment's view fields and button handlers to a layout root. Each
 * id is resolved with required lookups that throw if the view is missing or has the wrong type.
 * The two buttons get debouncing listeners that call finishActivity and customerService. unbind
 * undoes all of this and can run only once after construction.
 */
package com.pellarel.ui.troubleshooting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class TroubleShootingResultFragment_ViewBinding<T extends TroubleShootingResultFragment> implements Unbinder {
  protected T target;

  /**
   * These references are kept so unbind can detach the listeners after the fragment's own fields
   * have been set to null.
   */
  private View equipmentButtonClickView;
  private View customerServiceClickView;

  @UiThread
  public TroubleShootingResultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.equipmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.troubleshooting_result_recyclerView, "field 'equipmentRecyclerView'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click method, so the description string names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.equipment_connected_button, "field 'equipmentButton' and method 'finishActivity'");
    target.equipmentButton = Utils.castView(view, R.id.equipment_connected_button, "field 'equipmentButton'", Button.class);
    equipmentButtonClickView = view;
    // The debouncing listener ignores repeat clicks until the previous click has been handled, so
    // finishActivity is not called twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    target.unhappyPathLayout = Utils.findRequiredViewAsType(source, R.id.unhappy_path_layout, "field 'unhappyPathLayout'", LinearLayout.class);
    target.connectedLayout = Utils.findRequiredViewAsType(source, R.id.connected_layout, "field 'connectedLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_service_button, "field 'customerService' and method 'customerService'");
    target.customerService = Utils.castView(view, R.id.customer_service_button, "field 'customerService'", Button.class);
    customerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.equipmentRecyclerView = null;
    target.equipmentButton = null;
    target.unhappyPathLayout = null;
    target.connectedLayout = null;
    target.customerService = null;

    // Removing the listeners drops the views' link to the fragment through the anonymous listener
    // classes.
    equipmentButtonClickView.setOnClickListener(null);
    equipmentButtonClickView = null;
    customerServiceClickView.setOnClickListener(null);
    customerServiceClickView = null;

    this.target = null;
  }
}
