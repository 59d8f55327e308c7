/*
 * Holds the five views of item_fan_modes as public fields and offers the ways to get the binding:
 * inflating the layout with or without a parent, or binding a tree that is already inflated. Every
 * public path ends in ViewDataBinding.inflateInternal or bind with R.layout.item_fan_modes. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). A subclass calls
 * the protected constructor with the views it has found.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding of item_fan_modes: the views with ids, fixed at construction.
 */
public abstract class ItemFanModesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFanModeChecked;

  @NonNull
  public final TextView itemFanModeName;

  @NonNull
  public final LinearLayout llFanModes;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final View spacer;

  /**
   * A subclass must pass the views in this parameter order, and _localFieldCount is how many
   * observed fields the base class keeps listeners for.
   */
  protected ItemFanModesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFanModeChecked,
      TextView itemFanModeName,
      LinearLayout llFanModes,
      ImageView modeIcon,
      View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFanModeChecked = itemFanModeChecked;
    this.itemFanModeName = itemFanModeName;
    this.llFanModes = llFanModes;
    this.modeIcon = modeIcon;
    this.spacer = spacer;
  }

  @NonNull
  public static ItemFanModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemFanModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFanModesBinding>inflateInternal(inflater, R.layout.item_fan_modes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemFanModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view is never attached.
    return ViewDataBinding.<ItemFanModesBinding>inflateInternal(inflater, R.layout.item_fan_modes, null, false, component);
  }

  @NonNull
  public static ItemFanModesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemFanModesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_fan_modes tree, and the cast throws
    // ClassCastException if a binding of another class comes back.
    return (ItemFanModesBinding)bind(component, view, R.layout.item_fan_modes);
  }
}
