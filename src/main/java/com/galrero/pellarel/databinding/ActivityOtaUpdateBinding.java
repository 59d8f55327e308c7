/*
 * Gives typed access to the activity_ota_update layout: softwareUpdateToolbar, a UIKitToolbar, and
 * containerFrameLayout, a FrameLayout, both final and set once by the protected constructor. The
 * static inflate and bind methods fill in the default component when none is passed, then defer to
 * ViewDataBinding with R.layout.activity_ota_update. The object they return is therefore the
 * concrete subclass, built from the mapped views.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitToolbar;

/**
 * Base class for Binding Impl.
 */
public abstract class ActivityOtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final UIKitToolbar softwareUpdateToolbar;

  @NonNull
  public final FrameLayout containerFrameLayout;

  protected ActivityOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitToolbar softwareUpdateToolbar,
      FrameLayout containerFrameLayout) {
    // Both views are assigned once here and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.softwareUpdateToolbar = softwareUpdateToolbar;
    this.containerFrameLayout = containerFrameLayout;
  }

  @NonNull
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaUpdateBinding>inflateInternal(inflater, R.layout.activity_ota_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent layout parameters, until the caller adds the view.
    return ViewDataBinding.<ActivityOtaUpdateBinding>inflateInternal(inflater, R.layout.activity_ota_update, null, false, component);
  }

  @NonNull
  public static ActivityOtaUpdateBinding bind(@NonNull View view) {
    // The default component may be null if none was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_ota_update layout; the cast relies on the lookup by
    // this layout id.
    return (ActivityOtaUpdateBinding)bind(component, view, R.layout.activity_ota_update);
  }
}
