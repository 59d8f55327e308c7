/*
 * Finds AlertListFragment's recycler view and empty-state text view by id under the given root
 * view and stores them in the fragment's fields. unbind clears both fields again. Construction
 * fails if either view is missing or has another class.
 */
package com.pellarel.ui.alerts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class AlertListFragment_ViewBinding<T extends AlertListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlertListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.alertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.alert_list_recycler_view, "field 'alertsRecyclerView'", RecyclerView.class);
    target.noAlertsTextView = Utils.findRequiredViewAsType(source, R.id.alerts_list_no_alerts_textView, "field 'noAlertsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alertsRecyclerView = null;
    target.noAlertsTextView = null;

    this.target = null;
  }
}
