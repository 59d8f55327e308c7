/*
 * Exposes the views of the item_dynamic_switch layout: the switch, its container, its title, a
 * bottom view, and layoutViews, which the concrete subclass fills with the layout's root. Inflate
 * and bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins, which give R.layout.item_dynamic_switch to ViewDataBinding. The subclass
 * created there sets all five fields once, through the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding of item_dynamic_switch: the views with ids, fixed at construction.
 */
public abstract class ItemDynamicSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat inflateSwitch;

  @NonNull
  public final ConstraintLayout inflateSwitchLayout;

  @NonNull
  public final TextView inflateSwitchTitle;

  @NonNull
  public final View inflateSwitchViewBottom;

  @NonNull
  public final ConstraintLayout layoutViews;

  /**
   * The two ConstraintLayout parameters are second and fifth: the container goes second and the
   * outer layoutViews goes fifth. Swapping them would still compile, and each field would then
   * hold the other view.
   */
  protected ItemDynamicSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat inflateSwitch,
      ConstraintLayout inflateSwitchLayout,
      TextView inflateSwitchTitle,
      View inflateSwitchViewBottom,
      ConstraintLayout layoutViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflateSwitch = inflateSwitch;
    this.inflateSwitchLayout = inflateSwitchLayout;
    this.inflateSwitchTitle = inflateSwitchTitle;
    this.inflateSwitchViewBottom = inflateSwitchViewBottom;
    this.layoutViews = layoutViews;
  }

  @NonNull
  public static ItemDynamicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added under root. When it is false, root only lends
    // layout params, and only if it is not null.
    return ViewDataBinding.<ItemDynamicSwitchBinding>inflateInternal(inflater, R.layout.item_dynamic_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<ItemDynamicSwitchBinding>inflateInternal(inflater, R.layout.item_dynamic_switch, null, false, component);
  }

  @NonNull
  public static ItemDynamicSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDynamicSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_dynamic_switch layout. The general ViewDataBinding
    // result is cast to this type.
    return (ItemDynamicSwitchBinding)bind(component, view, R.layout.item_dynamic_switch);
  }
}
