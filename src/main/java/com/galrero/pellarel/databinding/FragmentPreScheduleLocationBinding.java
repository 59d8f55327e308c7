/*
 * Gives typed access to three views of fragment_pre_schedule_location (a TextView, a RecyclerView
 * and a UIKitToolbar), plus static ways to get a binding for that layout. The inflate overloads
 * create a new tree and the bind overloads wrap an existing one. Both hand over to
 * ViewDataBinding, which builds the subclass and fills the final fields through the protected
 * constructor. The layout's root view is not kept in a field.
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

public abstract class FragmentPreScheduleLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView preScheduleConfigNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView preScheduleLocationList;

  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitToolbar singleToolbar;

  /**
   * Views arrive already found; _localFieldCount is the number of watched objects, and the
   * subclass passes 0.
   */
  protected FragmentPreScheduleLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView preScheduleConfigNoData,
      androidx.recyclerview.widget.RecyclerView preScheduleLocationList,
      com.galrero.pellarel.views.custom.UIKitToolbar singleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preScheduleConfigNoData = preScheduleConfigNoData;
    this.preScheduleLocationList = preScheduleLocationList;
    this.singleToolbar = singleToolbar;
  }

  /**
   * root, when non-null, supplies LayoutParams; the tree joins root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentPreScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreScheduleLocationBinding>inflateInternal(inflater, R.layout.fragment_pre_schedule_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreScheduleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreScheduleLocationBinding>inflateInternal(inflater, R.layout.fragment_pre_schedule_location, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one was set in DataBindingUtil.
   */
  public static FragmentPreScheduleLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreScheduleLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pre_schedule_location.
    return (FragmentPreScheduleLocationBinding)bind(component, view, R.layout.fragment_pre_schedule_location);
  }
}
