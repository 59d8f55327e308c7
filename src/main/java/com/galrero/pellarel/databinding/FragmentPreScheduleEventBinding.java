/*
 * Gives typed access to the three views of fragment_pre_schedule_event that the binding keeps: a
 * LinearLayout root, a TextView and a RecyclerView. Static inflate overloads create the tree from
 * that layout, and bind overloads wrap one that already exists. Both reach the protected
 * constructor through ViewDataBinding, which assigns the final fields once.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

/**
 * Binding of fragment_pre_schedule_event: the views with ids, fixed at construction.
 */
public abstract class FragmentPreScheduleEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout preScheduleEventLayout;

  /**
   * Comes from the id pre_schedule_event_no_data_tv, unlike the camel-case ids of its neighbours.
   */
  @NonNull
  public final TextView preScheduleEventNoDataTv;

  @NonNull
  public final RecyclerView preScheduleEventRV;

  /**
   * Receives views already located in the tree; the subclass passes a local field count of 0.
   */
  protected FragmentPreScheduleEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout preScheduleEventLayout,
      TextView preScheduleEventNoDataTv,
      RecyclerView preScheduleEventRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preScheduleEventLayout = preScheduleEventLayout;
    this.preScheduleEventNoDataTv = preScheduleEventNoDataTv;
    this.preScheduleEventRV = preScheduleEventRV;
  }

  /**
   * When attachToRoot is false but root is given, root still supplies LayoutParams for the new
   * tree without adding it.
   */
  @NonNull
  public static FragmentPreScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPreScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreScheduleEventBinding>inflateInternal(inflater, R.layout.fragment_pre_schedule_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreScheduleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component; the tree is created with no parent and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPreScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreScheduleEventBinding>inflateInternal(inflater, R.layout.fragment_pre_schedule_event, null, false, component);
  }

  @NonNull
  public static FragmentPreScheduleEventBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one; the view must be the root inflated
    // from fragment_pre_schedule_event for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPreScheduleEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreScheduleEventBinding)bind(component, view, R.layout.fragment_pre_schedule_event);
  }
}
