/*
 * Exposes the divider, row and value views of item_pre_schedule_location as public fields and
 * provides the factory methods for the binding. Every inflate or bind overload ends in
 * ViewDataBinding with R.layout.item_pre_schedule_location. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the fields
 * are set, so a subclass must have found all three views before calling it.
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

public abstract class ItemPreScheduleLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View preScheduleDivider;

  @NonNull
  public final android.widget.LinearLayout preScheduleRow;

  @NonNull
  public final android.widget.TextView preScheduleValue;

  /**
   * The views arrive as divider, row, value, which is not the slot order that
   * ItemPreScheduleLocationBindingImpl reads them in.
   */
  protected ItemPreScheduleLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View preScheduleDivider,
      android.widget.LinearLayout preScheduleRow,
      android.widget.TextView preScheduleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preScheduleDivider = preScheduleDivider;
    this.preScheduleRow = preScheduleRow;
    this.preScheduleValue = preScheduleValue;
  }

  @NonNull
  public static ItemPreScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for LayoutParams, and with attachToRoot true the root is also added to
    // it.
    return ViewDataBinding.<ItemPreScheduleLocationBinding>inflateInternal(inflater, R.layout.item_pre_schedule_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreScheduleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back without LayoutParams from its layout_
    // attributes.
    return ViewDataBinding.<ItemPreScheduleLocationBinding>inflateInternal(inflater, R.layout.item_pre_schedule_location, null, false, component);
  }

  public static ItemPreScheduleLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreScheduleLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreScheduleLocationBinding)bind(component, view, R.layout.item_pre_schedule_location);
  }
}
