/*
 * Gives the fragment_alert_list layout's RecyclerView and empty-state TextView to callers as final
 * fields, with factories to inflate or attach. The overloads without a component read
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * reach ViewDataBinding with this layout's id, and ViewDataBinding builds the concrete binding. A
 * subclass fills the fields once, through the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_alert_list.
 */
public abstract class FragmentAlertListBinding extends ViewDataBinding {
  /**
   * Holds the list view itself; this class never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView alertListRecyclerView;

  /**
   * A separate view from the list, so showing one and hiding the other is left to the fragment
   * code.
   */
  @NonNull
  public final TextView noAlerts;

  /**
   * Receives the two views already found, list first and text second, and forwards
   * _localFieldCount to ViewDataBinding.
   */
  protected FragmentAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView alertListRecyclerView, TextView noAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertListRecyclerView = alertListRecyclerView;
    this.noAlerts = noAlerts;
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so it must be set before inflation if one is
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root must not be null, because the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentAlertListBinding>inflateInternal(inflater, R.layout.fragment_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always yields a tree with no parent.
    return ViewDataBinding.<FragmentAlertListBinding>inflateInternal(inflater, R.layout.fragment_alert_list, null, false, component);
  }

  public static FragmentAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating; the view must come from
    // fragment_alert_list.
    return (FragmentAlertListBinding)bind(component, view, R.layout.fragment_alert_list);
  }
}
