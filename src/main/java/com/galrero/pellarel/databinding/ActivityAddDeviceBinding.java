/*
 * Abstract binding for activity_add_device that holds the layout's only view with an id,
 * containerFrameLayout, as a public final field. The static inflate methods inflate that layout,
 * and bind wraps a view already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take the component as Object.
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

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerFrameLayout;

  /**
   * The subclass passes the FrameLayout from its mapped views. Its _localFieldCount is 0 because
   * it observes no fields.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout containerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrameLayout = containerFrameLayout;
  }

  /**
   * Returns a binding whose getRoot() is the inflated layout; with attachToRoot false, the caller
   * adds it to root.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
