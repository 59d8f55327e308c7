/*
 * Gives typed access to the two image views and four text views of the energy_savings_info layout.
 * It also supplies static factories that inflate it or attach to a view inflated from it. The
 * overloads without a component argument use DataBindingUtil's default component and forward to
 * deprecated overloads that take the component as Object. Those then call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.energy_savings_info.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class EnergySavingsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final ImageView ivMoreLess;

  @NonNull
  public final TextView tvEnergyValue;

  @NonNull
  public final TextView tvMoreLess;

  @NonNull
  public final TextView tvThis7Days;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters are in name order, which differs from the slot order the subclass uses. A subclass
   * must therefore pass each view by name rather than by its position in the slot array.
   */
  protected EnergySavingsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnergy,
      ImageView ivMoreLess,
      TextView tvEnergyValue,
      TextView tvMoreLess,
      TextView tvThis7Days,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnergy = ivEnergy;
    this.ivMoreLess = ivMoreLess;
    this.tvEnergyValue = tvEnergyValue;
    this.tvMoreLess = tvMoreLess;
    this.tvThis7Days = tvThis7Days;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static EnergySavingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EnergySavingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating paths with a parent reach this call, so this is where the layout id is fixed
    // for them.
    return ViewDataBinding.<EnergySavingsInfoBinding>inflateInternal(inflater, R.layout.energy_savings_info, root, attachToRoot, component);
  }

  @NonNull
  public static EnergySavingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EnergySavingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<EnergySavingsInfoBinding>inflateInternal(inflater, R.layout.energy_savings_info, null, false, component);
  }

  @NonNull
  public static EnergySavingsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EnergySavingsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of an energy_savings_info layout, since the lookup is keyed
    // on that id.
    return (EnergySavingsInfoBinding)bind(component, view, R.layout.energy_savings_info);
  }
}
