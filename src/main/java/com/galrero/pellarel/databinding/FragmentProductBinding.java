/*
 * Gives typed access to the fragment_product views with ids: an ExtendedFloatingActionButton, a
 * LinearLayout, a TextView and a RecyclerView. Static inflate overloads build a new tree from
 * fragment_product, and bind overloads wrap an existing one. Both reach the protected constructor
 * through ViewDataBinding, which assigns each final field once.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of fragment_product: the views with ids, fixed at construction.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabAddProduct;

  @NonNull
  public final LinearLayout lyEmptyProduct;

  @NonNull
  public final TextView noProductsText;

  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * _localFieldCount counts watched objects, and the subclass passes 0; the root view has no
   * field.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabAddProduct,
      LinearLayout lyEmptyProduct,
      TextView noProductsText,
      RecyclerView productRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddProduct = fabAddProduct;
    this.lyEmptyProduct = lyEmptyProduct;
    this.noProductsText = noProductsText;
    this.productRecyclerView = productRecyclerView;
  }

  /**
   * A non-null root gives the tree LayoutParams; the tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated and which subclass is built for it.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false: there is no parent for LayoutParams and no attachment.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_product instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_product.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
