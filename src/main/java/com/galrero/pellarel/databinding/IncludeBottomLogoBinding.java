/*
 * Gives a typed handle for include_bottom_logo, a layout with no id-mapped views, so callers can
 * inflate or bind it like any other layout. Each inflate overload reaches inflateInternal with
 * R.layout.include_bottom_logo. Overloads without a component fill in the default one, and
 * overloads without a parent leave the view detached. bind attaches a binding to a view already
 * inflated from that layout.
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
 * Binding for the include_bottom_logo layout; it holds no views with ids, only the logo root.
 */
public abstract class IncludeBottomLogoBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since there are no id-mapped views to store.
   */
  protected IncludeBottomLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes on to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<IncludeBottomLogoBinding>inflateInternal(inflater, R.layout.include_bottom_logo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBottomLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, defaulting the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned view is detached and the caller places it.
    return ViewDataBinding.<IncludeBottomLogoBinding>inflateInternal(inflater, R.layout.include_bottom_logo, null, false, component);
  }

  public static IncludeBottomLogoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeBottomLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type, using the layout id to choose
    // the class.
    return (IncludeBottomLogoBinding)bind(component, view, R.layout.include_bottom_logo);
  }
}
