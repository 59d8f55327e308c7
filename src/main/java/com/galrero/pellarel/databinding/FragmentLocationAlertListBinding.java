/*
 * Exposes the two views with ids in fragment_location_alert_list, an ExpandableListView and a
 * TextView, and creates the binding by inflating that layout or by attaching to views already
 * inflated from it. The short overloads supply DataBindingUtil's default component, and every path
 * ends in a ViewDataBinding call keyed by R.layout.fragment_location_alert_list. A concrete
 * subclass finds the two views and hands them to the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding for fragment_location_alert_list.
 */
public abstract class FragmentLocationAlertListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ExpandableListView locationAlertExpandableListView;

  @NonNull
  public final android.widget.TextView tvLocationNoAlert;

  /**
   * Stores the views once; the parameter order, list first and then text view, is the order a
   * subclass must pass them in.
   */
  protected FragmentLocationAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ExpandableListView locationAlertExpandableListView, android.widget.TextView tvLocationNoAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationAlertExpandableListView = locationAlertExpandableListView;
    this.tvLocationNoAlert = tvLocationNoAlert;
  }

  @NonNull
  public static FragmentLocationAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any default component set on DataBindingUtil applies to bindings made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentLocationAlertListBinding>inflateInternal(inflater, R.layout.fragment_location_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is unattached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentLocationAlertListBinding>inflateInternal(inflater, R.layout.fragment_location_alert_list, null, false, component);
  }

  public static FragmentLocationAlertListBinding bind(@NonNull View view) {
    // Use this for views already inflated from fragment_location_alert_list; the default component
    // is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; the lookup is keyed by this layout's id.
    return (FragmentLocationAlertListBinding)bind(component, view, R.layout.fragment_location_alert_list);
  }
}
