/*
 * Exposes three views of fragment_location_product_settings: a TextView, a Material
 * ExtendedFloatingActionButton and a RecyclerView. It also creates the binding by inflating that
 * layout or by attaching to views already inflated from it. The short overloads fill in
 * DataBindingUtil's default component and forward to deprecated ones. Those call ViewDataBinding
 * with R.layout.fragment_location_product_settings. A concrete subclass locates the views and
 * passes them to the protected constructor, which stores each once.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of fragment_location_product_settings: the views with ids, fixed at construction.
 */
public abstract class FragmentLocationProductSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyDevicesView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddProduct;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores the views
   * in parameter order: text view, button, list.
   */
  protected FragmentLocationProductSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyDevicesView,
      ExtendedFloatingActionButton fabAddProduct,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDevicesView = emptyDevicesView;
    this.fabAddProduct = fabAddProduct;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentLocationProductSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any default component set on DataBindingUtil applies to bindings made through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationProductSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params and the caller attaches the returned root.
    return ViewDataBinding.<FragmentLocationProductSettingsBinding>inflateInternal(inflater, R.layout.fragment_location_product_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationProductSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationProductSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new root gets no layout params from a
    // parent and is left unattached.
    return ViewDataBinding.<FragmentLocationProductSettingsBinding>inflateInternal(inflater, R.layout.fragment_location_product_settings, null, false, component);
  }

  @NonNull
  public static FragmentLocationProductSettingsBinding bind(@NonNull View view) {
    // Use this for a hierarchy already inflated from fragment_location_product_settings; the
    // default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLocationProductSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; the lookup is keyed by this layout's id.
    return (FragmentLocationProductSettingsBinding)bind(component, view, R.layout.fragment_location_product_settings);
  }
}
