/*
 * Builds a data binding for the activity_diagnostics layout and exposes its toolbar, a
 * UIKitToolbar, and its contentFrame, a FrameLayout, as final fields set once by the constructor.
 * The static inflate and bind methods all route to ViewDataBinding with
 * R.layout.activity_diagnostics. The forms without a component look up
 * DataBindingUtil.getDefaultComponent() first and then delegate to the deprecated forms that take
 * it as Object.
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

public abstract class ActivityDiagnosticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitToolbar toolbar;

  protected ActivityDiagnosticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout contentFrame,
      com.galrero.pellarel.views.custom.UIKitToolbar toolbar) {
    // The fields are assigned once after the superclass is set up and never change for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; either way, the binding
    // refers to the inflated layout, reachable through getRoot().
    return ViewDataBinding.<ActivityDiagnosticsBinding>inflateInternal(inflater, R.layout.activity_diagnostics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is created detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityDiagnosticsBinding>inflateInternal(inflater, R.layout.activity_diagnostics, null, false, component);
  }

  public static ActivityDiagnosticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosticsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_diagnostics layout; the cast relies on the lookup by
    // this layout id.
    return (ActivityDiagnosticsBinding)bind(component, view, R.layout.activity_diagnostics);
  }
}
