/*
 * Builds a data binding for the activity_day_week_fragment layout, either by inflating it or by
 * wrapping a view already inflated from it. The binding exposes no child views, so callers reach
 * the content only through getRoot(). Every public entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The forms
 * without a component first fetch DataBindingUtil.getDefaultComponent(), so they behave like the
 * component forms called with the app-wide default.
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

public abstract class ActivityDayWeekFragmentBinding extends ViewDataBinding {
  /**
   * Protected, so instances come from a subclass. localFieldCount is the number of observed fields
   * the superclass tracks.
   */
  protected ActivityDayWeekFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDayWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDayWeekFragmentBinding>inflateInternal(inflater, R.layout.activity_day_week_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityDayWeekFragmentBinding>inflateInternal(inflater, R.layout.activity_day_week_fragment, null, false, component);
  }

  public static ActivityDayWeekFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayWeekFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding looked up for this layout id is of this type.
    return (ActivityDayWeekFragmentBinding)bind(component, view, R.layout.activity_day_week_fragment);
  }
}
