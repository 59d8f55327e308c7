/*
 * Abstract binding for fragment_schedule_day_time_fan that exposes the layout's single
 * RecyclerView and provides static ways to inflate the layout or bind a view already inflated from
 * it. Each short overload adds DataBindingUtil's default component and calls its deprecated
 * counterpart. That counterpart passes the layout id to ViewDataBinding, which constructs the
 * concrete subclass and fills the field through the protected constructor.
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

public abstract class FragmentScheduleDayTimeFanBinding extends ViewDataBinding {
  /**
   * Recycler with id fragmentFanModeRecycler, assigned once from the inflated tree.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentFanModeRecycler;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentScheduleDayTimeFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView fragmentFanModeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFanModeRecycler = fragmentFanModeRecycler;
  }

  @NonNull
  public static FragmentScheduleDayTimeFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDayTimeFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if root is null, it stays
    // detached.
    return ViewDataBinding.<FragmentScheduleDayTimeFanBinding>inflateInternal(inflater, R.layout.fragment_schedule_day_time_fan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDayTimeFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDayTimeFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentScheduleDayTimeFanBinding>inflateInternal(inflater, R.layout.fragment_schedule_day_time_fan, null, false, component);
  }

  public static FragmentScheduleDayTimeFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleDayTimeFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from fragment_schedule_day_time_fan, or the cast to this type can
    // fail.
    return (FragmentScheduleDayTimeFanBinding)bind(component, view, R.layout.fragment_schedule_day_time_fan);
  }
}
