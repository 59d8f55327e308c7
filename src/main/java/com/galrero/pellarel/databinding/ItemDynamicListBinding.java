/*
 * Holds the header TextView and the RecyclerView of the item_dynamic_list layout, plus the static
 * inflate and bind entry points for it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, which hands
 * R.layout.item_dynamic_list to ViewDataBinding. The concrete subclass created there passes the
 * two views into the protected constructor, and they stay fixed for the life of the binding.
 * Nothing here fills the list, so whoever holds the binding must set it up.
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

/**
 * Binding of item_dynamic_list: the views with ids, fixed at construction.
 */
public abstract class ItemDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dynamicListHeaderText;

  @NonNull
  public final RecyclerView textTitleHeaderRecyclerView;

  /**
   * The header text comes first and the recycler second. Their types differ, so a swapped call
   * fails to compile.
   */
  protected ItemDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dynamicListHeaderText,
      RecyclerView textTitleHeaderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicListHeaderText = dynamicListHeaderText;
    this.textTitleHeaderRecyclerView = textTitleHeaderRecyclerView;
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added under root. Otherwise root, if not null, only
    // provides layout params.
    return ViewDataBinding.<ItemDynamicListBinding>inflateInternal(inflater, R.layout.item_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent-derived layout params.
    return ViewDataBinding.<ItemDynamicListBinding>inflateInternal(inflater, R.layout.item_dynamic_list, null, false, component);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_dynamic_list layout. The general result is
    // cast to this class.
    return (ItemDynamicListBinding)bind(component, view, R.layout.item_dynamic_list);
  }
}
