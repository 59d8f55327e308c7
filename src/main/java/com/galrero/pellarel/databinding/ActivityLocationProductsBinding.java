/*
 * Creates bindings for activity_location_products, either by inflating the layout or by wrapping
 * an existing view of it. Each method without a component takes
 * DataBindingUtil.getDefaultComponent() and hands it to the matching deprecated method. That
 * method passes R.layout.activity_location_products to ViewDataBinding.inflateInternal or bind.
 * The returned object is the concrete subclass, in which contentFrame is a plain view and toolbar
 * is the binding of the included header layout.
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

/**
 * Binding of activity_location_products: the views with ids and the included uikit_toolbar_header_locations, fixed at construction.
 */
public abstract class ActivityLocationProductsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds the binding of the included header, not a View; the header's views are reached through
   * it, and its getRoot() is the header's top view.
   */
  @NonNull
  public final UikitToolbarHeaderLocationsBinding toolbar;

  protected ActivityLocationProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame,
      UikitToolbarHeaderLocationsBinding toolbar) {
    // The subclass passes 1, since it observes the included toolbar binding as its single local
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLocationProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters even when attachToRoot is false; the binding is returned either
    // way, with its view reachable through getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLocationProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationProductsBinding>inflateInternal(inflater, R.layout.activity_location_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLocationProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so container layout parameters are only applied once the view is
    // added somewhere.
    return ViewDataBinding.<ActivityLocationProductsBinding>inflateInternal(inflater, R.layout.activity_location_products, null, false, component);
  }

  @NonNull
  public static ActivityLocationProductsBinding bind(@NonNull View view) {
    // The default component may be null if none has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLocationProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_location_products; the cast relies on the lookup by this
    // layout id returning this binding type.
    return (ActivityLocationProductsBinding)bind(component, view, R.layout.activity_location_products);
  }
}
